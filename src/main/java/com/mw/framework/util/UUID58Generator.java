/*
 * Hibernate identifier generator that assigns each new entity the value of UUIDUtils.base58Uuid();
 * neither the session nor the entity is consulted.
 */
package com.mw.framework.util;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;

public class UUID58Generator implements IdentifierGenerator {

	@Override
	public Serializable generate(SessionImplementor session , Object object) throws HibernateException {
		return UUIDUtils.base58Uuid();
	}

}
