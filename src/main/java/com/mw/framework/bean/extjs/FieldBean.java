/*
 * One model field for the front end. The name is fixed at construction; the type and default value
 * stay null until they are set.
 */
package com.mw.framework.bean.extjs;

/**
 * 前台模型字段
 */
public class FieldBean {

	private String name;

	private String type;

	private Object defaultValue;

	public FieldBean(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(Object defaultValue) {
		this.defaultValue = defaultValue;
	}
}
