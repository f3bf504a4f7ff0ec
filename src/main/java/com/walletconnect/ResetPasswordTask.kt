package com.walletconnect

import com.callaria.app.ui.login.ResetPasswordActivity

/**
 * Runs after a visibility toggle of the reset-password form changed an input type: puts the cursor
 * back at the end of the text (kind 0 the new password, else the confirmation).
 */
class ResetPasswordTask(private val activity: ResetPasswordActivity, private val kind: Int) : Runnable {
    override fun run() {
        val binding = activity.binding as ResetPasswordBinding
        val edit = if (kind == 0) binding.passwordInput else binding.confirmInput
        edit.setSelection(edit.text?.length ?: 0)
    }
}
