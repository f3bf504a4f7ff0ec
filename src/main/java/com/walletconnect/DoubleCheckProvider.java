/*
 * Holds a provider that may start as the UNINITIALIZED sentinel, and lets callers subscribe to be
 * told once a real provider is there. subscribe first reads the volatile field without a lock and
 * only synchronizes while it still holds the sentinel. get delegates to whatever provider is
 * current.
 */
package com.walletconnect;

public final class DoubleCheckProvider implements Provider2, DeferredSource {
    public static final s0 EMPTY_FACTORY = new s0(24);
    public static final j70 UNINITIALIZED = new j70(1);
    public AvailabilityHandler pendingCallbacks;
    public volatile Provider2 provider;

    public DoubleCheckProvider(s0 emptyFactory, Provider2 provider) {
        this.pendingCallbacks = emptyFactory;
        this.provider = provider;
    }

    public final void subscribe(AvailabilityHandler handler) {
        Provider2 current = this.provider;
        j70 uninitialized = UNINITIALIZED;
        // Fast path: a real provider is already set, so the handler is called at once.
        if (current != uninitialized) {
            handler.onAvailable(current);
            return;
        }
        Provider2 resolved = null;
        synchronized (this) {
            Provider2 latest = this.provider;
            // Check again under the lock, because the provider may have been set between the first
            // read and taking the monitor.
            if (latest != uninitialized) {
                resolved = latest;
            } else {
                // The earlier pending callbacks are passed into the new DeferredTask, so earlier
                // subscribers stay in the chain.
                this.pendingCallbacks = new DeferredTask(5, this.pendingCallbacks, handler);
            }
        }
        if (resolved != null) {
            // The handler runs after the synchronized block, so its code never runs while holding
            // this object's lock.
            handler.onAvailable(resolved);
        }
    }

    @Override
    public final Object get() {
        // There is no check for the sentinel here.
        return this.provider.get();
    }
}
