package com.mw.framework.domain;

import com.mw.framework.bean.impl.UUIDEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 权限定义描述
 */
@Entity
@Table(name = "SYS_PERMISSION_DEFINITION_DESC")
public class SysPermissionDefinitionDesc extends UUIDEntity {

}
