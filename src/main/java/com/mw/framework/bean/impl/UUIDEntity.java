/*
 * Mapped superclass whose string key is filled on persist by the UUIDGenerator class named as the
 * strategy. The annotations sit on the getter, so subclasses use property access.
 */
package com.mw.framework.bean.impl;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

/**
 * 主键由 UUIDGenerator 生成的实体基类
 */
@MappedSuperclass
public abstract class UUIDEntity {

	protected String id;

	@Id
	@GeneratedValue(generator = "uuid")
	@GenericGenerator(name = "uuid", strategy = "com.mw.framework.util.UUIDGenerator")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
