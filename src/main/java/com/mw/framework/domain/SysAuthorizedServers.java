/*
 * Entity holding one server name, with the generated string id from UUIDEntity. The repository
 * tests look it up by that name.
 */
package com.mw.framework.domain;

import com.mw.framework.bean.impl.UUIDEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 授权服务器
 */
@Entity
@Table(name = "SYS_AUTHORIZED_SERVERS")
public class SysAuthorizedServers extends UUIDEntity {

	private String server;

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}
}
