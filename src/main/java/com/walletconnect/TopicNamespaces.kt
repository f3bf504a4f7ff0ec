/*
 * Result pairing a session topic with its namespaces map, compared by value.
 */
package com.walletconnect

import java.util.LinkedHashMap

class TopicNamespaces(val topic: SessionTopic, namespaces: LinkedHashMap<*, *>) : SessionResult() {

    /**
     * The passed map is stored without a copy, so later changes to it also change equality and
     * hash.
     */
    val namespaces: Map<*, *> = namespaces

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicNamespaces) return false
        if (topic != other.topic) return false
        if (namespaces != other.namespaces) return false
        return true
    }

    override fun hashCode(): Int = topic.value.hashCode() * 31 + namespaces.hashCode()

    override fun toString(): String = "Result(topic=$topic, namespaces=$namespaces)"
}
