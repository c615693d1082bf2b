/*
 * Entity keyed by a domain and field pair, with a generated string id. The repository tests look
 * it up by that pair.
 */
package com.mw.framework.domain;

import com.mw.framework.bean.impl.UUIDEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 流水号
 */
@Entity
@Table(name = "SYS_SERIAL_NUMBER")
public class SysSerialNumber extends UUIDEntity {

	private String domain;

	private String field;

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}
}
