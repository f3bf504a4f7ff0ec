/*
 * Implements several small interfaces, one of which varies by kind, and holds static helpers,
 * chiefly an encoder that turns ByteString options into a flat int trie. buildOptions sorts the
 * options, maps each back to its original position, drops longer options shadowed by an earlier
 * prefix, and calls buildTrie. buildTrie recursively appends nodes to a buffer that is later read
 * into an IntArray. It needs sorted input so that strings sharing a byte at an offset form one
 * contiguous run.
 */
package com.walletconnect

import android.util.Log
import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.min
import okio.ByteString
import org.json.JSONObject

class OptionsTrieHelper(var kind: Int) : TaskContinuation, SettingsParser, ObjectFactory {

    // Kinds without their own variant fall back to 6.
    constructor(kind: Int, marker: Int) : this(
        when (kind) {
            // Example: kind 10 becomes 6 here, so createCollection then returns a LinkedHashMap,
            // not a LinkedHashSet.
            7, 8, 9, 13, 14, 15, 16, 17, 18, 19 -> kind
            else -> 6
        }
    )

    /**
     * The JSON is not read; each call returns a fresh default config.
     */
    override fun parseSettings(
        helper: OptionsTrieHelper,
        json: JSONObject
    ): RetryConfig {
        return createDefaultConfig(helper)
    }

    /**
     * Logs only failed tasks, with their exception, and returns null either way.
     */
    override fun logFetchError(task: Task<*>): Any? {
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    /**
     * Kind 10 gives an insertion-ordered set, 11 a sorted concurrent map, and any other kind an
     * insertion-ordered map.
     */
    override fun createCollection(): Any {
        val kind: Int = kind
        return when (kind) {
            10 -> LinkedHashSet<Any?>()
            11 -> ConcurrentSkipListMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    companion object {
        /**
         * Wildcards resolve to their first upper bound, so List<? extends Number> yields Number; a
         * type without arguments throws.
         */
        @JvmStatic
        fun firstTypeArgument(type: ParameterizedType): Type {
            val value = EventMapper.value
            val actualTypeArguments = type.actualTypeArguments
            if (actualTypeArguments.size <= 0) {
                throw IllegalArgumentException(
                    "Index 0 not in range [0," + actualTypeArguments.size + ") for " + type
                )
            }
            var typeArgument = actualTypeArguments[0]
            if (typeArgument is WildcardType) {
                typeArgument = typeArgument.upperBounds[0]
            }
            return typeArgument
        }

        @JvmStatic
        fun createClassAdapter(
            clazz: Class<*>
        ): com.tinder.b {
            return com.tinder.b(clazz)
        }

        /**
         * Appends the node for byteStrings[fromIndex until toIndex] at byteStringOffset. A branch
         * node is a positive choice count, the prefix index, the distinct labels and one target
         * for each label. A scan node is the negated byte count, the prefix index, the bytes and
         * one target. Targets of zero or more are option indexes, and negative ones are negated
         * trie positions of child nodes.
         */
        @JvmStatic
        fun buildTrie(
            trieFirstIndex: Long,
            trieBytes: Buffer,
            byteStringOffset: Int,
            byteStrings: List<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<Int>
        ) {
            var fromIndex = fromIndex
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
            }

            // Record the index of the option that ends at this offset, if any.
            var prefixIndex = -1
            // Sorting puts a string that ends at this offset first; as a prefix of the rest, it
            // becomes the node's prefix index and leaves the range.
            if (byteStrings[fromIndex].size == byteStringOffset) {
                prefixIndex = indexes[fromIndex++]
            }
            val prefixEnd =
                min(byteStrings[fromIndex].size, byteStrings[toIndex - 1].size)

            // In a sorted range, differing first and last bytes at this offset mean at least two
            // labels, so a branch node is needed.
            if (byteStrings[fromIndex][byteStringOffset] != byteStrings[toIndex - 1][byteStringOffset]) {
                // count choices so we know how large the branch is
                var selectChoiceCount = 1
                for (i in fromIndex + 1 until toIndex) {
                    if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                        selectChoiceCount++
                    }
                }
                // Positions count ints, hence size / 4; the 2 skips the two header ints, and each
                // choice takes one label and one target. Example: an empty buffer at position 0
                // with 3 choices gives headerIndex 2 and children from 8.
                val headerIndex = trieFirstIndex + trieBytes.size / 4 + 2
                val childNodesIndex = headerIndex + selectChoiceCount * 2

                trieBytes.writeInt(selectChoiceCount)
                trieBytes.writeInt(prefixIndex)

                // Write a branch node: first the distinct labels, then one target per label.
                for (i in fromIndex until toIndex) {
                    val rangeByte = byteStrings[i][byteStringOffset]
                    if (i == fromIndex || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                        trieBytes.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                // Children go into their own buffer so all targets stay contiguous before them;
                // appended at the end, they start exactly at childNodesIndex.
                val childBytes = Buffer()
                run {
                    var rangeStart = fromIndex
                    while (rangeStart < toIndex) {
                        val byteCursor = byteStrings[rangeStart][byteStringOffset]
                        var rangeEnd: Int = toIndex
                        for (i in rangeStart + 1 until toIndex) {
                            if (byteCursor != byteStrings[i][byteStringOffset]) {
                                rangeEnd = i
                                break
                            }
                        }

                        // A lone string that ends right after this byte needs no child node, so
                        // its option index is the target itself.
                        if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                            trieBytes.writeInt(indexes[rangeStart])
                        } else {
                            trieBytes.writeInt(((childNodesIndex + childBytes.size / 4).toInt()) * -1)
                            buildTrie(
                                childNodesIndex,
                                childBytes,
                                byteStringOffset + 1,
                                byteStrings,
                                rangeStart,
                                rangeEnd,
                                indexes
                            )
                        }

                        rangeStart = rangeEnd
                    }
                }

                trieBytes.write(childBytes)
            } else {
                // Write a scan node.
                var scanByteCount = 0
                var i = byteStringOffset
                // In a sorted range, a byte shared by the first and last strings is shared by all
                // of them, so only those two are compared.
                while (i < prefixEnd && byteStrings[fromIndex][i] == byteStrings[toIndex - 1][i]) {
                    scanByteCount++
                    i++
                }

                // The node holds two header ints, scanByteCount bytes and one target, so its child
                // begins one int past headerIndex.
                val headerIndex = trieFirstIndex + trieBytes.size / 4 + 2 + scanByteCount
                val childNodesIndex = headerIndex + 1

                // Negating the count lets a reader tell a scan node from a branch node, whose
                // count is positive.
                trieBytes.writeInt(-scanByteCount)
                trieBytes.writeInt(prefixIndex)

                for (scanByte: Int in byteStringOffset until byteStringOffset + scanByteCount) {
                    trieBytes.writeInt(byteStrings[fromIndex][scanByte].toInt() and 0xff)
                }

                // A single remaining string must end right after the scanned bytes, so its index
                // becomes the target.
                if (fromIndex + 1 == toIndex) {
                    check(byteStringOffset + scanByteCount == byteStrings[fromIndex].size)
                    trieBytes.writeInt(indexes[fromIndex])
                } else {
                    val childBytes = Buffer()
                    trieBytes.writeInt(((childNodesIndex + childBytes.size / 4).toInt()) * -1)
                    buildTrie(
                        childNodesIndex,
                        childBytes,
                        byteStringOffset + scanByteCount,
                        byteStrings,
                        fromIndex,
                        toIndex,
                        indexes
                    )
                    trieBytes.write(childBytes)
                }
            }
        }

        /**
         * Copies the settle parameters into SessionSettings; the controller's public key fills two
         * argument slots.
         */
        @JvmStatic
        fun createSessionSettings(
            sessionTopic: Topic,
            settleParams: SignParams.SessionSettleParams,
            selfPublicKey: String,
            selfMetadata: AppMetaData,
            requiredNamespaces: Map<*, *>,
            optionalNamespaces: Map<*, *>?,
            sessionProperties: Map<*, *>?,
            pairingTopic: String
        ): SessionSettings {
            return SessionSettings(
                sessionTopic,
                Expiry(settleParams.expiry),
                settleParams.relay.protocol,
                settleParams.relay.data,
                settleParams.controller.publicKey,
                selfPublicKey,
                selfMetadata,
                settleParams.controller.publicKey,
                settleParams.controller.metadata,
                settleParams.namespaces,
                requiredNamespaces,
                optionalNamespaces,
                sessionProperties,
                true,
                pairingTopic
            )
        }

        /**
         * The config expires one hour (3,600,000 ms) after the current time and uses fixed limits
         * and flags.
         */
        @JvmStatic
        fun createDefaultConfig(
            helper: OptionsTrieHelper
        ): RetryConfig {
            val sessionLimits = SessionLimits(8, 4, 1)
            val featureFlags = FeatureFlags(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000
            return RetryConfig(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        /**
         * Builds a list of options from `byteStrings`.
         */
        @JvmStatic
        fun buildOptions(
            vararg byteStrings: ByteString
        ): ByteStringOptions {
            // With no options the trie is one branch node with zero choices and no prefix index,
            // so it matches nothing.
            if (byteStrings.isEmpty()) {
                return ByteStringOptions(arrayOf(), intArrayOf(0, -1))
            }

            val list = byteStrings.toMutableList()
            list.sort()

            // Maps each sorted position to the caller's position; options b, a sort to a, b with
            // indexes 1, 0.
            val indexes: MutableList<Int> = MutableList(byteStrings.size) { -1 }
            var i = 0
            byteStrings.forEach { byteString ->
                indexes[list.indexOf(byteString)] = i
                i++
            }

            // An empty string would sort first, so list[0] is the only one to check.
            require(list[0].size > 0) { "the empty byte string is not a supported option" }

            // A longer option given after its prefix is removed, since the prefix would always
            // match first: a, ab drops ab, while ab, a keeps both.
            run {
                var a = 0
                while (a < list.size) {
                    val prefix = list[a++]
                    var b = a
                    while (b < list.size) {
                        val longer = list[b++]
                        // Strings with this prefix are contiguous once sorted, so the first miss
                        // ends the scan.
                        if (!longer.startsWith(prefix)) break // Not a prefix. Break out of the loop.
                        require(longer.size != prefix.size) { "duplicate option: $longer" }
                        if (indexes[b - 1] > indexes[a - 1]) {
                            list.removeAt(b - 1)
                            indexes.removeAt(b - 1)
                            b--
                        }
                    }
                }
            }

            var trieBytes = Buffer()
            buildTrie(0L, trieBytes, 0, list, 0, list.size, indexes)

            val trie = IntArray((trieBytes.size / 4).toInt())
            i = 0
            while (!trieBytes.exhausted()) {
                trie[i++] = trieBytes.readInt()
            }

            // The copy keeps the caller's order, which the option indexes in the trie refer to.
            return ByteStringOptions(byteStrings.copyOf(), trie)
        }
    }
}
