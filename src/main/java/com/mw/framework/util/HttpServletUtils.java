/*
 * Turns the parameters of the current HTTP request, fetched through Spring's RequestContextHolder,
 * into SQL fragments appended to a caller-supplied StringBuffer. Option.setValue and
 * requestParameterForSimpleQuery build placeholder conditions and hand back the matching values
 * plus a separate order-by string. requestParameterforQuery, resultDataforSQL and requestParameter
 * instead write values straight into the SQL as quoted literals passed through escapeSql. Column
 * names taken from parameter names are screened by isColumnName first. Every condition begins with
 * " and ", so the buffer is expected to hold a WHERE clause those conditions can extend.
 */
package com.mw.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class HttpServletUtils {
	/**
	 * Comparison operators allowed as the third dash-separated part of a parameter name;
	 * declaration order fixes the alternation order built by getValues.
	 */
	public enum Option {
		EQ, GE, LE, GT, LT, NE, BT, CP,IS;

		/**
		 * Joins all constant names with '|' for use inside a regex, giving
		 * EQ|GE|LE|GT|LT|NE|BT|CP|IS; the substring cuts off the trailing bar.
		 */
		public static String getValues() {
			StringBuffer sb = new StringBuffer();
			for (Option o : values()) {
				sb.append(o + "|");
			}
			return sb.substring(0, sb.length() - 1);
		}

		/**
		 * Builds size comma-separated '?' marks, e.g. 3 gives ?,?,?. It is reached only with two
		 * or more values, so the final comma cut always has a comma to remove.
		 */
		private static String getPlaceholders(int size) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < size; i++) {
				sb.append("?,");
			}
			return sb.substring(0, sb.length() - 1);
		}

		/** 动态将请求参数转换为sql条件
		 * @param sb
		 * @param key
		 * @return 条件中占位符对应的参数值，参数没有值时返回null
		 */
		public static List<String> setValue(StringBuffer sb, String key) {
			String sign = null;
			String option = null;
			String column = null;
			String type = null;
			// A structured key is sign-type-option-column, e.g. I-N-GT-age gives sign I, type N,
			// option GT and column age. The column part may contain dots but no dashes.
			boolean result = Pattern.matches("^(I|E)-(C|D|N)-(" + Option.getValues() + ")-[A-Za-z0-9_.]+$", key);
			if (result) {
				String[] keys = key.split("-");
				sign = keys[0];
				type = keys[1];
				option = keys[2];
				column = keys[3];
			} else {
				// Any other key is accepted only if it looks like a column name, and is then
				// treated as an I-EQ condition on that name; null tells the caller to skip the
				// key.
				if (!isColumnName(key)) {
					return null;
				}
				sign = "I";
				type = "";
				option = "EQ";
				column = key;
			}

			String[] parameterValues = getRequest().getParameterValues(key);
			List<String> values = new ArrayList<String>();
			// Blank values are dropped, so a parameter sent empty adds no condition and null is
			// returned.
			for (String string : parameterValues) {
				if (!StringUtils.isEmpty(string)) {
					values.add(string);
				}
			}
			String eqReg = "^(EQ)$";
			String neReg = "^(NE)$";
			String geLeReg = "^(GE|LE)$";
			String gtLtReg = "^(GT|LT)$";
			String btReg = "^(BT)$";
			String cpReg = "^(CP)$";
			String isReg = "^(IS)$";
			if (values.size() > 0) {
				// EQ with sign E flips to <> or not in. After this block EQ matches none of the
				// following branches and returns values at the end.
				if (Pattern.matches(eqReg, option)) {
					if (values.size() == 1) {
						sb.append(" and " + column + (sign.startsWith("E") ? " <>" : "=") + " ?");
					} else {
						sb.append(" and " + column + (sign.startsWith("E") ? " not" : "") + " in ("
								+ getPlaceholders(values.size()) + ")");
					}
				}
				// NE negates regardless of the sign.
				if (Pattern.matches(neReg, option)) {
					if (values.size() == 1) {
						sb.append(" and " + column + " <> ?");
					} else {
						sb.append(" and " + column + " not in (" + getPlaceholders(values.size()) + ")");
					}

				} else if (Pattern.matches(geLeReg, option)) {
					for (int i = 0; i < values.size(); i++) {
						sb.append(" and " + column + (sign.startsWith("E") ? " <=" : " >=") + " ?");
					}
				} else if (Pattern.matches(gtLtReg, option)) {
					for (int i = 0; i < values.size(); i++) {
						sb.append(" and " + column + (sign.startsWith("E") ? " <" : " >") + " ?");
					}
				} else if (Pattern.matches(btReg, option)) {
					List<String> btValues = new ArrayList<String>();
					for (String string : values) {
						// Each value holds both ends split on '#', e.g. 10#20 adds between ? and ?
						// with values 10 and 20. A value with no '#' is skipped, and parts after
						// the second are ignored.
						String[] strings = string.split("#");
						if (strings.length < 2) {
							continue;
						}
						sb.append(" and " + column + (sign.startsWith("E") ? " not" : "") + " between " + "?" + " and ?");
						btValues.add(strings[0]);
						btValues.add(strings[1]);
					}
					return btValues;
				} else if (Pattern.matches(cpReg, option)) {
					List<String> cpValues = new ArrayList<String>();
					// With several values the like tests are joined by or inside parentheses, e.g.
					// two values give and ( col like ?  or col like ? ). A single value gives a
					// plain and col like ?.
					boolean state = values.size() != 1;
					if (state) {
						sb.append(" and ( ");
					}
					for (int i = 0; i < values.size(); i++) {
						if (state) {
							sb.append(column + " like ? " + (i == (values.size() - 1) ? "" : " or "));
						} else {
							sb.append(" and " + column + " like ?");
						}
						// Each '*' becomes '%', so ab*c is matched as ab%c; a value without '*' is
						// wrapped as %value%.
						if (values.get(i).contains("*")) {
							String _temp1 = "";
							char cchar = "*".toCharArray()[0];
							for (char c : values.get(i).toCharArray()) {
								if (c == cchar) {
									_temp1 += "%";
								} else {
									_temp1 += c;
								}
							}
							cpValues.add(_temp1);
						} else {
							cpValues.add("%" + values.get(i) + "%");
						}
					}
					if (state) {
						sb.append(") ");
					}
					return cpValues;
				} else if (Pattern.matches(isReg, option)) {
					// IS binds no placeholder, so only the sign matters. With more than one value
					// it only prints a message and adds no condition.
					if (values.size() == 1) {
						sb.append(" and " + column + (sign.startsWith("E") ? " IS NOT NULL":" IS NULL"));
					}else {
						System.out.println("SQL语法IS OR IS NOT 不支持多参数,字段名："+column);
					}
					// Removing every non-empty value empties the list, so IS returns no bound
					// values.
					for (String string : parameterValues) {
						if (!StringUtils.isEmpty(string)) {
							values.remove(string);
						}
					}
					return values;
				}
			}else{
				return null;
			}

			return values;
		}
	}

	/**获取request请求对象HttpServletRequest
	 * @return
	 */
	public static HttpServletRequest getRequest() {
		// Needs a request bound to the current thread by Spring; on any other thread
		// getRequestAttributes returns null and there is no request to read.
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes())
				.getRequest();
		return request;
	}

	/** 转义SQL字符串字面量中的单引号 */
	private static String escapeSql(Object value) {
		// Doubles single quotes, so it's becomes it''s inside a quoted literal.
		return String.valueOf(value).replace("'", "''");
	}

	private static final Pattern COLUMN_NAME_PATTERN = Pattern.compile("^[A-Za-z0-9_.]+$");

	/** 判断是否为合法的列名（字母、数字、下划线及点号） */
	private static boolean isColumnName(String name) {
		// Null and empty names fail; dashes, spaces and quotes are rejected.
		return name != null && COLUMN_NAME_PATTERN.matcher(name).matches();
	}

	/** 动态解析http请求参数，自动为sql语句添加参数条件
	 * 
	 * 请求参数名称格式：(I|E)-(C|D|N)-Option-Column，I为入选项，E为排除项；不符合该格式的参数按 I 和 EQ 处理，参数名即列名。<br/>
	 * Option=EQ（单值 col = ?，多值 col in (?,?,...)，E 时取反）| NE（col <> ? 或 col not in (?,?,...)）
	 * | GE/LE（I 为 col >= ?，E 为 col <= ?）| GT/LT（I 为 col > ?，E 为 col < ?）
	 * | BT（值以'#'分隔两端，col [not] between ? and ?）| CP（模糊查询，值中的'*'代表任意多个字符，不含'*'时为 %xxx%）
	 * | IS（I 为 IS NULL，E 为 IS NOT NULL，不支持多参数）<br/>
	 * 排序参数格式：BY-Column-(DESC|ASC)-序号<br/>
	 * 注意事项:请求参数有值才会获取，如果没有值，则不会被当作查询条件
	 */
	public static Map<String, Object> requestParameterForSimpleQuery(StringBuffer sb, String customSQL,String... excludes) {
		// Returns paramesValues, an Object array of bound values in the same order their
		// placeholders were appended to sb, and orderBy, an order-by clause or null.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		Map<String, String[]> parameterMap = getRequest().getParameterMap();
		// Copying the key set keeps exclusions from touching the request's map. The linked set
		// keeps the map's iteration order, which fixes the placeholder order.
		Set<String> keySet = new LinkedHashSet<String>(parameterMap.keySet());
		if (excludes != null) {
			for (String exclude : excludes) {
				keySet.remove(exclude);
			}
		}
		// The TreeMap orders sort columns by their numeric position; a repeated position keeps the
		// last key seen.
		Map<Integer,String> orderbyKey = new TreeMap<Integer,String>();
		StringBuffer orderby = new StringBuffer(" order by ");
		List<String> valueList = new ArrayList<String>();
		for (String key : keySet) {
			// Sort keys look like BY-name-DESC-2, where the number is the column's position in the
			// clause. The column part allows no dots here.
			if (Pattern.matches("^BY-[A-Za-z0-9_]+-(DESC|ASC)-[0-9]+$", key)) {
				String[] keys = key.split("-");
				//添加排序元素
				orderbyKey.put(Integer.valueOf(keys[3]), keys[1] + "#" + keys[2]);
			} else {
				List<String> setValue = Option.setValue(sb, key);
				if (setValue != null) {
					valueList.addAll(setValue);
				}
			}
		}
		
		//如果排序元素有值，则进行拼接SQL
		if(!orderbyKey.isEmpty()){
			for (Integer keyIndex : orderbyKey.keySet()) {
				String key = orderbyKey.get(keyIndex);
				String[] keys = key.split("#");
				orderby.append(keys[0]+" "+keys[1]+",");
			}
		}
		resultMap.put("paramesValues", valueList.toArray());
		// With no sort keys the buffer still holds ' order by ' and no comma, so null is stored.
		// Otherwise the trailing comma is cut, e.g. ' order by a ASC,b DESC'.
		resultMap.put("orderBy", orderby.lastIndexOf(",")!=-1?orderby.substring(0, orderby.length()-1):null);
		return resultMap;
	}
	
	/** 根据参数名前缀（EQ、NE、LI、GE、LE、IN、NI、BY）拼接SQL条件和排序，其余参数按等于处理 */
	public static void requestParameterforQuery(StringBuffer sb,String customSQL, String... excludes) {
		Map<String, String[]> parameterMap = getRequest().getParameterMap();
		// The copied key set lets exclusions be removed without changing the request's map.
		Set<String> keySet = new LinkedHashSet<String>(parameterMap.keySet());
		if (excludes != null) {
			for (String exclude : excludes) {
				keySet.remove(exclude);
			}
		}
		Map<Integer,String> orderbyKey = new TreeMap<Integer,String>();
		StringBuffer orderby = new StringBuffer(" order by ");
		for (String key : keySet) {
			Object object = getRequest().getParameter(key);
			String column = key;
			// The operator prefix is read case-insensitively, but a recognised prefix also
			// upper-cases the column, e.g. eq_name gives column NAME.
			key = key.toUpperCase();
			// A third character that is a letter or digit means there is no prefix, so names like
			// LEVEL or INDEX use equality under their original spelling. Any other third character
			// is taken as the separator after a two-letter prefix.
			if (key.length() < 3 || Character.isLetterOrDigit(key.charAt(2))) {
				key = "";// 无操作符前缀（如LEVEL、INDEX），按等于处理
			}
			// An unrecognised prefix such as XX_name leaves column as the original parameter name,
			// and the key ends in the equality branch.
			if (key.startsWith("EQ") || key.startsWith("LI") || key.startsWith("GE") || key.startsWith("LE")
					 || key.startsWith("IN") || key.startsWith("BY") || key.startsWith("NI") || key.startsWith("NE")) {
				column = key.substring(3);
			}
			// BY keys skip this check because their column carries a '#position' suffix; that
			// column is checked separately below.
			if (!key.startsWith("BY") && !isColumnName(column)) {
				continue;
			}

			if (key.startsWith("EQ")) {
				if (!StringUtils.isEmpty(object)) {
					sb.append(" and " + column + "='" + escapeSql(object) + "'");
				}
			}else if(key.startsWith("NE")){
				if (!StringUtils.isEmpty(object)) {
					sb.append(" and " + column + "<>'" + escapeSql(object) + "'");
				}
			} else if (key.startsWith("LI")) {
				if (!StringUtils.isEmpty(object)) {
					if(object.toString().contains("*")){
						String _temp1 = "";
						char cchar = "*".toCharArray()[0];
						for (char c : object.toString().toCharArray()) {
							if (c == cchar){
								_temp1+="%";
							}else {
								_temp1 += c;
							}
						}
						sb.append(" and " + column + " like '" + escapeSql(_temp1) + "'");
					}else {
						sb.append(" and " + column + " like '%" + escapeSql(object) + "%'");
					}
				}
			} else if (key.startsWith("GE")) {
				if (!StringUtils.isEmpty(object)) {
					// A value that begins with a yyyy-MM-dd date is compared from the start of
					// that day through to_date. Any other value becomes a plain quoted comparison.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					try {
						sdf.parse(object + "");
						sb.append(" and " + column + ">=to_date('" + escapeSql(object) + " 00:00:00','yyyy-mm-dd hh24:mi:ss')");
					} catch (ParseException e1) {
						sb.append(" and " + column + ">='" + escapeSql(object) + "'");
					}
				}
			} else if (key.startsWith("LE")) {
				if (!StringUtils.isEmpty(object)) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					try {
						sdf.parse(object + "");
						// LE uses the last second of the day, so the whole day is included.
						sb.append(" and " + column + "<=to_date('" + escapeSql(object) + " 23:59:59','yyyy-mm-dd hh24:mi:ss')");
					} catch (ParseException e1) {
						sb.append(" and " + column + "<='" + escapeSql(object) + "'");
					}
				}
			} else if (key.startsWith("IN")) {
				if (!StringUtils.isEmpty(object)) {
					// Comma-separated values become a quoted list, e.g. a,b gives in ('a','b').
					// Quotes are doubled before the commas are replaced.
					sb.append(" and " + column + " in ('" + escapeSql(object).replaceAll(",", "','") + "')");
				}
			}else if (key.startsWith("NI")) {
				if (!StringUtils.isEmpty(object)) {
					sb.append(" and " + column + " not in ('" + escapeSql(object).replaceAll(",", "','") + "')");
				}
			} else if (key.startsWith("BY")) {
				if (!StringUtils.isEmpty(object)) {
					// A key such as BY_NAME#1 with the value desc yields column NAME at position
					// 1. Entries whose column or direction fails the checks are dropped.
					String orderColumn = key.substring(3, key.lastIndexOf("#"));
					if (isColumnName(orderColumn) && Pattern.matches("(?i)^(DESC|ASC)$", object.toString())) {
						orderbyKey.put(Integer.parseInt(key.substring(key.lastIndexOf("#")+1)), orderColumn + "#" + object);
					}
				}
			} else {
				if (!StringUtils.isEmpty(object)) {
					sb.append(" and " + column + "='" + escapeSql(object) + "'");
				}
			}
		}
		// customSQL goes after all parameter conditions and before the order-by clause.
		if(!StringUtils.isEmpty(customSQL)){
			sb.append(customSQL);
		}
		if(!orderbyKey.isEmpty()){
			for (Integer keyIndex : orderbyKey.keySet()) {
				String key = orderbyKey.get(keyIndex);
				// Each stored entry is split at its last '#' back into column and direction.
				orderby.append(key.substring(0, key.lastIndexOf("#"))+" "+key.substring(key.lastIndexOf("#")+1)+",");
			}
		}
		// The clause is appended only when at least one sort entry left a trailing comma.
		if(orderby.lastIndexOf(",")!=-1){
			sb.append(orderby.substring(0, orderby.length()-1));
		}
	}

	/** 将请求参数拼接为SQL条件：值中的'*'转为like通配符，含'^'时为不等于，否则为等于 */
	public static void resultDataforSQL(StringBuffer sb) {
		Map<String, String[]> parameterMap = getRequest().getParameterMap();
		Set<String> keySet = new LinkedHashSet<String>(parameterMap.keySet());
		// This parameter is never turned into a condition.
		keySet.remove("a_dhx_rSeed");
		for (String str : keySet) {
			if (!isColumnName(str)) {
				continue;
			}
			// Only the first value of each parameter is used; null or empty values add nothing.
			String s = parameterMap.get(str)[0];
			if (s != null && !s.isEmpty()) {
				// '*' is checked first, so a value holding both '*' and '^' becomes a like test,
				// e.g. a*b gives like 'a%b'.
				if (s.indexOf("*") != -1) {
					String _temp = parameterMap.get(str)[0];
					char[] ch = _temp.toCharArray();
					String _temp1 = "";
					char cchar = "*".toCharArray()[0];
					for (char c : ch) {
						if (c == cchar)
							_temp1 += "%";
						else
							_temp1 += c;
					}
					sb.append(" and " + str + " like '" + escapeSql(_temp1) + "'");
				} else if (s.indexOf("^") != -1) {
					// Every '^' is removed, so ^5 gives <>'5'.
					sb.append(" and " + str + "<>'" + escapeSql(s.replace("^", "")) + "'");
				} else {
					sb.append(" and " + str + "='" + escapeSql(parameterMap.get(str)[0]) + "'");
				}
			}
		}
	}

	/** 按指定的列名和操作符将单个请求参数拼接为SQL条件 */
	public static void requestParameter(StringBuffer sql, String colName, String logicalOperators, String parameter) {
		// Reads a single request parameter by name and appends nothing when it is empty.
		String param = getRequest().getParameter(parameter);
		if (!StringUtils.isEmpty(param)) {
			if (logicalOperators.startsWith("like")) {
				// The text after the last 'like' picks the pattern. likeR or liker gives value%,
				// likeL or likel gives %value, and plain like gives %value%. Any other suffix
				// letter adds no condition.
				String p = logicalOperators.substring(logicalOperators.lastIndexOf("like") + 4);
				if (!StringUtils.isEmpty(p)) {
					switch (p.getBytes()[0]) {
					case 'r': // like 右模糊
						sql.append(" and " + colName + " like '" + escapeSql(param) + "%' ");
						break;
					case 'l': // like 左模糊
						sql.append(" and " + colName + " like '%" + escapeSql(param) + "' ");
						break;
					case 'R': // like 右模糊
						sql.append(" and " + colName + " like '" + escapeSql(param) + "%' ");
						break;
					case 'L': // like 左模糊
						sql.append(" and " + colName + " like '%" + escapeSql(param) + "' ");
						break;
					}
				} else {
					sql.append(" and " + colName + " like '%" + escapeSql(param) + "%' ");
				}
			} else {
				// The parameter name decides date handling. stime appends the day's first second
				// and etime its last second. time adds both bounds itself and ignores
				// logicalOperators.
				if (parameter.startsWith("stime")) {
					sql.append(" and " + colName + " " + logicalOperators + "'" + escapeSql(param) + " 00:00:00'");
				} else if (parameter.startsWith("etime")) {
					sql.append(" and " + colName + " " + logicalOperators + "'" + escapeSql(param) + " 23:59:59'");
				} else if (parameter.startsWith("time")) {
					sql.append(" and " + colName + " >='" + escapeSql(param) + " 00:00:00'" + " and " + colName + " <='" + escapeSql(param)
							+ " 23:59:59'");
				} else {
					// 普通的
					sql.append(" and " + colName + " " + logicalOperators + "'" + escapeSql(param) + "'");
				}
			}
		}
	}

	public static void main(String[] args) {
		Pattern.matches("^BY-[A-Za-z0-9_]-(DESC|ASC)-[0-9]+$", "BY-WOO-DD-DESC");
	}
}
