package com.callaria.app.base

import com.callaria.app.data.model.AppVersion
import com.callaria.app.ui.splash.SplashViewModel

// The short member names base/ calls: SplashViewModel.onData = its version gate (onAppVersion).
internal fun SplashViewModel.onData(version: AppVersion) = onAppVersion(version)
