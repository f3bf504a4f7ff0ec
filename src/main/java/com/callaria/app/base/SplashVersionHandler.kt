package com.callaria.app.base

import com.callaria.app.data.model.AppVersion
import com.callaria.app.ui.splash.SplashViewModel

/**
 * Each loaded version goes straight to the splash view model's onAppVersion.
 */
class SplashVersionHandler(private val viewModel: SplashViewModel) : Function1<AppVersion, Unit> {
    override fun invoke(it: AppVersion) {
        viewModel.onAppVersion(it)
    }
}
