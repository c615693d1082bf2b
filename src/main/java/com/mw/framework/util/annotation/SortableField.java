/*
 * Pairs a reflected field with its FieldMeta annotation, both set at construction.
 */
package com.mw.framework.util.annotation;

import java.lang.reflect.Field;

/**
 * 带元数据的字段
 */
public class SortableField {

	private final FieldMeta meta;

	private final Field field;

	public SortableField(FieldMeta meta, Field field) {
		this.meta = meta;
		this.field = field;
	}

	public FieldMeta getMeta() {
		return meta;
	}
}
