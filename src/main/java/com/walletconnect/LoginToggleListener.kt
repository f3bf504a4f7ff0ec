package com.walletconnect

import android.view.View
import android.widget.CompoundButton
import com.callaria.app.R
import com.callaria.app.ui.login.ResetPasswordActivity

/**
 * The reset-password form's eye toggles: the same branch as CheckedChangeDispatcher kind 11, for the
 * login binding. The toggle that fired picks the
 * visibility flag, the field and the cursor task (0 password, 1 confirmation).
 */
class LoginToggleListener(val delegate: Int) : CompoundButton.OnCheckedChangeListener {
    var target: Any? = null

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val activity = target as ResetPasswordActivity
        val field: View
        val task: ResetPasswordTask
        if (buttonView.id == R.id.password_eye_) {
            (activity.viewModel as ResetPasswordViewModel2).passwordVisible.set(isChecked)
            field = (activity.binding as ResetPasswordBinding).passwordInput
            task = ResetPasswordTask(activity, 0)
        } else {
            (activity.viewModel as ResetPasswordViewModel2).passwordConfirmVisible.set(isChecked)
            field = (activity.binding as ResetPasswordBinding).confirmInput
            task = ResetPasswordTask(activity, 1)
        }
        // The task runs on the field's own queue after 100 ms, not right away.
        field.postDelayed(task, 100L)
    }
}
