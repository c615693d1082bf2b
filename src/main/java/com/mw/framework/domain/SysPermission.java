package com.mw.framework.domain;

import com.mw.framework.bean.impl.UUIDEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 权限
 */
@Entity
@Table(name = "SYS_PERMISSION")
public class SysPermission extends UUIDEntity {

}
