/*
 * Routes checkbox toggles on the sign-up screen: type 0 drives the password and confirm-password
 * visibility flags, and any other type passes the event to the activity's onCheckedChanged.
 * activity must be set before the first toggle.
 */
package com.walletconnect

import android.widget.CompoundButton
import com.callaria.app.R
import com.callaria.app.ui.login.SignUpActivity

class CheckedChangeListener(val type: Int) : CompoundButton.OnCheckedChangeListener {
    var activity: SignUpActivity? = null

    override fun onCheckedChanged(compoundButton: CompoundButton, z: Boolean) {
        when (type) {
            0 -> {
                val activity = activity
                // Any button other than password_eye_ counts as the confirm field's toggle; 100 ms
                // later a SignUpRunnable tagged 1 or 2 runs on the matching edit field.
                if (compoundButton.id == R.id.password_eye_) {
                    (activity!!.viewModel as SignUpViewModel).passwordVisible.set(z)
                    (activity.binding as ActivitySignUpBinding).passwordEdit.postDelayed(SignUpRunnable(activity, 1), 100)
                    return
                }
                (activity!!.viewModel as SignUpViewModel).passwordConfirmVisible.set(z)
                (activity.binding as ActivitySignUpBinding).confirmEdit.postDelayed(SignUpRunnable(activity, 2), 100)
            }
            else -> activity!!.onCheckedChanged(compoundButton, z)
        }
    }
}
