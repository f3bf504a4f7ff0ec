package com.callaria.app.base

import android.view.View
import com.callaria.app.data.model.AppVersion
import com.callaria.app.ui.splash.SplashViewModel
import com.walletconnect.MessageDialog

// The short member names base/ calls: kt(...).d = showMessage, .e = showMessageWithAction;
// SplashViewModel.onData = its version gate (onAppVersion).
internal fun MessageDialog.e(message: String, listener: View.OnClickListener) = showMessageWithAction(message, listener)
internal fun SplashViewModel.onData(version: AppVersion) = onAppVersion(version)
