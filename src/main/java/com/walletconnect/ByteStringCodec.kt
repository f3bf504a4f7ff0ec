/*
 * Decodes text into okio ByteString values and hands out a few objects picked by an integer kind.
 * Base64 input runs through a 6-bit accumulator that flushes three bytes per four characters and
 * then handles the trailing partial group. Hex, UTF-8 and array-range helpers build a ByteString
 * more directly. An instance's mutable kind field decides which empty collection construct
 * returns, and the companion also keeps two shared nullable instance slots. logAnalyticsEvent
 * never forwards the event and only writes a debug line.
 */
package com.walletconnect

import android.os.Bundle
import android.util.Log
import com.google.firebase.sessions.SessionGenerator
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import okio.ByteString

/**
 * The kind field is public and mutable, and construct reads it on every call, so changing it
 * changes later results.
 */
class ByteStringCodec(@JvmField var kind: Int) : AnalyticsEventLogger, ComponentMarker, InstanceConstructor {

    /**
     * The default kind 12 matches neither case in construct, so it produces a TreeMap.
     */
    constructor() : this(12)

    // Kinds outside 6..8 and 13..19 fall back to 5.
    constructor(kind: Int, variant: Int) : this(if (kind in 6..8 || kind in 13..19) kind else 5)

    /**
     * The bundle is ignored, and the debug line is written only when the log tag is enabled at
     * DEBUG.
     */
    override fun logAnalyticsEvent(logContext: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null,
            )
        }
    }

    /**
     * Kind 9 gives a TreeSet, kind 10 an ArrayList, and every other kind a TreeMap. Each call
     * returns a new, empty instance.
     */
    override fun construct(): Any {
        return when (kind) {
            9 -> TreeSet<Any>()
            10 -> ArrayList<Any>()
            else -> TreeMap<Any, Any>()
        }
    }

    companion object {
        /**
         * Both shared slots start as null and are public and mutable, so callers must handle null.
         */
        @JvmField
        var FIRST_INSTANCE: ByteStringCodec? = null

        @JvmField
        var SECOND_INSTANCE: ByteStringCodec? = null

        /**
         * Accepts both the standard and URL-safe alphabets. It skips whitespace anywhere and
         * returns null for any other character. For example, "TWE=" trims to 3 characters, builds
         * the word 79236, shifts it to 5071104 and yields the bytes 77 and 97 ("Ma").
         */
        @JvmStatic
        fun decodeBase64(string: String): ByteString? {
            @Suppress("UNUSED_VARIABLE")
            val alphabet = Base64Alphabet.BASE64
            // Ignore trailing '=' padding and whitespace.
            var limit = string.length
            // Only the trailing run of padding and whitespace is cut. An '=' earlier in the text
            // reaches the else branch and rejects the input.
            while (limit > 0) {
                val c = string[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\u0009') {
                    break
                }
                limit--
            }

            // If the input includes whitespace, this output array will be longer than necessary.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            // Bits older than the current group shift off the top of the Int. They are never read,
            // because each byte is taken with shr and a truncating toByte.
            var word = 0
            var pos = 0
            while (pos < limit) {
                val c = string[pos]

                val bits: Int
                when (c) {
                    in 'A'..'Z' -> {
                        // char ASCII value
                        //  A    65    0
                        //  Z    90    25 (ASCII - 65)
                        bits = c.code - 65
                    }

                    in 'a'..'z' -> {
                        // char ASCII value
                        //  a    97    26
                        //  z    122   51 (ASCII - 71)
                        bits = c.code - 71
                    }

                    in '0'..'9' -> {
                        // char ASCII value
                        //  0    48    52
                        //  9    57    61 (ASCII + 4)
                        bits = c.code + 4
                    }

                    '+', '-' -> {
                        bits = 62
                    }

                    '/', '_' -> {
                        bits = 63
                    }

                    '\n', '\r', ' ', '\u0009' -> {
                        // Whitespace does not count toward inCount, so it never splits a
                        // four-character group.
                        pos++
                        continue
                    }

                    else -> {
                        // Any character outside both alphabets and whitespace makes the whole
                        // decode return null, not a partial result.
                        return null
                    }
                }

                // Append this char's 6 bits to the word.
                word = (word shl 6) or bits

                inCount++

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }

                pos++
            }

            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 ->                     // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null

                2 -> {
                    // We read 12 bits: 8 bits followed by "==". Emit the first byte.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                3 -> {
                    // We read 18 bits: 16 bits followed by "=". Emit the first 2 bytes.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }

                else -> {}
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return ByteString(out)

            // Copy the decoded bytes to a new, right-sized array.
            val prefix = out.copyOf(outCount)
            return ByteString(prefix)
        }

        @JvmStatic
        fun decodeHex(string: String): ByteString {
            // An odd length throws before any digit is read, so half a byte is never produced.
            if (string.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $string")
            }
            val result = ByteArray(string.length / 2)
            for (i in result.indices) {
                // The first digit of each pair becomes the high nibble. Digits decoding to 1 and 2
                // give 16 + 2 = 18.
                val d1 = HexDigits.decodeHexDigit(string[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(string[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            // Stores the source string on the ByteString's utf8 field, so a later read of that
            // text gets this string back.
            byteString.utf8 = s
            return byteString
        }

        @JvmStatic
        fun createSessionGenerator(): SessionGenerator {
            // Fetches the SessionGenerator from the app's component container and casts it.
            // Nothing new is created here.
            val component: Any = FirebaseAppHolder.getApp().get(SessionGenerator::class.java)
            return component as SessionGenerator
        }

        @JvmStatic
        fun copyRange(data: ByteArray, offset: Int, byteCount: Int): ByteString {
            // The offset and count are checked against data.size before copying. The copy covers
            // offset up to, but not including, offset + byteCount.
            OffsetChecks.checkOffsetAndCount(data.size, offset, byteCount)
            return ByteString(data.copyOfRange(offset, offset + byteCount))
        }
    }
}
