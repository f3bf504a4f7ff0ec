package com.callaria.app.util

import android.content.Context
import com.callaria.app.data.repository.MyRepository

/** Account state checks before a screen that needs a signed-in, identity-verified user. */
object AccountUtils {
    /** Whether a user is signed in. */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = MyRepository.getInstance().myInfo.isLogin

    /**
     * Whether the user's identity is verified (auth level 1 or more); otherwise the verification
     * notice is shown (as a dialog when `isDialog`) and false is returned.
     */
    @JvmStatic
    fun isVerified(context: Context, isDialog: Boolean): Boolean {
        if (MyRepository.getInstance().myInfo.authLevel >= 1) return true
        showVerificationDialog(context, isDialog)
        return false
    }
}
