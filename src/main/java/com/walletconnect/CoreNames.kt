package com.walletconnect

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseActivity

// Names that core's com.walletconnect lambdas (ActionConsumer3, ViewAction, ActivityClickListener2) call.

/** Sets the live data's value (the lambdas' `update`). */
internal fun <T> MutableLiveData<T>.update(value: T) {
    this.value = value
}

/** A row click from a listener that may get no view: nothing happens without one. */
internal fun BaseActivity.onItemClick(v: View?) {
    if (v != null) onItemClick(v)
}
