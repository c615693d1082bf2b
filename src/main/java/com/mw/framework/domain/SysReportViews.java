/*
 * JPA entity for a report view in SYS_REPORT_VIEWS, holding a name, a key and a text stored in the
 * CLOB column VSQL; it extends AssignedEntity.
 */
package com.mw.framework.domain;

import com.mw.framework.bean.impl.AssignedEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 报表视图
 */
@Entity
@Table(name = "SYS_REPORT_VIEWS")
public class SysReportViews extends AssignedEntity {

	private String vname;

	private String vkey;

	private String vsql;

	public SysReportViews() {
	};

	/**
	 * Leaves vname null and writes the id straight into the field inherited from AssignedEntity.
	 */
	public SysReportViews(String id, String vkey, String vsql) {
		this.id = id;
		this.vkey = vkey;
		this.vsql = vsql;
	};

	public String getVname() {
		return vname;
	}

	public void setVname(String vname) {
		this.vname = vname;
	}

	public String getVkey() {
		return vkey;
	}

	public void setVkey(String vkey) {
		this.vkey = vkey;
	}

	@Column(name = "VSQL", columnDefinition="CLOB", nullable=true)
	public String getVsql() {
		return vsql;
	}

	public void setVsql(String vsql) {
		this.vsql = vsql;
	}

}
