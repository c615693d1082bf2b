/*
 * Contract for saving, deleting by id and listing SysDataDict records.
 */
package com.mw.framework.service;

import com.mw.framework.domain.SysDataDict;

import java.util.List;

public interface DataDicService {
	public boolean save(SysDataDict sdd);
	
	public boolean deleteById(Integer id);
	
	public List<SysDataDict> getDD(Integer id);
}
