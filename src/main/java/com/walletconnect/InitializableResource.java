/*
 * Base for components registered with an AnalyticsCore, whose component count the constructor
 * raises. initialize throws once initialized is set, otherwise runs onInitialize and, when that
 * returns false, bumps initializedCount and sets the flag; checkInitialized throws while it is
 * unset.
 */
package com.walletconnect;

public abstract class InitializableResource extends ReferenceHolder2 {
    public boolean initialized;

    public InitializableResource(AnalyticsCore analytics) {
        Checks.checkNotNull(analytics);
        this.analytics = analytics;
        analytics.componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized)
            throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (initialized)
            throw new IllegalStateException("Can't initialize twice");

        if (!onInitialize()) {
            ((AnalyticsCore) analytics).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
