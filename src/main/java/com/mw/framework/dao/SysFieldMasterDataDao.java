/*
 * Spring component repository for SysFieldMasterData keyed by String, declaring no methods beyond
 * GenericRepository's.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysFieldMasterData;
import com.mw.framework.support.dao.GenericRepository;

import org.springframework.stereotype.Component;

@Component
public interface SysFieldMasterDataDao extends GenericRepository<SysFieldMasterData, String>{

}
