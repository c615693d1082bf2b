/*
 * Mapped superclass whose string primary key has no generator, so the caller sets it before
 * persisting.
 */
package com.mw.framework.bean.impl;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 主键由调用方指定的实体基类
 */
@MappedSuperclass
public abstract class AssignedEntity {

	protected String id;

	@Id
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
