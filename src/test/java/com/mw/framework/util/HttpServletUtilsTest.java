/*
 * Tests the request-to-SQL helpers against a mock request. The request is bound to the current
 * thread before each test and unbound after, because the helpers take no request argument. Each
 * test adds parameters and compares the SQL fragment written into the buffer, and for the simple
 * query it also compares the values and the order by.
 */
package com.mw.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class HttpServletUtilsTest {

	private MockHttpServletRequest request;

	@Before
	public void bindRequest() {
		request = new MockHttpServletRequest();
		// Unbinding after each test keeps one test's request from leaking into the next.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
	}

	@After
	public void unbindRequest() {
		RequestContextHolder.resetRequestAttributes();
	}

	@Test
	public void simpleQueryGivesPlaceholdersValuesAndOrderBy() {
		// Names read as sign, type, option and field, so I-C-EQ-NAME gives NAME = ?. Two values
		// turn EQ into an in list.
		request.addParameter("I-C-EQ-NAME", "a");
		request.addParameter("I-C-EQ-CODE", "a", "b");
		request.addParameter("E-C-EQ-TYPE", "x");
		// BT splits its value at '#' into two bounds; CP turns '*' into '%' for like.
		request.addParameter("I-N-BT-AGE", "1#9");
		request.addParameter("I-C-CP-TITLE", "ab*");
		// The BY- parameter becomes the order by clause. page is passed as excluded, and neither
		// it nor EMPTY adds a condition.
		request.addParameter("BY-NAME-DESC-1", "");
		request.addParameter("page", "2");
		request.addParameter("EMPTY", "");
		StringBuffer sb = new StringBuffer();
		Map<String, Object> result = HttpServletUtils.requestParameterForSimpleQuery(sb, null, "page");
		assertEquals(" and NAME= ? and CODE in (?,?) and TYPE <> ? and AGE between ? and ? and TITLE like ?", sb.toString());
		// Values come out in the same order as their placeholders, with both CODE values in turn.
		assertArrayEquals(new Object[] { "a", "a", "b", "x", "1", "9", "ab%" }, (Object[]) result.get("paramesValues"));
		assertEquals(" order by NAME DESC", result.get("orderBy"));
	}

	@Test
	public void queryWritesConditionsByPrefix() {
		// Here the prefix before '_' picks the operator, and values are written inline; a quote is
		// doubled, so a'b becomes 'a''b'.
		request.addParameter("EQ_NAME", "a'b");
		request.addParameter("LI_CODE", "ab*");
		request.addParameter("LI_TITLE", "x");
		request.addParameter("GE_DAY", "2020-01-02");
		request.addParameter("GE_AGE", "5");
		request.addParameter("IN_TYPE", "a,b");
		request.addParameter("page", "1");
		StringBuffer sb = new StringBuffer();
		HttpServletUtils.requestParameterforQuery(sb, null, "page");
		// A date-shaped value gets to_date with midnight appended. A LI value without '*' is
		// wrapped in '%' on both sides, and IN splits at commas.
		assertEquals(" and NAME='a''b' and CODE like 'ab%' and TITLE like '%x%'"
				+ " and DAY>=to_date('2020-01-02 00:00:00','yyyy-mm-dd hh24:mi:ss') and AGE>='5' and TYPE in ('a','b')", sb.toString());
	}

	@Test
	public void resultDataBecomesLikeNotEqualOrEqual() {
		request.addParameter("NAME", "ab*");
		request.addParameter("TYPE", "^x");
		// a_dhx_rSeed is left out. '*' gives like, and a leading '^' gives not equal.
		request.addParameter("a_dhx_rSeed", "123");
		request.addParameter("CODE", "c");
		StringBuffer sb = new StringBuffer();
		HttpServletUtils.resultDataforSQL(sb);
		assertEquals(" and NAME like 'ab%' and TYPE<>'x' and CODE='c'", sb.toString());
	}

	@Test
	public void parameterGivesLikeAndTimeConditions() {
		request.addParameter("name", "ab");
		request.addParameter("stime", "2020-01-02");
		StringBuffer sb = new StringBuffer();
		HttpServletUtils.requestParameter(sb, "NAME", "liker", "name");
		HttpServletUtils.requestParameter(sb, "NAME", "likel", "name");
		HttpServletUtils.requestParameter(sb, "CDATE", ">=", "stime");
		// liker puts '%' on the right and likel on the left; a time bound gets 00:00:00 appended.
		assertEquals(" and NAME like 'ab%'  and NAME like '%ab'  and CDATE >='2020-01-02 00:00:00'", sb.toString());
	}
}
