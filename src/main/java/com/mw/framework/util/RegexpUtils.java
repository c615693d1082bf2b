/*
 * Regex replacement helpers that rewrite a StringBuffer in place or return a new String. Each
 * replace variant walks the matches with appendReplacement and appendTail into a temporary buffer
 * and then copies it back. replaceDefault and replaceForPlaceholder fill {n}-style placeholders by
 * position, and replaceForMap fills %{key} markers from a map.
 */
package com.mw.framework.util;

import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexpUtils {

	public static void replaceForPlaceholder(StringBuffer sb , String...strings){
		// The digits inside the braces are not read: {1}{0} with a and b gives ab, and {} also
		// counts as a placeholder.
		replace("\\{[0-9]*\\}", sb, strings);
	}
	
	public static String replaceDefault(String str, String...strings){
		return replace("\\{[0-9]*\\}", str, strings);
	}
	
	public static String replace(String req, String str, String...strings){
		StringBuffer sb = new StringBuffer(str);
		replace(req, sb, strings);
		return sb.toString();
	}
	
	/**
	 * The i-th match is replaced by strings[i], so more matches than strings throws
	 * ArrayIndexOutOfBoundsException. Replacements are taken literally.
	 */
	public static void replace(String req, StringBuffer sb, String...strings){
		Pattern p = Pattern.compile(req);
		Matcher m = p.matcher(sb);
		StringBuffer temp = new StringBuffer();
		int i=0;
		for(boolean result= m.find();result;result = m.find(),i++){
			m.appendReplacement(temp, Matcher.quoteReplacement(strings[i]));
		}
		m.appendTail(temp);
		// Clearing and refilling sb leaves the caller's buffer object holding the result.
		sb.setLength(0);
		sb.append(temp);
	}
	
	public static void replace(String req, StringBuffer sb, String string){
		Pattern p = Pattern.compile(req);
		Matcher m = p.matcher(sb);
		StringBuffer temp = new StringBuffer();
		int i=0;
		for(boolean result= m.find();result;result = m.find(),i++){
			// Every match gets the same literal string.
			m.appendReplacement(temp, Matcher.quoteReplacement(string));
		}
		m.appendTail(temp);
		sb.setLength(0);
		sb.append(temp);
	}
	
	public static void replaceForJsonItem(String req, StringBuffer sb){
		Pattern p = Pattern.compile(req);
		Matcher m = p.matcher(sb);
		StringBuffer temp = new StringBuffer();
		int i=0;
		for(boolean result= m.find();result;result = m.find(),i++){
			// Inside each match, :" becomes : and ", becomes , so "n":"5", turns into "n":5, which
			// unquotes the value.
			m.appendReplacement(temp, Matcher.quoteReplacement(m.group().replaceAll(":\"", ":").replaceAll("\",", ",")));
		}
		m.appendTail(temp);
		sb.setLength(0);
		sb.append(temp);
	}
	
	public static String replaceForMap(String str,Map<String,String> map){
		StringBuffer sb = new StringBuffer(str);
		if(map!=null){
			Set<String> keySet = map.keySet();
			for (String string : keySet) {
				String value = map.get(string);
				// Null or empty values leave %{key} in the text.
				if(value!=null && !value.isEmpty()){
					// The key is quoted so that regex characters in it match literally.
					replace("%\\{"+Pattern.quote(string)+"\\}", sb, value);
				}
			}
		}
		return sb.toString();
	}
}
