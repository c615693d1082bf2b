/*
 * Repository for SysAuthorizedServers entities keyed by String, adding one lookup that returns a
 * single record by server.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysAuthorizedServers;
import com.mw.framework.support.dao.GenericRepository;

public interface SysAuthorizedServersDao extends GenericRepository<SysAuthorizedServers, String> {

	SysAuthorizedServers findByServer(String server);
}
