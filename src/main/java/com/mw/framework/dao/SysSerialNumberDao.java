/*
 * Repository for SysSerialNumber records, looked up by the pair of domain and field; the finder
 * returns one record, not a list.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysSerialNumber;
import com.mw.framework.support.dao.GenericRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface SysSerialNumberDao extends GenericRepository<SysSerialNumber, String> {
	
	SysSerialNumber findByDomainAndField(String domain, String field);
	
}
