/*
 * Holds a set of flags and a map of allowed violations per key, with EMPTY as a shared instance
 * that has neither.
 */
package com.walletconnect

class ViolationPolicy(
    val flags: Set<*>,
    allowedViolations: Map<String, Set<*>>
) {
    val allowedViolations: LinkedHashMap<String, Set<*>>

    init {
        // Copies the map into a LinkedHashMap, so it keeps the caller's order and later changes to
        // the caller's map do not appear here.
        val violations: LinkedHashMap<String, Set<*>> = LinkedHashMap()
        for ((key, value) in allowedViolations) violations[key] = value
        this.allowedViolations = violations
    }

    companion object {
        @JvmField
        val EMPTY = ViolationPolicy(emptySet<Any>(), emptyMap())
    }
}
