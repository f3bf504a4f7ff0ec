/*
 * Converts PushParams.MessageParams to and from a JSON object with the keys title, body, icon, url
 * and type. A non-null String adapter handles the required fields and a nullable one handles icon
 * and url. fromJson collects each field into a local as names arrive in any order, and builds the
 * object only after the whole JSON object has been read, so missing required keys are reported at
 * the end. toJson writes the five keys in a fixed order.
 */
package com.walletconnect.android.internal.common.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushParams_MessageParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushParams.MessageParams>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "icon", "url",
        "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "icon")

    /**
     * If a key appears twice, its last value wins. An explicit null for title, body or type throws
     * at once, while an empty object {} fails at title as a missing property.
     */
    public override fun fromJson(reader: JsonReader): PushParams.MessageParams {
        var title: String? = null
        var body: String? = null
        var icon: String? = null
        var url: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushParams.MessageParams(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            icon = icon,
            url = url,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: PushParams.MessageParams?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, `value_`.title)
        writer.name("body")
        stringAdapter.toJson(writer, `value_`.body)
        writer.name("icon")
        // Whether a null icon or url is written as an explicit null depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, `value_`.icon)
        writer.name("url")
        nullableStringAdapter.toJson(writer, `value_`.url)
        writer.name("type")
        stringAdapter.toJson(writer, `value_`.type)
        writer.endObject()
    }

    public override fun toString(): String {
        // The capacity of 46 is the exact string length: 21 for "GeneratedJsonAdapter(", 24 for
        // the type name and 1 for ')'.
        return (StringBuilder(46).apply {
            append("GeneratedJsonAdapter(").append("PushParams.MessageParams").append(')')
        }).toString()
    }
}
