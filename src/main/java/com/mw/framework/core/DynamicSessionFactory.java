/*
 * Deprecated Hibernate SessionFactory that also returns the current data source's factory.
 */
package com.mw.framework.core;

import org.hibernate.SessionFactory;

@Deprecated
public interface DynamicSessionFactory extends SessionFactory{
	
	/**
	 * 获取当前数据源sessionFactory
	 */
	SessionFactory getHibernateSessionFactory();
	
}
