/*
 * Value holder for a state machine's graph, compared, hashed and printed by all three fields.
 */
package com.walletconnect

/**
 * Initial state, state definitions and transition listeners of a state machine.
 */
internal class StateGraph(
    val initialState: Any,
    val stateDefinitions: Map<*, *>,
    val onTransitionListeners: List<*>
) {

    /**
     * Maps and lists compare by content, so two graphs built from equal collections are equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StateGraph -> false
        initialState != other.initialState -> false
        stateDefinitions != other.stateDefinitions -> false
        onTransitionListeners != other.onTransitionListeners -> false
        else -> true
    }

    /**
     * Standard 31-multiplier combination. For example, field hashes 1, 2 and 3 give (1*31+2)*31+3
     * = 1026.
     */
    override fun hashCode(): Int =
        ((((initialState.hashCode() * 31) + stateDefinitions.hashCode()) * 31) + onTransitionListeners.hashCode())

    override fun toString(): String =
        "Graph(initialState=$initialState, stateDefinitions=$stateDefinitions, onTransitionListeners=$onTransitionListeners)"
}
