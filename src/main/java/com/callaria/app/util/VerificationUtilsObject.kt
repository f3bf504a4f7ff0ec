/*
 * Forwards static-style calls to top-level and extension functions of the same package, moving the
 * receiver into the first argument, so Kotlin and Java callers reach them through one object. The
 * four configure functions leave the given intent unchanged, and ChatLauncher passes straight
 * through to FUtils.
 */
package com.callaria.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.callaria.app.data.FException

/**
 * VerificationUtils as its callers name it (Kotlin `VerificationUtils.x(context, ...)`, Java static calls):
 * the functions of VerificationUtils.kt with the receiver first.
 */
object VerificationUtils {
    @JvmStatic fun handleFinanceError(context: Context, e: FException) = context.handleFinanceError(e)
    @JvmStatic fun isBiometricAvailable(context: Context) = context.isBiometricAvailable()
    @JvmStatic fun checkDueDiligence(context: Context) = context.checkDueDiligence()
    /**
     * The top-level function is called by its full name because an unqualified call inside this
     * object would resolve to this member itself and recurse.
     */
    @JvmStatic fun isValidCheckDigit(data: String) = com.callaria.app.util.isValidCheckDigit(data)
    @JvmStatic fun isTradeAllowed(context: Context) = context.isTradeAllowed()
    @JvmStatic fun checkWlfStatus(context: Context) = context.checkWlfStatus()
    @JvmStatic fun checkReAuthRequired(context: Context, pwdClear: Boolean) = context.checkReAuthRequired(pwdClear)
    @JvmStatic fun showBioRegisterDialog(context: Context) = context.showBioRegisterDialog()
    @JvmStatic fun getErrorMessage(activity: Activity, code: String) = activity.getErrorMessage(code)
    /**
     * The three masking helpers with plain arguments use the same full-name call; maskEmailLocal
     * is an extension, so its receiver form already picks the top-level one.
     */
    @JvmStatic fun maskTailDigits(text: String?) = com.callaria.app.util.maskTailDigits(text)
    @JvmStatic fun maskEmailLocal(text: String) = text.maskEmailLocal()
    @JvmStatic fun maskFrom(start: Int, text: String?) = com.callaria.app.util.maskFrom(start, text)
    @JvmStatic fun maskUpTo(count: Int, text: String?) = com.callaria.app.util.maskUpTo(count, text)
}

// The (empty) intent set-up of VerifyActionListener's screen starts.
internal fun configureReIdentifyActivityIntent(intent: Intent) {}
internal fun configureReIdentifyFragmentIntent(intent: Intent) {}
internal fun configureCddActivityIntent(intent: Intent) {}
internal fun configureCddFragmentIntent(intent: Intent) {}

/** The customer chat (KakaoTalk). */
object ChatLauncher {
    @JvmStatic fun openKakaoChat(context: Context) = FUtils.openKakaoChat(context)
}
