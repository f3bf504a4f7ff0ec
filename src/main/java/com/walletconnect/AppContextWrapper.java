/*
 * Wraps the application context and carries a fixed set of loading collaborators, plus two values
 * built on first use. The constructor stores the collaborators as given and wraps the registry
 * supplier in a LazySupplier, so getRegistry builds the registry only when first asked.
 * getDefaultSettings is synchronized, so concurrent first callers all receive the same locked
 * RequestSettings instance.
 */
package com.walletconnect;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class AppContextWrapper extends ContextWrapper {
    public static final EquatableHolder DEFAULT_SETTINGS;
    public RequestSettings cachedDelegate;
    public final BufferPool config;
    public final ViewTargetFactory dispatcher;
    public final OptionsFactory registry;

    public final LazySupplier lazyCache;

    public final List providers;
    public final Map interceptors;

    public final LoadEngine executor;

    public final FeatureFlags monitor;

    public final int flags;

    public AppContextWrapper(Context context, BufferPool config, RegistrySupplier registrySupplier, ViewTargetFactory dispatcher, OptionsFactory registry, CompactMap interceptors, List providers, LoadEngine executor, FeatureFlags monitor, int flags) {
        // Only the application context is kept, so this wrapper never holds the caller's own
        // context.
        super(context.getApplicationContext());
        this.config = config;
        this.dispatcher = dispatcher;
        this.registry = registry;
        this.providers = providers;
        this.interceptors = interceptors;
        this.executor = executor;
        this.monitor = monitor;
        this.flags = flags;
        this.lazyCache = new LazySupplier(registrySupplier);
    }

    public final synchronized RequestSettings getDefaultSettings() {
        if (this.cachedDelegate == null) {
            RequestSettings settings = new RequestSettings();
            // The flag is set before the instance is cached, so no caller ever sees it unlocked.
            settings.locked = true;
            this.cachedDelegate = settings;
        }
        return this.cachedDelegate;
    }

    public final ComponentRegistry getRegistry() {
        return (ComponentRegistry) this.lazyCache.get();
    }

    static {
        EquatableHolder holder = new EquatableHolder();
        // The shared static holder always starts with AppServiceLocators.DEFAULT as its value.
        holder.value = AppServiceLocators.DEFAULT;
        DEFAULT_SETTINGS = holder;
    }
}
