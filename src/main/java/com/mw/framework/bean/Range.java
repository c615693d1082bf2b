/*
 * A query condition: a field name, the kind of value, whether matches are included or excluded, an
 * Option operator, and either a list of values or a low and high bound.
 */
package com.mw.framework.bean;

import com.mw.framework.util.HttpServletUtils.Option;

/**
 * 查询范围：字段、类型、包含或排除、操作符及其值
 */
public class Range {

	/** C:字符 D:日期 N:数字 */
	public enum Type {
		C, D, N
	}

	/** I:包含 E:排除 */
	public enum Sign {
		I, E
	}

	private final String field;

	private final Type type;

	private final Sign sign;

	private final Option option;

	/**
	 * Values for every option but BT. The getter returns this array itself, and it is null when
	 * the low/high constructor was used.
	 */
	private String[] values;

	/**
	 * Bounds of a BT range, already split by the caller. Both are null for ranges built from a
	 * value array.
	 */
	private String low;

	private String high;

	public Range(String field, Type type, Sign sign, Option option, String[] values) {
		this.field = field;
		this.type = type;
		this.sign = sign;
		this.option = option;
		this.values = values;
	}

	/** BT 的上下限 */
	public Range(String field, Type type, Sign sign, Option option, String low, String high) {
		// The values are set to null so that a BT range carries only its two bounds.
		this(field, type, sign, option, (String[]) null);
		this.low = low;
		this.high = high;
	}

	public String getField() {
		return field;
	}

	public Type getType() {
		return type;
	}

	public Sign getSign() {
		return sign;
	}

	public Option getOption() {
		return option;
	}

	public String[] getValues() {
		return values;
	}

	public String getLow() {
		return low;
	}

	public String getHigh() {
		return high;
	}
}
