/*
 * RxJava Action that empties the given CompositeDisposable, with the what code choosing how.
 */
package com.walletconnect

import com.callaria.app.util.FWebChrome
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

/**
 * RxJava 에서 변경 구독 해제한다.
 */
class ClearDisposableAction(
    private val disposables: CompositeDisposable,
    private val what: Int
) : Action {

    override fun run() {
        // Codes 0 to 4 call clear(), which disposes the held subscriptions but keeps the container
        // usable; any other code hands it to FWebChrome.clearDisposable.
        when (what) {
            0 -> disposables.clear()

            1 -> disposables.clear()

            2 -> disposables.clear()

            3 -> disposables.clear()

            4 -> disposables.clear()

            else -> FWebChrome.clearDisposable(disposables)
        }
    }

}
