/*
 * Handles focus changes in one of two modes set by the constructor. The SearchView constructor
 * sets mode 0, whose callback returns at once. The no-argument constructor sets mode 1, which
 * casts target to LoginViewModel.
 */
package com.walletconnect

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.callaria.app.R

class FocusListener : View.OnFocusChangeListener {
    @JvmField
    val mode: Int

    /**
     * In mode 1, target must hold a LoginViewModel before any focus change, or the cast throws.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        mode = 1
    }

    constructor(target: SearchView) {
        mode = 0
        this.target = target
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (mode) {
            0 -> return // the library branch: androidx SearchView forwards its own query focus changes
            else -> {
                (target as LoginViewModel).apply {
                    if (!hasFocus) {
                        onEmailChanged(v as TextView)
                    } else {
                        v.setBackgroundResource(R.drawable.bg_edit)
                    }
                }
            }
        }
    }
}
