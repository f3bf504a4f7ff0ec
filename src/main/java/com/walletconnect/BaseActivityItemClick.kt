package com.walletconnect

import android.view.View
import com.callaria.app.base.BaseActivity

// The row click that core's com.walletconnect lambdas (ActionConsumer3, ViewAction, ActivityClickListener2) call.

/** A row click from a listener that may get no view: nothing happens without one. */
internal fun BaseActivity.onItemClick(v: View?) {
    if (v != null) onItemClick(v)
}
