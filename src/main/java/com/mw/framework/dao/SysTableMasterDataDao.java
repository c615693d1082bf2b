/*
 * Spring component repository for SysTableMasterData keyed by String, declaring no methods beyond
 * GenericRepository's.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysTableMasterData;
import com.mw.framework.support.dao.GenericRepository;

import org.springframework.stereotype.Component;

@Component
public interface SysTableMasterDataDao extends GenericRepository<SysTableMasterData, String> {

}
