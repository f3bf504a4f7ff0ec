/*
 * Maps each event to a Maybe that emits that same event unchanged.
 */
package com.walletconnect

import io.reactivex.Maybe

object JustMaybeMapper : EventMapper() {

    override fun toMaybe(event: AppEvent): Maybe<AppEvent> = Maybe.just(event)
}
