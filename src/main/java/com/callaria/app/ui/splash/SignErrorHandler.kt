package com.callaria.app.ui.splash

import com.walletconnect.k60

internal class SignErrorHandler(private val viewModel: SplashViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        k60.I0(viewModel.activity, "security", "signkey")
        viewModel.activity.finishAffinity()
    }
}
