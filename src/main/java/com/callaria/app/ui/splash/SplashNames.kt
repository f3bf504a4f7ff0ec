package com.callaria.app.ui.splash

import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.walletconnect.SplashBaseBinding

// The names the splash's lines call (kt = MessageDialog, nb = SplashBaseBinding).

/** The splash's root layout (faded in on start). */
internal val SplashBaseBinding.u: RelativeLayout get() = rootLayout

internal fun <T> MutableLiveData<T>.e(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner) { observer(it) }
