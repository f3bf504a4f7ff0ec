/*
 * Gson adapter between a boolean and the JSON strings "Y" and "N". Reading compares the text with
 * "Y" ignoring case, so any other value becomes false.
 */
package com.callaria.app.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

public class BooleanTypeConverter implements JsonDeserializer<Object>, JsonSerializer<Object> {
    @Override
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        // Both "y" and "Y" give true, while "N", "" or any other text give false.
        return "Y".equalsIgnoreCase(element.getAsString());
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        // The cast requires a Boolean, so a value of any other type throws ClassCastException.
        Boolean bool = (Boolean) obj;
        return new JsonPrimitive(bool.booleanValue() ? "Y" : "N");
    }
}
