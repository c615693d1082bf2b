/*
 * Turns request parameter names that pack a sign, type, option and field into Range objects.
 * getParames checks each name against one pattern, splits the names that match and builds a Range
 * from their values according to the option. main prints that split for a fixed key:
 * ICEQXXXXXX_DDD gives sign I, type C, option EQ and field XXXXXX_DDD.
 */
package com.mw.framework.util;

import com.mw.framework.bean.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

@Deprecated
public class RangeUtils {
	
	public static void main(String[] args) {
		String key ="ICEQXXXXXX_DDD";
		boolean result = Pattern.matches("^(I|E)(C|D|N)("+HttpServletUtils.Option.getValues()+")[A-Za-z0-9_.]+$", key);
		if(result){
			String sign = key.substring(0 ,1);
			String type = key.substring(1 ,2);
			String option = key.substring(2 ,4);
			String field = key.substring(4);
			System.out.println(sign);
			System.out.println(type);
			System.out.println(option);
			System.out.println(field);
		}
	}
	
	public static List<Range> getParames(Map<String, String[]> parameterMap){
		List<Range> ranges = new ArrayList<Range>();
		Set<Map.Entry<String, String[]>> entrySet = parameterMap.entrySet();
		for (Map.Entry<String, String[]> entry : entrySet) {
			String key = entry.getKey();
			boolean result = Pattern.matches("^(I|E)(C|D|N)("+HttpServletUtils.Option.getValues()+")[A-Za-z0-9_.]+$", key);
			if(result){
				String sign = key.substring(0 ,1);
				String type = key.substring(1 ,2);
				// Characters 2 and 3 are read as the option code, and everything after them is the
				// field name.
				String option = key.substring(2 ,4);
				String field = key.substring(4);
				switch(HttpServletUtils.Option.valueOf(option)){
				case EQ:
					// EQ passes all submitted values through unchanged.
					ranges.add(new Range(field, Range.Type.valueOf(type), Range.Sign.valueOf(sign), HttpServletUtils.Option.valueOf(option), entry.getValue()));
					break;
				case CP:
					List<String> cpValues = new ArrayList<String>();
					for (String item : entry.getValue()) {
						if(item.contains("*")){
							char[] chars = item.toCharArray();
							String replaced = "";
							// Every * in each value becomes %, so a*b becomes a%b; values without
							// * are kept as they are.
							char cp = "*".toCharArray()[0];
							for (char c : chars) {
								if(c == cp){
									replaced+="%";
								}else
									replaced += c;
							}
							item = replaced;
						}
						cpValues.add(item);
					}
					ranges.add(new Range(field, Range.Type.valueOf(type), Range.Sign.valueOf(sign), HttpServletUtils.Option.valueOf(option), cpValues.toArray(new String[0])));
					break;
				case BT:
					// Only the first value is read. "10^20" gives 10 and 20, and a value without ^
					// adds no range.
					String[] values = entry.getValue()[0].split("\\^");
					if (values.length > 1) {
						ranges.add(new Range(field, Range.Type.valueOf(type), Range.Sign.valueOf(sign), HttpServletUtils.Option.valueOf(option), values[0], values[1]));
					}
					break;
				// Any other option adds no range for this parameter.
				default:
					break;
				}
			}
		}
		// Ranges follow the iteration order of the parameter map.
		return ranges;
	}
}
