/*
 * Reads and writes PushParams.ProposeParams as a JSON object of publicKey, metadata, account and
 * scope. It hands the metadata object to an AppMetaData adapter and the scope array to a
 * List<String> adapter, both taken from the same Moshi instance. All four fields are required:
 * fromJson throws on an explicit null while reading and on an absent key after the object closes.
 * The Kotlin property metaData maps to the JSON key metadata, which is why the error calls pass
 * both spellings.
 */
package com.walletconnect.android.internal.common.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.walletconnect.android.internal.common.model.AppMetaData

class PushParams_ProposeParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushParams.ProposeParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("publicKey", "metadata",
        "account", "scope")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "publicKey")

    private val appMetaDataAdapter: JsonAdapter<AppMetaData> = moshi.adapter(AppMetaData::class.java,
        emptySet(), "metaData")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies an adapter for
     * string arrays rather than for a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "scope")

    public override fun fromJson(reader: JsonReader): PushParams.ProposeParams {
        var publicKey: String? = null
        var metaData: AppMetaData? = null
        var account: String? = null
        var scope: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 1 matches only the lowercase key metadata. A key spelled metaData is not in
            // options, so it gets -1 and is skipped; metaData then stays null and parsing ends in
            // missingProperty.
            when (reader.selectName(options)) {
                0 -> publicKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("publicKey", "publicKey", reader)
                1 -> metaData = appMetaDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("metaData", "metadata", reader)
                2 -> account = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("account", "account", reader)
                3 -> scope = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("scope", "scope", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushParams.ProposeParams(
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
            metaData = metaData ?: throw Util.missingProperty("metaData", "metadata", reader),
            account = account ?: throw Util.missingProperty("account", "account", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: PushParams.ProposeParams?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicKey")
        stringAdapter.toJson(writer, `value_`.publicKey)
        // The value is written under the lowercase key so that the output reads back through
        // fromJson.
        writer.name("metadata")
        appMetaDataAdapter.toJson(writer, `value_`.metaData)
        writer.name("account")
        stringAdapter.toJson(writer, `value_`.account)
        writer.name("scope")
        listOfStringAdapter.toJson(writer, `value_`.scope)
        writer.endObject()
    }

    public override fun toString(): String {
        // 46 = 21 + 24 + 1 characters, for the prefix, "PushParams.ProposeParams" and ')'.
        return (StringBuilder(46).apply {
            append("GeneratedJsonAdapter(").append("PushParams.ProposeParams").append(')')
        }).toString()
    }
}
