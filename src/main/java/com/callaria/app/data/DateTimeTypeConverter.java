/*
 * Gson adapter between Joda DateTime and JSON. Numbers are read as epoch seconds, and string dates
 * are parsed as a fallback. Writing emits epoch seconds, dropping milliseconds.
 */
package com.callaria.app.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * 초 단위 숫자 또는 날짜 문자열을 DateTime 으로 변환
 */
public class DateTimeTypeConverter implements JsonDeserializer<Object>, JsonSerializer<Object> {
    @Override
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        DateTime dateTime;
        try {
            // Treats the value as seconds since the epoch, so 90 becomes 90000 ms. A non-numeric
            // string makes getAsLong throw, and the catch parses it as text instead.
            dateTime = new DateTime(element.getAsLong() * 1000L);
        } catch (Exception e) {
            String value = element.getAsString();
            // A "Z" after the first character selects the ISO pattern with milliseconds, read as
            // UTC. Otherwise "yyyy-MM-dd HH:mm:ss" is parsed in the default zone. Either result is
            // shifted to the device zone, and text matching neither pattern throws from
            // parseDateTime.
            dateTime = (value.lastIndexOf("Z") > 0 ? DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC() : DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).parseDateTime(value).withZone(DateTimeZone.getDefault());
        }
        return dateTime;
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        // Integer division truncates, so 1500 ms is written as 1 and the milliseconds are lost on
        // a round trip.
        return new JsonPrimitive(Long.valueOf(((DateTime) obj).getMillis() / 1000));
    }
}
