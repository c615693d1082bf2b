/*
 * Checked exception for a thread whose web context has already been cleared. Its four constructors
 * mirror Exception's, and the no-argument one supplies a preset message about filter ordering.
 */
package com.mw.framework.exception;

/**清楚WebContext时异常对象
 */  
public class WebContextAlreadyClearedException extends Exception
{
	private static final long serialVersionUID = -7534805911947137614L;

	public WebContextAlreadyClearedException() {
		super("当前的线程已经调用过clear方法，请检查com.kingray.filter.WebContextFilter过滤器的优先级是否在其他过滤器之前！");
	}

	public WebContextAlreadyClearedException(String message) {
		super(message);
	}

	public WebContextAlreadyClearedException(String message, Throwable cause) {
		super(message, cause);
	}

	public WebContextAlreadyClearedException(Throwable cause) {
		super(cause);
	}
}
