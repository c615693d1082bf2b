/*
 * JPA entity for one table or view definition in SYS_TABLE_MASTER_DATA, with its name,
 * description, className, viewCode, a table-or-view flag, and the set of SysFieldMasterData rows
 * that describe its columns. The set is the inverse side: SysFieldMasterData.tableMasterData owns
 * the pid join column, so adding a field to fieldes alone does not link it in the database.
 * Persist, merge and remove cascade from a table to its fields.
 */
package com.mw.framework.domain;

import com.mw.framework.bean.impl.UUIDEntity;
import com.mw.framework.util.annotation.FieldMeta;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 对象主数据
 */
@Entity
@Table(name = "SYS_TABLE_MASTER_DATA")
public class SysTableMasterData extends UUIDEntity implements Serializable {

	private static final long serialVersionUID = -4246875354839885222L;

	// 表名
	@FieldMeta(name="表名")
	private String tableName;

	// 表描述
	@FieldMeta(name="表描述")
	private String description;

	// 所属模块
	@FieldMeta(name="所属模块")
	private String className;

	// 视图代码
	@FieldMeta(name="视图代码")
	private String viewCode;

	// 表格或视图 true:表格,false:视图
	@FieldMeta(name="表格或视图", description="true:表格,false:视图")
	private boolean tableOrView;

	// 表格字段描述
	@FieldMeta(name="字段列表")
	private Set<SysFieldMasterData> fieldes = new HashSet<SysFieldMasterData>();

	public SysTableMasterData() {
	}

	/**
	 * Leaves viewCode null, tableOrView false and the field set empty.
	 */
	public SysTableMasterData(String tableName, String description, String className) {
		this.tableName = tableName;
		this.description = description;
		this.className = className;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getViewCode() {
		return viewCode;
	}

	public void setViewCode(String viewCode) {
		this.viewCode = viewCode;
	}

	/**
	 * True marks a table and false a view, as the FieldMeta description states; a new instance
	 * starts as a view.
	 */
	public boolean isTableOrView() {
		return tableOrView;
	}

	public void setTableOrView(boolean tableOrView) {
		this.tableOrView = tableOrView;
	}

	/**
	 * Loaded on first access; as a HashSet, duplicate entries are decided by the elements' equals
	 * and hashCode.
	 */
	@OneToMany(mappedBy = "tableMasterData", fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE })
	public Set<SysFieldMasterData> getFieldes() {
		return fieldes;
	}

	/**
	 * Replaces the collection outright; because orphanRemoval is not set, fields dropped from the
	 * old set are not deleted by this alone.
	 */
	public void setFieldes(Set<SysFieldMasterData> fieldes) {
		this.fieldes = fieldes;
	}

}
