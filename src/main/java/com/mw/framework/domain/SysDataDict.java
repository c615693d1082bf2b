/*
 * Dictionary entry stored as a key and a value. The entry's pid holds the id of its parent entry,
 * so one table holds both the dictionaries and their items. The integer id comes from the
 * provider's default generation strategy.
 */
package com.mw.framework.domain;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据字典
 */
@Entity
@Table(name = "SYS_DATA_DICT")
public class SysDataDict {

	private Integer id;

	// 所属字典
	private Integer pid;

	private String dkey;

	private String dvalue;

	@Id
	@GeneratedValue
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public String getDkey() {
		return dkey;
	}

	public void setDkey(String dkey) {
		this.dkey = dkey;
	}

	public String getDvalue() {
		return dvalue;
	}

	public void setDvalue(String dvalue) {
		this.dvalue = dvalue;
	}
}
