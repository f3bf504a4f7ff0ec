/*
 * Collects state definitions keyed by a matcher. Each one is built by applying init to a fresh
 * com.tinder.a and storing that object's a.
 */
package com.walletconnect

class StateMachineBuilder {

    val transitions = LinkedHashMap<Any, Any?>(emptyMap())
    var currentState: Any? = null
    val actions = ArrayList<Any?>(emptyList())

    fun state(stateMatcher: com.tinder.b, init: com.tinder.a.() -> Unit) {
        // Registering a matcher twice replaces its earlier value but keeps its first insertion
        // position in the LinkedHashMap.
        transitions[stateMatcher] = com.tinder.a().apply(init).a
    }
}
