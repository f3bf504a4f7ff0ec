/*
 * Base state for a callback that can be switched on and off: the current flag, an optional
 * callback, and a copy-on-write list of cancellables.
 */
package com.walletconnect;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public abstract class ToggleableCallback {
    public boolean enabled;
    public Function0 enabledChangedCallback;
    public final CopyOnWriteArrayList cancellables;

    public ToggleableCallback(boolean enabled) {
        this.enabled = enabled;
        // A copy-on-write list lets callers iterate over a snapshot while other code adds or
        // removes entries.
        this.cancellables = new CopyOnWriteArrayList<>();
    }
}
