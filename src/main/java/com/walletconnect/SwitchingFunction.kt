/*
 * Acts as one RxJava Function whose behavior depends on kind: 0 returns a holder's count or 0 when
 * it is null, 1 converts an item event's item into a success or failure outcome, and any other
 * kind passes the input to an event handler.
 */
package com.walletconnect

import io.reactivex.functions.Function

class SwitchingFunction(private val target: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        when (this.kind) {
            0 -> {
                val it = o as Long
                val holder = (target as CountHolder)
                return (holder.count ?: 0)
            }
            1 -> {
                val it = o as StreamEvent
                val mapper = target as ResultMapper
                val i: Int = ResultMapper.mode
                val item = ((it as ItemEvent).item)
                var outcome: Outcome
                // Any Throwable from convert, errors included, becomes a FailureOutcome returned
                // as a value instead of being thrown from apply.
                try {
                    val mapped = mapper.converter.convert(item)
                    outcome = SuccessOutcome(mapped)
                } catch (e: Throwable) {
                    outcome = FailureOutcome(e)
                }
                return outcome
            }
            else -> {
                val input = o as HandlerInput
                val handler = target as EventHandler
                return handler.handle(input)
            }
        }
    }
}
