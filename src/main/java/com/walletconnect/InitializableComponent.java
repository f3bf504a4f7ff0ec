/*
 * Base for components registered with an AnalyticsCore: construction counts each one in
 * registeredComponents, and initialize counts successful setup in initializedComponents.
 */
package com.walletconnect;

public abstract class InitializableComponent extends BaseException {
    public boolean initialized;

    public InitializableComponent(AnalyticsCore analyticsCore) {
        Checks.checkNotNull(analyticsCore);
        this.core = analyticsCore;
        ((AnalyticsCore) this.core).registeredComponents++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean isAlreadyInitialized();

    /**
     * A second call throws. When isAlreadyInitialized returns true, nothing is counted and
     * initialized stays false, so checkInitialized still throws.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isAlreadyInitialized()) {
            AnalyticsCore analyticsCore = (AnalyticsCore) this.core;
            analyticsCore.initializedComponents.incrementAndGet();
            this.initialized = true;
        }
    }
}
