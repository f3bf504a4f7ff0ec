/*
 * Serializes PushParams.ProposeResponseParams as a JSON object holding two required strings,
 * subscriptionAuth and subscriptionSymKey, both handled by one String adapter. fromJson accepts
 * the keys in any order and ignores other keys, then throws if either field is null or absent.
 * toJson always emits both keys in the same order.
 */
package com.walletconnect.android.internal.common.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushParams_ProposeResponseParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushParams.ProposeResponseParams>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscriptionAuth", "subscriptionSymKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subscriptionAuth")

    public override fun fromJson(reader: JsonReader): PushParams.ProposeResponseParams {
        var subscriptionAuth: String? = null
        var subscriptionSymKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 or 1 for the two known keys, in options order, and -1 for
            // anything else. skipName and skipValue are both needed so the reader moves past the
            // whole unknown name and value pair.
            when (reader.selectName(options)) {
                0 -> subscriptionAuth = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriptionAuth", "subscriptionAuth", reader)
                1 -> subscriptionSymKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriptionSymKey", "subscriptionSymKey",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushParams.ProposeResponseParams(
            subscriptionAuth = subscriptionAuth ?: throw
            Util.missingProperty("subscriptionAuth", "subscriptionAuth", reader),
            subscriptionSymKey = subscriptionSymKey ?: throw
            Util.missingProperty("subscriptionSymKey", "subscriptionSymKey", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: PushParams.ProposeResponseParams?) {
        // A null value is rejected rather than written; callers that want null output need
        // nullSafe().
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
        // The capacity of 54 covers the 21 prefix characters, the 32 characters of the type name
        // and the closing parenthesis.
        return (StringBuilder(54).apply {
            append("GeneratedJsonAdapter(").append("PushParams.ProposeResponseParams")
                .append(')')
        }).toString()
    }
}
