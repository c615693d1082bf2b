/*
 * Repository for SysAccessLog entities keyed by String, declaring no methods of its own.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysAccessLog;
import com.mw.framework.support.dao.GenericRepository;

public interface SysAccessLogDao extends GenericRepository<SysAccessLog, String> {

}
