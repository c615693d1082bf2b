/*
 * Runtime-visible pairing of a bean class with the property names to drop, read by reflection in
 * the JSON filter handler.
 */
package com.mw.framework.json.filter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**不需要转换的pojo及其字段
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreProperty {

	Class<?> pojo();

	String[] name();
}
