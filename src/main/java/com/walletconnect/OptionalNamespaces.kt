package com.walletconnect

/**
 * @param key key for namespace
 * @param chains List of chains that are included in namespace
 * @param methods List of method names that are included in namespace
 * @param events List of event types that are included in namespace
 */
class OptionalNamespaces(
    val key: String,
    val chains: List<*>?,
    val methods: List<*>,
    val events: List<*>
) {

    /**
     * Equality compares all four fields; a null chains list equals only another null.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalNamespaces) return false
        if (key != other.key) return false

        if (chains != other.chains) return false
        if (methods != other.methods) return false
        if (events != other.events) return false

        return true
    }

    override fun hashCode(): Int {
        var hash = key.hashCode()
        // Null chains hashes as 0, consistent with equals treating two nulls as equal.
        hash = 31 * hash + (chains?.hashCode() ?: 0)
        hash = 31 * hash + methods.hashCode()
        hash = 31 * hash + events.hashCode()
        return hash
    }

    /**
     * trimMargin strips each line's leading whitespace and bar.
     */
    override fun toString(): String = """
  |GetOptionalNamespaces [
  |  key: $key
  |  chains: $chains
  |  methods: $methods
  |  events: $events
  |]
  """.trimMargin()
}
