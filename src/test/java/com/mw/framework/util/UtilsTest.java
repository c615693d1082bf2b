/*
 * Unit tests, run without a Spring context, for the id generators and for parsing parameter names
 * into Range objects. They also cover placeholder filling, the Boolean serializer and the
 * front-end model built by reflection.
 */
package com.mw.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.mw.framework.bean.Range;
import com.mw.framework.bean.extjs.FieldBean;
import com.mw.framework.domain.SysTableMasterData;
import com.mw.framework.util.annotation.FieldMeta;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.id.IdentifierGenerator;
import org.junit.Test;

public class UtilsTest {

	/**
	 * Generators are called with a null session and object, so they must need neither, and two
	 * calls must give different ids.
	 */
	private static void assertIds(IdentifierGenerator generator, String pattern) {
		String first = (String) generator.generate(null, null);
		assertTrue(first, first.matches(pattern));
		assertNotEquals(first, generator.generate(null, null));
	}

	@Test
	public void generatorsGiveDistinctIdsOfTheirForm() {
		assertIds(new UUIDGenerator(), "[A-Za-z0-9_-]{22}");
		assertIds(new SNIDGenerator(), "[A-Za-z0-9_-]{22}");
		// 58^22 exceeds 2^128 while 58^21 does not, so a Base58 id has at most 22 digits and is
		// shorter only for small values.
		assertIds(new UUID58Generator(), "[1-9A-HJ-NP-Za-km-z]{16,22}");
	}

	@Test
	public void parameterNamesBecomeRanges() {
		Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();
		// Names without separators read as sign, type, two-letter option and field: ICEQNAME
		// includes NAME as characters equal to a or b.
		parameters.put("ICEQNAME", new String[] { "a", "b" });
		// The single BT value is split at '^' into low and high.
		parameters.put("IDBTDAY", new String[] { "1^9" });
		parameters.put("INBTAGE", new String[] { "5" });
		parameters.put("ENCPCODE", new String[] { "a*b", "c" });
		parameters.put("NAME", new String[] { "x" });
		List<Range> ranges = RangeUtils.getParames(parameters);
		// INBTAGE and the plain NAME are expected to be dropped, which leaves three ranges in
		// input order.
		assertEquals(3, ranges.size());
		Range eq = ranges.get(0);
		assertEquals("NAME", eq.getField());
		assertEquals(Range.Type.C, eq.getType());
		assertEquals(Range.Sign.I, eq.getSign());
		assertEquals(HttpServletUtils.Option.EQ, eq.getOption());
		assertArrayEquals(new String[] { "a", "b" }, eq.getValues());
		Range bt = ranges.get(1);
		assertEquals("DAY", bt.getField());
		assertEquals(Range.Type.D, bt.getType());
		assertEquals("1", bt.getLow());
		assertEquals("9", bt.getHigh());
		Range cp = ranges.get(2);
		assertEquals(Range.Sign.E, cp.getSign());
		// CP replaces '*' with '%' in each value.
		assertArrayEquals(new String[] { "a%b", "c" }, cp.getValues());
	}

	@Test
	public void placeholdersAreFilled() {
		// Each {n} takes the nth argument, and an index may repeat.
		assertEquals("a-b-a", RegexpUtils.replaceDefault("{0}-{1}-{2}", "a", "b", "a"));
		Map<String, String> map = new HashMap<String, String>();
		map.put("key", "v");
		map.put("empty", "");
		// An empty map value leaves its placeholder as written.
		assertEquals("v %{empty} v", RegexpUtils.replaceForMap("%{key} %{empty} %{key}", map));
		map.put("price", "$1\\");
		map.put("a.b", "y");
		// Replacement values are taken literally, so '$' and the backslash survive. The dot in a
		// key matches only a dot, so %{axb} stays.
		assertEquals("$1\\ v y %{axb}", RegexpUtils.replaceForMap("%{price} %{key} %{a.b} %{axb}", map));
		assertEquals("$1", RegexpUtils.replaceDefault("{0}", "$1"));
		StringBuffer json = new StringBuffer("{\"a\":\"1\",\"b\":\"x\"}");
		// The pattern selects the number stored for a and removes its quotes, leaving b as it was.
		RegexpUtils.replaceForJsonItem("\"a\":\"[0-9]+\",", json);
		assertEquals("{\"a\":1,\"b\":\"x\"}", json.toString());
	}

	@Test
	public void booleansAreWrittenAsOneAndZero() throws Exception {
		ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule().addSerializer(Boolean.class, new JsonBooleanForIntegerSerializer()));
		// The serializer writes true as 1 and false as 0.
		assertEquals("[1,0]", mapper.writeValueAsString(Arrays.asList(true, false)));
	}

	@Test
	public void modelHasABeanForEachDeclaredField() {
		// Expects one bean per declared field, compared index by index, with the type taken from
		// FieldMeta or null when the field has none.
		List<FieldBean> model = new AnnotaionUtils().getModel("SysTableMasterData");
		Field[] fields = SysTableMasterData.class.getDeclaredFields();
		assertEquals(fields.length, model.size());
		for (int i = 0; i < fields.length; i++) {
			FieldMeta meta = fields[i].getAnnotation(FieldMeta.class);
			assertEquals(fields[i].getName(), model.get(i).getName());
			assertEquals(meta == null ? null : meta.type(), model.get(i).getType());
		}
	}
}
