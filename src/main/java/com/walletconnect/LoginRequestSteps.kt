package com.walletconnect

import com.callaria.app.base.BaseViewModel
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

// Steps of the older login screens' (ui/login/oldLogin) requests: a reply nothing reads, and the login's end.

/** A consumer that ignores what it gets (the OTP send request's reply). */
class cb2(val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {}
}

/** The last step of a login request: the screen is told the login finished (liveData true). */
class hw1(val viewModel: BaseViewModel, val kind: Int) : Action {
    override fun run() {
        viewModel.liveData.value = true
    }
}
