package com.mw.framework.dao;

import com.mw.framework.domain.SysDataDict;
import com.mw.framework.support.dao.GenericRepository;

import java.util.List;

public interface SysDataDictDao extends GenericRepository<SysDataDict, Integer> {

	/**
	 * Entries of the dictionary pid; empty when there are none.
	 */
	List<SysDataDict> findByPid(Integer pid);
}
