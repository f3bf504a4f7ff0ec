/*
 * Side effect for a failed me() request: resets stored user info for the splash activity, and the
 * error still travels downstream.
 */
package com.callaria.app.ui.splash

import com.callaria.app.data.repository.MyRepository

internal class MyInfoErrorHandler(private val viewModel: SplashViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        MyRepository.getInstance().resetMyInfo(viewModel.activity)
    }
}
