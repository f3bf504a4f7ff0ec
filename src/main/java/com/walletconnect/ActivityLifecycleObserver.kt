/*
 * Reacts to lifecycle events of one ActivityBase, with kind choosing the job this instance does.
 * Kind 0 cancels pending input events on stop. Kind 1 tears down on destroy. Kind 2 restores or
 * creates the view model store. Any other kind attaches the back-invocation dispatcher on create.
 * Kind 2 ignores which event arrived and unregisters itself, so it acts at most once per
 * registration.
 */
package com.walletconnect

import android.os.Build
import androidx.lifecycle.Lifecycle

class ActivityLifecycleObserver(val activity: ActivityBase, val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 0) {
            if (event == Lifecycle.Event.ON_STOP) {
                activity.window?.peekDecorView()?.cancelPendingInputEvents()
            }
        } else if (kind == 1) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                activity.contextHolder.context = null
                // A configuration change keeps the store, so the next instance can pick it up
                // through lastNonConfigurationInstance, as kind 2 does.
                if (!activity.isChangingConfigurations) {
                    activity.getViewModelStore().clear()
                }
                val drawListener = activity.drawListener
                val hostActivity = drawListener.activity
                // The draw listener is removed from the host decor view twice: once as a pending
                // callback and once as an on-draw listener.
                hostActivity.window.decorView.removeCallbacks(drawListener)
                hostActivity.window.decorView.viewTreeObserver.removeOnDrawListener(drawListener)
            }
        } else if (kind == 2) {
            // A fresh ViewModelStore is made only when none was carried over in the
            // non-configuration instances.
            if (activity.viewModelStore == null) {
                val nc = activity.lastNonConfigurationInstance as NonConfigurationInstances?
                if (nc != null) {
                    activity.viewModelStore = nc.viewModelStore
                }
                if (activity.viewModelStore == null) {
                    activity.viewModelStore = ViewModelStore()
                }
            }
            activity.lifecycleRegistry.removeObserver(this)
        } else {
            // The platform back-invocation dispatcher is only fetched on API 33 and later, and
            // source must be an ActivityBase for the cast to succeed.
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                val backDispatcher = activity.backDispatcher
                val invoker = BackInvokedHelper.getDispatcher(source as ActivityBase)
                backDispatcher.e = invoker
                backDispatcher.c(backDispatcher.g)
            }
        }
    }
}
