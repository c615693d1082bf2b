/*
 * Hibernate identifier generator returning UUIDUtils.compressedUuid() for every new entity, the
 * same value source as SNIDGenerator; both arguments are unused.
 */
package com.mw.framework.util;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * hibernate UUID 主键策略
 */
public class UUIDGenerator implements IdentifierGenerator {

	@Override
	public Serializable generate(SessionImplementor session , Object object) throws HibernateException {
		return UUIDUtils.compressedUuid();
	}

}
