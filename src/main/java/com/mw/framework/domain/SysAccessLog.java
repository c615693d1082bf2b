package com.mw.framework.domain;

import com.mw.framework.bean.impl.UUIDEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 访问日志
 */
@Entity
@Table(name = "SYS_ACCESS_LOG")
public class SysAccessLog extends UUIDEntity {

}
