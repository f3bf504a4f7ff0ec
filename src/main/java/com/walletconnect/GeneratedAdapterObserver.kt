/*
 * Reacts to lifecycle events in one of four ways, chosen by the kind that its constructor fixes.
 * Kind 1 expects ON_CREATE, then builds one Bundle from two sources of saved state and stores it
 * on the provider. Kind 3 hides its VisibilityController on any event. Kind 0 throws if its array
 * is non-empty and otherwise does nothing.
 */
package com.walletconnect

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class GeneratedAdapterObserver private constructor(val kind:Int, val target:Any?) :
    LifecycleEventObserver {

    /**
     * Each constructor fixes kind: no arguments gives 2, a provider gives 1, a
     * VisibilityController gives 3 and an adapter array gives 0.
     */
    constructor(): this(2, null)
    constructor(provider: androidx.lifecycle.b): this(1, provider)
    constructor(visibility: VisibilityController?): this(3, visibility)
    constructor(generatedAdapters: Array<TagMarker>): this(0, generatedAdapters)


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(kind) {
            0 -> {
                HashMap<Any?, Any?>()
                @Suppress("UNCHECKED_CAST")
                val adapters = target as Array<TagMarker>
                // Reaching an adapter always fails.
                if (adapters.isNotEmpty()) {
                    adapters[0]
                    throw NullPointerException()
                }
                if (adapters.isNotEmpty()) {
                    adapters[0]
                    throw NullPointerException()
                }
            }
            1 -> {
                // Any event other than ON_CREATE is rejected with IllegalStateException.
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw IllegalStateException("Next event must be ON_CREATE, it was $event")
                }
                source.getLifecycle().b(this)
                val provider: androidx.lifecycle.b = target as androidx.lifecycle.b
                if (!provider.b) {
                    val restored = provider.a.a("androidx.lifecycle.internal.SavedStateHandlesProvider")
                    val state = Bundle()
                    val previous = provider.c
                    // Earlier values are added first and restored values second, so a key present
                    // in both ends with the restored value: "x" -> 1 followed by "x" -> 2 leaves
                    // 2.
                    if (previous != null) {
                        state.putAll(previous)
                    }
                    if (restored != null) {
                        state.putAll(restored)
                    }
                    provider.c = state
                    // Once b is true, a later call skips this merge.
                    provider.b = true
                    provider.d.value as SavedStateHandlesVM
                }
                return
            }
            2 -> {
                Outlines.checkReceiver(target)
                throw NullPointerException()
            }
            else -> {
                (target as VisibilityController).setVisible(false)
                return
            }
        }
    }
}
