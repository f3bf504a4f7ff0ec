/*
 * Handles clicks from the splash dialogs, with mode choosing the action: 0 for the forced update
 * dialog, 1 for the recommended update dialog, and any other value for the permission check
 * dialog.
 */
package com.callaria.app.ui.splash

import android.os.Build
import android.view.View
import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.walletconnect.AppLog
import com.walletconnect.ApiServices

class SplashClickListener(val activity: SplashActivity, val mode: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            // Forced update: move to the market
            0 -> activity.moveToMarket(activity.context)

            // Recommended update: move to the market or go on
            1 ->
                if(view?.id == R.id.right_) activity.moveToMarket(activity.context)
                else (activity.viewModel as SplashViewModel).checkSign()

            else -> {
                // On Android 13 and later, push permission is requested first. When an auth token
                // longer than one character exists, the answer is sent as "Y" or "N" with
                // togglePushUse. goMain runs once the callback arrives. Older versions go to the
                // main screen directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (activity.viewModel as SplashViewModel).checkPushPermission { granted ->
                        val viewModel = activity.viewModel as SplashViewModel
                        if (FPreference.getAuthToken().length > 1) {
                            val disposable = viewModel.networkThreadSingle(
                                ApiServices.apiV1().togglePushUse(FPreference.getAuthToken(), if (granted) "Y" else "N"), null)
                                .subscribe(
                                    { AppLog.debug(granted) },
                                    { it.printStackTrace() }
                                )

                            viewModel.addDisposable(disposable)
                        }
                        activity.goMain()
                    }
                }else activity.goMain()
            }
        }
    }
}
