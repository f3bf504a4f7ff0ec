/*
 * One DisposableSubscriber plays three roles chosen by kind. The ConnectionStateStream constructor
 * always picks kind 2, while the other constructor takes the kind it is given.
 */
package com.walletconnect

import io.reactivex.subscribers.DisposableSubscriber

// Kinds 0 and 1 feed events to the connection state manager, kind 2 republishes states to a stream
class StateSubscriber : DisposableSubscriber<Any?> {
    val kind: Int
    val target: Any

    constructor(stateManager: com.tinder.scarlet.internal.connection.b, kind: Int) : super() {
        this.kind = kind
        this.target = stateManager
    }

    constructor(stream: ConnectionStateStream) : super() {
        this.kind = 2
        this.target = stream
    }

    /**
     * Kind 0 ignores the value and passes TickEvent, and kind 1 casts the value to WebSocketEvent.
     * On TerminalState the processor completes and this subscriber disposes itself, so no later
     * state is forwarded.
     */
    override fun onNext(value: Any?) {
        when (kind) {
            0 -> (target as com.tinder.scarlet.internal.connection.b).c(TickEvent)
            1 -> (target as com.tinder.scarlet.internal.connection.b).c(WebSocketEventMessage(value as WebSocketEvent))
            else -> {
                val state = value as ConnectionState
                val stream = target as ConnectionStateStream
                stream.stateProcessor.onNext(state)
                if (state == TerminalState) {
                    stream.stateProcessor.onComplete()
                    dispose()
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 rethrow the error unchanged, while kind 2 wraps it.
     */
    override fun onError(t: Throwable) {
        when (kind) {
            0, 1 -> throw t
            else -> throw IllegalStateException("Stream is terminated", t)
        }
    }

    /**
     * Kind 1 sends ConnectedEvent to c when upstream completes. Kind 2 throws on completion, so
     * its processor ends only through TerminalState.
     */
    override fun onComplete() {
        when (kind) {
            0 -> {}
            1 -> (target as com.tinder.scarlet.internal.connection.b).c(ConnectedEvent)
            else -> throw IllegalStateException("Stream is terminated")
        }
    }
}
