package com.callaria.app.util

import android.app.Activity
import android.content.Context

/** The login screen's result as the screens that start it read it. */
object LoginUtils {
    /** Whether the login screen ended with a login. */
    @JvmStatic
    fun isSuccess(resultCode: Int): Boolean = resultCode == Activity.RESULT_OK

    /** The follow-ups of a login (the re-authentication check, the biometric offer), then next. */
    @JvmStatic
    fun onLoginSuccess(context: Context, next: () -> Unit) {
        VerificationUtils.checkReAuthRequired(context, true)
        VerificationUtils.showBioRegisterDialog(context)
        next()
    }
}
