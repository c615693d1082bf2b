/*
 * JPA entity describing one column of a SysTableMasterData record: its name, description, sort
 * order, relation and UI types, format, renderer, validation, UI group, and flags for hiding,
 * requiring, adding, updating, disabling, charting and Excel import or update. Every instance
 * field carries a FieldMeta label. Mapping annotations sit on the getters, and the only explicit
 * one is the table link, a lazy many-to-one joined on column pid. That link is the owning side;
 * the table's fieldes set is its inverse, mapped by tableMasterData.
 */
package com.mw.framework.domain;

import com.mw.framework.bean.impl.UUIDEntity;
import com.mw.framework.util.annotation.FieldMeta;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 对象字段
 */
@Entity
@Table(name = "SYS_FIELD_MASTER_DATA")
public class SysFieldMasterData extends UUIDEntity implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after the class gains or loses fields.
	 */
	private static final long serialVersionUID = -1132885130594424651L;

	// 所属表格
	@FieldMeta(name="所属表格")
	private SysTableMasterData tableMasterData;

	// 字段名
	@FieldMeta(name="字段名")
	private String name;

	// 字段描述
	@FieldMeta(name="字段描述")
	private String description;

	// 外键描述字段
	@FieldMeta(name="外键描述字段")
	private String fnames;

	// 排序号
	@FieldMeta(name="排序号")
	private int orderBy;

	// 关联类型
	@FieldMeta(name="关联类型")
	private String type;

	// UI类型
	@FieldMeta(name="UI类型")
	private String xtype;

	// 格式化
	@FieldMeta(name="格式化")
	private String format;
	
	// 自定义回调函数
	@FieldMeta(name="自定义回调函数")
	private String renderer;

	// 验证方式
	@FieldMeta(name="验证方式")
	private String valid;

	// 自定义验证
	@FieldMeta(name="自定义验证")
	private boolean customValid;

	// UI分组
	@FieldMeta(name="UI分组")
	private String xgroup;

	// 隐藏
	@FieldMeta(name="隐藏")
	private boolean hidden;

	// 必填
	@FieldMeta(name="必填")
	private boolean required;

	// 可新增
	@FieldMeta(name="可新增")
	private boolean added;

	// 可更新
	@FieldMeta(name="可更新")
	private boolean updated;

	// 禁用
	@FieldMeta(name="禁用")
	private boolean disabled;

	// 可图表
	@FieldMeta(name="可图表")
	private boolean chart;

	// Execl可导入
	@FieldMeta(name="Execl可导入")
	private boolean xlsimport;

	// Execl可更新
	@FieldMeta(name="Execl可更新")
	private boolean xlsupdate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getFnames() {
		return fnames;
	}

	public void setFnames(String fnames) {
		this.fnames = fnames;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public boolean isCustomValid() {
		return customValid;
	}

	public void setCustomValid(boolean customValid) {
		this.customValid = customValid;
	}

	/**
	 * Primitive int, so a newly built instance sorts at 0 until a value is set.
	 */
	public int getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(int orderBy) {
		this.orderBy = orderBy;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getXtype() {
		return xtype;
	}

	public void setXtype(String xtype) {
		this.xtype = xtype;
	}

	public String getXgroup() {
		return xgroup;
	}

	public void setXgroup(String xgroup) {
		this.xgroup = xgroup;
	}

	/**
	 * All boolean flags here are primitives and start false on a new instance, so a field is
	 * visible, optional, not addable and not updatable by default.
	 */
	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public boolean isAdded() {
		return added;
	}

	public void setAdded(boolean added) {
		this.added = added;
	}

	public boolean isUpdated() {
		return updated;
	}

	public void setUpdated(boolean updated) {
		this.updated = updated;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean isChart() {
		return chart;
	}

	public void setChart(boolean chart) {
		this.chart = chart;
	}

	public boolean isXlsimport() {
		return xlsimport;
	}

	public void setXlsimport(boolean xlsimport) {
		this.xlsimport = xlsimport;
	}

	public boolean isXlsupdate() {
		return xlsupdate;
	}

	public void setXlsupdate(boolean xlsupdate) {
		this.xlsupdate = xlsupdate;
	}
	
	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getRenderer() {
		return renderer;
	}

	public void setRenderer(String renderer) {
		this.renderer = renderer;
	}

	/**
	 * Lazy, so the table row is fetched on first access; this side owns the pid foreign key
	 * because SysTableMasterData.getFieldes is mappedBy tableMasterData, so the stored link
	 * follows this property.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "pid")
	public SysTableMasterData getTableMasterData() {
		return tableMasterData;
	}

	/**
	 * Changes only this side; the owning table's fieldes set is not touched, so code that reads
	 * that set in the same session must add to it as well.
	 */
	public void setTableMasterData(SysTableMasterData tableMasterData) {
		this.tableMasterData = tableMasterData;
	}

}
