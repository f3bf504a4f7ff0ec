/*
 * Posts true to the splash view model's liveData when the RxJava action runs.
 */
package com.walletconnect

import com.callaria.app.ui.splash.SplashViewModel
import io.reactivex.functions.Action

class r33(@JvmField val a: SplashViewModel) : Action {

    override fun run() {
        a.liveData.postValue(true)
    }
}
