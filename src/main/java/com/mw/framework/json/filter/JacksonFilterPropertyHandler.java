/*
 * Serializes a method's return value to a JSON string, dropping the properties named by the
 * method's @IgnoreProperties. A mix-in sends every class through one filter id. Each call builds a
 * fresh filter around that method's annotation, so the shared mapper carries no per-call state.
 * Ignore rules are checked before allow rules, and the first rule that matches drops the property.
 */
package com.mw.framework.json.filter;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.PropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import com.mw.framework.json.filter.annotation.AllowProperty;
import com.mw.framework.json.filter.annotation.IgnoreProperties;
import com.mw.framework.json.filter.annotation.IgnoreProperty;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**按方法上的@IgnoreProperties将返回值转换为json字符串
 */
@Component
public class JacksonFilterPropertyHandler implements FilterPropertyHandler {

	private static final String FILTER_ID = "ignorePropertiesFilter";

	/** 使所有pojo都经过FILTER_ID过滤器 */
	@JsonFilter(FILTER_ID)
	private interface FilterMixIn {
	}

	/**
	 * The mix-in on Object makes every bean look up FILTER_ID, so each writer made from this
	 * mapper must register a filter under that id.
	 */
	private final ObjectMapper mapper = new ObjectMapper().addMixIn(Object.class, FilterMixIn.class);

	@Override
	public Object filterProperties(Method method, Object value) {
		final IgnoreProperties ignoreProperties = method.getAnnotation(IgnoreProperties.class);
		SimpleBeanPropertyFilter filter = new SimpleBeanPropertyFilter() {
			@Override
			public void serializeAsField(Object pojo, JsonGenerator jgen, SerializerProvider provider, PropertyWriter writer) throws Exception {
				// When the method has no annotation, every property is written.
				if (ignoreProperties == null || !isFiltered(ignoreProperties, pojo, writer.getName())) {
					writer.serializeAsField(pojo, jgen, provider);
				}
			}
		};
		try {
			// The filter provider is attached to a per-call writer, which leaves the shared mapper
			// unchanged.
			return mapper.writer(new SimpleFilterProvider().addFilter(FILTER_ID, filter)).writeValueAsString(value);
		} catch (JsonProcessingException e) {
			// Serialization failures surface as an unchecked exception that wraps the cause.
			throw new IllegalArgumentException(e);
		}
	}

	/** 被忽略的字段，或有允许列表时不在其中的字段；默认值(name="")不过滤 */
	private static boolean isFiltered(IgnoreProperties ignoreProperties, Object pojo, String name) {
		for (IgnoreProperty ignore : ignoreProperties.value()) {
			// A property is dropped when the bean is an instance of the listed class, subclasses
			// included, and its name is in the list.
			if (ignore.pojo().isInstance(pojo) && Arrays.asList(ignore.name()).contains(name)) {
				return true;
			}
		}
		for (AllowProperty allow : ignoreProperties.allow()) {
			List<String> names = Arrays.asList(allow.name());
			// For example, allow pojo=User, name="name" drops password and age from a User and
			// leaves beans of other classes untouched.
			if (allow.pojo().isInstance(pojo) && !names.equals(Arrays.asList("")) && !names.contains(name)) {
				return true;
			}
		}
		return false;
	}
}
