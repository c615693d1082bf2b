/*
 * Callback contract that takes a reflected method and a value and returns the filtered object.
 */
package com.mw.framework.json.filter;

import java.lang.reflect.Method;

/**过滤属性处理器
 */  
public interface FilterPropertyHandler {

	public abstract Object filterProperties(Method method,Object value);
}
