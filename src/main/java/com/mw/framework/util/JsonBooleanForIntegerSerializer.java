/*
 * Jackson serializer that writes a Boolean as a number instead of a JSON boolean.
 */
package com.mw.framework.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * 将 Boolean 序列化为 1/0
 */
public class JsonBooleanForIntegerSerializer extends JsonSerializer<Boolean> {

	@Override
	public void serialize(Boolean value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException, JsonProcessingException {
		// The output is the number 1 for true and 0 for false, not the JSON literals true or
		// false.
		jsonGenerator.writeNumber(value ? 1 : 0);
	}

}
