/*
 * Forwards check-box changes to the sign-up activity's onCheckedChanged with the same button and
 * state. Every mode value, including ones outside 0..5, makes the same call, so mode does not
 * change behaviour.
 */
package com.walletconnect

import android.widget.CompoundButton
import com.callaria.app.ui.login.SignUpActivity

class SignUpCheckedListener(
    val activity: SignUpActivity,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkBox: CompoundButton, checked: Boolean) {
        when (mode) {
            0 -> activity.onCheckedChanged(checkBox, checked)
            1 -> activity.onCheckedChanged(checkBox, checked)
            2 -> activity.onCheckedChanged(checkBox, checked)
            3 -> activity.onCheckedChanged(checkBox, checked)
            4 -> activity.onCheckedChanged(checkBox, checked)
            5 -> activity.onCheckedChanged(checkBox, checked)
            else -> activity.onCheckedChanged(checkBox, checked)
        }
    }
}
