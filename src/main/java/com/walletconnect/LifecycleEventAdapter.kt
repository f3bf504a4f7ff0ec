/*
 * Implements the lifecycle callback b in one of three ways, chosen by which constructor set kind.
 * Kind 0 acts on the event for a kt0 and then forwards it to an optional delegate. Kind 1 calls
 * j30.a with the stored list for the event and then with the ON_ANY list. Kind 2 guards a step of
 * a FragmentStateAdapter on a holder.
 */
package com.walletconnect

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LifecycleEventAdapter : ps1 {
    val kind: Int
    val observer: Any
    val delegate: Any?

    constructor(defaultObserver: kt0, delegate: ps1?) : super() {
        kind = 0
        observer = defaultObserver
        this.delegate = delegate
    }

    constructor(target: Any) : super() {
        kind = 1
        observer = target
        // delegate is whatever l30.c.b returns for the target's class, and kind 1 later casts it
        // to j30.
        delegate = l30.c.b(target.javaClass)
    }

    constructor(renderer: FragmentStateAdapter, holder: h91) : super() {
        kind = 2
        observer = holder
        delegate = renderer
    }

    override fun b(source: us1, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val defaultObserver = observer as kt0
                when (event) {
                    // Only ON_RESUME does work here. ON_ANY throws before the delegate is reached,
                    // and every other event goes straight on to the delegate.
                    Lifecycle.Event.ON_CREATE -> defaultObserver.javaClass
                    Lifecycle.Event.ON_START -> defaultObserver.javaClass
                    Lifecycle.Event.ON_RESUME -> {
                        defaultObserver.b.javaClass
                        // From API 28 the handler comes from u70.a, and before that it is a plain
                        // main-looper Handler; either way nt0 runs 500 ms later.
                        val handler = if (Build.VERSION.SDK_INT >= 28) {
                            u70.a(Looper.getMainLooper())
                        } else {
                            Handler(Looper.getMainLooper())
                        }
                        handler.postDelayed(nt0(), 500L)
                        defaultObserver.a.b(defaultObserver)
                    }
                    Lifecycle.Event.ON_PAUSE -> defaultObserver.javaClass
                    Lifecycle.Event.ON_STOP -> defaultObserver.javaClass
                    Lifecycle.Event.ON_DESTROY -> defaultObserver.javaClass
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                val lifecycleEventObserver = delegate as ps1?
                lifecycleEventObserver?.b(source, event)
            }

            1 -> {
                val callbackInfo = (delegate as j30).a
                j30.a(
                    callbackInfo.get(event) as List<*>?,
                    source, event, observer
                )
                j30.a(
                    callbackInfo.get(Lifecycle.Event.ON_ANY) as List<*>?,
                    source,
                    event,
                    observer
                )
            }
            else -> {
                val renderer = delegate as FragmentStateAdapter
                // When renderer.e.M() is true nothing happens. Otherwise source.i().b(this) is
                // called first, and renderer.p runs only if jk3.b accepts the holder's
                // FrameLayout.
                if (!renderer.e.M()) {
                    source.i().b(this)
                    val holder = observer as h91
                    val container = holder.a as FrameLayout
                    if (jk3.b(container))
                        renderer.p(holder)
                }
            }
        }
    }
}
