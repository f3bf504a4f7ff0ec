/*
 * Plain Activity that sends key events to TextBindingAdapter before normal dispatch and exposes
 * the framework dispatch so that helper can fall back to it. A lifecycle reporter is injected in
 * onCreate, and lifecycleRegistry is moved to its current state before state is saved.
 */
package com.walletconnect

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

abstract class BaseKeyEventActivity : Activity(), LifecycleProvider, KeyEventComponent {

    lateinit var lifecycleRegistry: ActivityLifecycleRegistry

    /**
     * Gives TextBindingAdapter the framework dispatch without re-entering the override below.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView: View? = window.decorView
        // If a pre-hierarchy handler consumes the event, dispatch stops here; otherwise the
        // adapter handles it with this activity and the decor view.
        if (decorView != null && TextBindingAdapter.dispatchBeforeHierarchy(decorView, event)) {
            return true
        }
        return TextBindingAdapter.dispatchKeyEvent(this, decorView, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView: View? = window.decorView
        return if (decorView != null && TextBindingAdapter.dispatchBeforeHierarchy(decorView, event)) {
            true
        } else {
            super.dispatchKeyShortcutEvent(event)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ModeHelper.injectLifecycleReporter(this)
    }

    override fun onSaveInstanceState(state: Bundle) {
        // lifecycleRegistry is lateinit, so saving state throws if nothing assigned it first.
        lifecycleRegistry.enforceMainThread("markState")
        lifecycleRegistry.moveToCurrentState()
        super.onSaveInstanceState(state)
    }
}
