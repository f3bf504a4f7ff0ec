package com.callaria.app.base

import com.callaria.app.data.model.AppVersion

/**
 * Each loaded version goes straight to the view model's onAppVersion (SplashViewModel's version gate).
 */
class SplashVersionHandler(private val viewModel: BaseViewModel) : Function1<AppVersion, Unit> {
    override fun invoke(it: AppVersion) {
        viewModel.onAppVersion(it)
    }
}
