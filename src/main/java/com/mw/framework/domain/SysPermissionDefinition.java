package com.mw.framework.domain;

import com.mw.framework.bean.impl.UUIDEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 权限定义
 */
@Entity
@Table(name = "SYS_PERMISSION_DEFINITION")
public class SysPermissionDefinition extends UUIDEntity {

}
