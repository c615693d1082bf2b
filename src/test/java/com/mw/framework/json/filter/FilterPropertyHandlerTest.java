/*
 * Checks the JSON filter handler against no-op methods whose annotations exist only to be read by
 * reflection. Each case serializes a one-element list holding a User.
 */
package com.mw.framework.json.filter;

import static org.junit.Assert.assertEquals;

import com.mw.framework.json.filter.annotation.AllowProperty;
import com.mw.framework.json.filter.annotation.IgnoreProperties;
import com.mw.framework.json.filter.annotation.IgnoreProperty;
import com.mw.framework.test.BaseWebTest;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class FilterPropertyHandlerTest extends BaseWebTest {

	@Autowired
	private FilterPropertyHandler handler;

	public static class User {
		public String name = "n";
		public String password = "p";
		public int age = 3;
	}

	/**
	 * Ignore rule: password and age are dropped.
	 */
	@IgnoreProperties(@IgnoreProperty(pojo = User.class, name = { "password", "age" }))
	public void ignored() {
	}

	/**
	 * Allow rule: only name is kept.
	 */
	@IgnoreProperties(allow = @AllowProperty(pojo = User.class, name = "name"))
	public void allowed() {
	}

	/**
	 * An annotation with no rules drops nothing.
	 */
	@IgnoreProperties
	public void defaults() {
	}

	private Object write(String method) throws Exception {
		// getMethod finds only public methods. Passing a list shows that the filter reaches beans
		// inside collections.
		return handler.filterProperties(getClass().getMethod(method), Arrays.asList(new User()));
	}

	@Test
	public void propertiesAreIgnoredAllowedOrAllWritten() throws Exception {
		assertEquals("[{\"name\":\"n\"}]", write("ignored"));
		assertEquals("[{\"name\":\"n\"}]", write("allowed"));
		assertEquals("[{\"name\":\"n\",\"password\":\"p\",\"age\":3}]", write("defaults"));
		// The test method itself has no annotation, so the null branch writes every property.
		assertEquals("[{\"name\":\"n\",\"password\":\"p\",\"age\":3}]", write("propertiesAreIgnoredAllowedOrAllWritten"));
	}
}
