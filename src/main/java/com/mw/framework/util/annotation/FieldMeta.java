/*
 * Runtime annotation for fields. It carries a display name plus an optional description, type and
 * default value, each of which defaults to an empty string.
 */
package com.mw.framework.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段元数据
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMeta {

	String name();

	String description() default "";

	String type() default "";

	String defaultValue() default "";
}
