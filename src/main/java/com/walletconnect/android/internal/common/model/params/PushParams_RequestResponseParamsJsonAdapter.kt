/*
 * Maps PushParams.RequestResponseParams to a two-key JSON object and back. subscriptionAuth and
 * subscriptionSymKey are both required strings, read and written through a single String adapter.
 * The fields are gathered into nullable locals while the object is scanned and are checked only
 * after endObject, so key order in the input does not matter and extra keys are dropped.
 */
package com.walletconnect.android.internal.common.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushParams_RequestResponseParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushParams.RequestResponseParams>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscriptionAuth", "subscriptionSymKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subscriptionAuth")

    /**
     * Input {"subscriptionAuth":"a"} reads one value, closes the object, then throws
     * missingProperty for subscriptionSymKey.
     */
    public override fun fromJson(reader: JsonReader): PushParams.RequestResponseParams {
        var subscriptionAuth: String? = null
        var subscriptionSymKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriptionAuth = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriptionAuth", "subscriptionAuth", reader)
                1 -> subscriptionSymKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriptionSymKey", "subscriptionSymKey",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name keeps the reader aligned for the next
                    // hasNext check, so unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushParams.RequestResponseParams(
            subscriptionAuth = subscriptionAuth ?: throw
            Util.missingProperty("subscriptionAuth", "subscriptionAuth", reader),
            subscriptionSymKey = subscriptionSymKey ?: throw
            Util.missingProperty("subscriptionSymKey", "subscriptionSymKey", reader)
        )
    }

    /**
     * The output is always {"subscriptionAuth":…,"subscriptionSymKey":…} in that key order, which
     * fromJson can read back unchanged.
     */
    public override fun toJson(writer: JsonWriter, `value_`: PushParams.RequestResponseParams?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionAuth")
        stringAdapter.toJson(writer, `value_`.subscriptionAuth)
        writer.name("subscriptionSymKey")
        stringAdapter.toJson(writer, `value_`.subscriptionSymKey)
        writer.endObject()
    }

    public override fun toString(): String {
        // 54 characters: "GeneratedJsonAdapter(" is 21, "PushParams.RequestResponseParams" is 32,
        // plus ')'.
        return (StringBuilder(54).apply {
            append("GeneratedJsonAdapter(").append("PushParams.RequestResponseParams")
                .append(')')
        }).toString()
    }
}
