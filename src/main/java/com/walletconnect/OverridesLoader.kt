/*
 * Reads flag overrides from phenotype_hermetic/overrides.txt in the app's private storage and
 * parses them into a map of sections, each holding name-to-value entries. loadOverrides relaxes
 * StrictMode disk checks, locates the file and hands it to parseOverrides, restoring the thread
 * policy on every exit path. The class also gives small implementations of several interfaces: a
 * view-model factory that always builds ViewModelImpl(true), a logger forwarding to SdkLogger, a
 * lookup returning null and a data supplier returning a Long flag. The companion adds a UTF-8
 * validity check over a byte range.
 */
package com.walletconnect

import android.content.Context
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import com.google.android.gms.internal.measurement.r0
import com.google.common.base.Optional
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import okhttp3.logging.HttpLoggingInterceptor

class OverridesLoader : SerializableMarker, ViewModelFactory, ExtrasKey, StringLookup, DataSupplier,
    HttpLoggingInterceptor.Logger, ViewModelFactoryWithExtras, DigestUpdater {

    /**
     * The result is the value of FlagsImpl.flag cast to Long, so a value of another type throws
     * ClassCastException.
     */
    override fun getData(): Any {
        // Static reads kept for their class initialisation.
        FlagRegistry.flags
        FlagsHolder.supplier.get() as FlagsImpl
        return FlagsImpl.flag.get() as Long
    }

    /**
     * Every requested modelClass gets a new ViewModelImpl(true).
     */
    override fun create(modelClass: Class<*>): ViewModelBase {
        return ViewModelImpl(true)
    }

    /**
     * Always returns null, whatever the key or default.
     */
    override fun lookup(key: String, defaultValue: String): String? {
        return null
    }

    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Does not consult the extras; it delegates to the single-argument create.
     */
    override fun create(modelClass: Class<*>, extras: MutableExtras): ViewModelBase {
        return create(modelClass)
    }

    override fun log(message: String) {
        SdkLogger.log(message)
    }

    companion object {
        @JvmField
        var context: Context? = null

        @JvmField
        val DEFAULT = OverridesLoader()

        @JvmField
        val SHARED = OverridesLoader()

        @JvmField
        val COMMON = OverridesLoader()

        @JvmField
        val STANDARD = OverridesLoader()

        @JvmField
        val serviceLocator = AppServiceLocator(6)

        @JvmField
        val BASIC = OverridesLoader()

        @JvmField
        val PLAIN = OverridesLoader()

        @JvmField
        val SIMPLE = OverridesLoader()

        @JvmField
        val GENERIC = OverridesLoader()

        @JvmField
        val GLOBAL = OverridesLoader()

        /**
         * allowThreadDiskReads returns the policy in force before any change, so restoring it in
         * finally also undoes the write permission added next. getDir needs that permission
         * because it creates the directory when it is missing. A RuntimeException from getDir, or
         * a missing file, gives Optional.absent().
         */
        @JvmStatic
        fun loadOverrides(context: Context): Optional<Overrides> {
            val threadPolicy = StrictMode.allowThreadDiskReads()
            try {
                StrictMode.allowThreadDiskWrites()
                val file: File
                try {
                    file = File(context.getDir("phenotype_hermetic", 0), "overrides.txt")
                } catch (e: RuntimeException) {
                    Log.e("HermeticFileOverrides", "no data dir", e)
                    return Optional.absent()
                }
                if (file.exists()) {
                    return Optional.d(parseOverrides(context, file))
                }
                return Optional.absent()
            } finally {
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }

        /**
         * Each line holds a section, a URI-encoded name and a URI-encoded value, separated by
         * spaces; limit 3 lets the value itself contain spaces. For example, "flags my%20flag
         * a%20b c" gives section flags, name "my flag" and value "a b c". Lines with fewer parts
         * are logged and skipped. The reader is closed by use, and an IOException is rethrown as
         * RuntimeException.
         */
        @JvmStatic
        fun parseOverrides(context: Context, file: File): Overrides {
            try {
                BufferedReader(InputStreamReader(FileInputStream(file))).use { bufferedReader ->
                    val overrideMap = OverrideMap()
                    // Cache of decoded values keyed by their encoded form.
                    val decodedValues = HashMap<String, String>()
                    while (true) {
                        val line = bufferedReader.readLine() ?: break
                        val parts = line.split(" ", limit = 3)
                        if (parts.size != 3) {
                            Log.e("HermeticFileOverrides", "Invalid: $line")
                            continue
                        }
                        val section = parts[0]
                        val name = Uri.decode(parts[1])
                        val encodedValue = parts[2]
                        var value = decodedValues[encodedValue]
                        if (value == null) {
                            val decodedValue = Uri.decode(encodedValue)
                            // A decoded value is cached only when it is under 1024 characters or
                            // when decoding returned the very same String object, which keeps
                            // long, distinct decoded strings out of the cache.
                            if (decodedValue.length < 1024 || decodedValue === encodedValue) {
                                decodedValues[encodedValue] = decodedValue
                            }
                            value = decodedValue
                        }
                        // Sections are created on first use, so a section exists only if some line
                        // names it.
                        if (!overrideMap.containsKey(section)) {
                            overrideMap.put(section, OverrideMap())
                        }
                        (overrideMap.getOrDefault(section, null) as OverrideMap).put(name, value)
                    }
                    Log.w("HermeticFileOverrides", "Parsed $file for Android package ${context.packageName}")
                    return Overrides(overrideMap)
                }
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        @Synchronized
        fun sync() {
        }

        // Checks that bytes[start, end) is well-formed UTF-8.
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, start: Int, end: Int): Boolean {
            // The first loop skips a leading run of ASCII bytes, which are non-negative as signed
            // bytes.
            var index = start
            while (index < end && bytes[index] >= 0) {
                index++
            }
            while (index < end) {
                val next = index + 1
                var lead = bytes[index].toInt()
                if (lead >= 0) {
                    index = next
                    continue
                }
                // Signed values below -32 are the bytes 0x80-0xDF. Only -62 and above (0xC2-0xDF)
                // start a valid two-byte sequence. Continuation bytes and the overlong leads 0xC0
                // and 0xC1 return false, as does a following byte above -65 (0xBF), which is not a
                // continuation byte.
                if (lead < -32) {
                    if (next < end) {
                        if (lead >= -62) {
                            index += 2
                            if (bytes[next] > -65) {
                                return false
                            }
                            continue
                        }
                        return false
                    }
                } else {
                    // Leads from -32 to -17 (0xE0-0xEF) need two more bytes. The second byte must
                    // be a continuation byte: at least 0xA0 after 0xE0, which rejects overlong
                    // forms, and below 0xA0 after 0xED, which rejects surrogates.
                    if (lead < -16) {
                        if (next < end - 1) {
                            val third = index + 2
                            val second = bytes[next].toInt()
                            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                index += 3
                                if (bytes[third] > -65) {
                                    return false
                                }
                                continue
                            }
                            return false
                        }
                    } else if (next < end - 2) {
                        val third = index + 2
                        val second = bytes[next].toInt()
                        if (second <= -65 && (second + 112 + (lead shl 28)) shr 30 == 0) {
                            val fourth = index + 3
                            if (bytes[third] <= -65) {
                                index += 4
                                if (bytes[fourth] > -65) {
                                    return false
                                }
                                continue
                            }
                            return false
                        }
                        return false
                    }
                    // Truncated multi-byte sequence at the end of the range.
                    lead = r0.c(bytes, next, end)
                }
                // This is reached for a two-byte lead at the last index, where lead is still
                // negative and the result is false. It is also reached after a truncated longer
                // sequence, where the value assigned just above decides the result.
                return lead == 0
            }
            return true
        }
    }
}
