package com.walletconnect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString

class JsonMessageConverter(val adapter: JsonAdapter<Any?>) : CallAdapter {
    override fun fromMessage(message: MessageBase): Any {
        val json = when (message) {
            is TextMessage -> message.text
            is BinaryMessage -> {
                // Convert the message to a ByteString, so we can use its utility functions.
                val byteString = message.data.toByteString(0, message.data.size)
                // Check if the message starts with the UTF-8 byte-order mark, and if so, remove it.
                if (byteString.startsWith(UTF8_BOM)) {
                    byteString.substring(UTF8_BOM.size)
                } else {
                    byteString
                }.utf8()
            }
        }
        // The non-null assertion throws when the JSON decodes to null, such as the literal null.
        return adapter.fromJson(json)!!
    }

    override fun toMessage(data: Any?): MessageBase {
        val json = adapter.toJson(data)
        // Outgoing data is always sent as a text message.
        return TextMessage(json)
    }

    companion object {
        init {
            Moshi.Builder().build()
        }

        /**
         * The three-byte UTF-8 byte-order mark, stripped from binary payloads before decoding.
         */
        val UTF8_BOM = "EFBBBF".decodeHex()
    }
}
