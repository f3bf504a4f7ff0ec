/*
 * Orders conversion steps by priority first, then by index.
 */
package com.walletconnect

class VersionConversionStep(val priority: Int, val from: String, val index: Int, val to: String) :
    Comparable<VersionConversionStep> {

    override fun compareTo(other: VersionConversionStep): Int {
        val diff = priority - other.priority
        // Equal priorities fall through to index: priority 3 at index 2 against priority 3 at
        // index 7 gives -5, so the first sorts earlier.
        return diff.takeIf { it != 0 } ?: (index - other.index)
    }

}
