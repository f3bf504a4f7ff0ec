package com.walletconnect

import com.callaria.app.ui.login.SignUpActivity

/**
 * Runs after a password field's visibility toggle changed its input type: puts the cursor back at the
 * end of the text (kind 1 the password, else the confirmation).
 */
class SignUpRunnable(private val activity: SignUpActivity, private val kind: Int) : Runnable {
    override fun run() {
        val binding = activity.binding as ActivitySignUpBinding
        val edit = if (kind == 1) binding.passwordEdit else binding.confirmEdit
        edit.setSelection(edit.text?.length ?: 0)
    }
}
