/*
 * Spring component repository for SysReportViews keyed by String; its one finder matches on both
 * id and vkey together.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysReportViews;
import com.mw.framework.support.dao.GenericRepository;

import org.springframework.stereotype.Component;

@Component
public interface SysReportViewsDao extends GenericRepository<SysReportViews, String> {

	SysReportViews findByIdAndVkey(String id, String vkey);
}
