/*
 * Lazily creates a lifecycle registry and a saved-state controller for a fragment the first time
 * any of the three getters is called, then runs the supplied initializer once. It also builds
 * default view-model creation extras from the fragment's application, its arguments and itself as
 * the store owner.
 */
package com.walletconnect;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class ComponentStateOwner implements CreationExtrasProvider, SavedStateOwner, ViewModelStoreHolder {
    public final Fragment activity;
    public LifecycleOwnerState lifecycleRegistry = null;
    public SavedStateController savedStateController = null;
    public final Runnable initializer;
    public final ViewModelContainer viewModelStore;

    public ComponentStateOwner(Fragment fragment, ViewModelContainer viewModelStore, MultiTaskRunnable multiTaskRunnable) {
        this.activity = fragment;
        this.viewModelStore = viewModelStore;
        this.initializer = multiTaskRunnable;
    }

    @Override
    public final ComponentOwner getLifecycle() {
        ensureInitialized();
        return this.savedStateController.registry;
    }

    /**
     * Precondition: one of the getters must have run first, because lifecycleRegistry is null
     * until then and this call would throw.
     */
    public final void handleLifecycleEvent(Lifecycle.Event event) {
        this.lifecycleRegistry.handleLifecycleEvent(event);
    }

    public final void ensureInitialized() {
        // The null check makes setup run once. The controller is created and attached before the
        // initializer runs, so the initializer finds both objects in place.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleOwnerState(this);
            (this.savedStateController = EdgeTreatmentBase.createSavedStateController(this)).attach();
            this.initializer.run();
        }
    }

    @Override
    public final MutableExtras getDefaultViewModelCreationExtras() {
        Fragment fragment = this.activity;
        Context applicationContext = fragment.Q().getApplicationContext();
        Application application = null;
        // Unwraps context wrappers until an Application is found. If a non-wrapper is reached
        // first, application stays null and the application key is left out.
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            }
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        MutableExtras mutableExtras = new MutableExtras();
        if (application != null) {
            mutableExtras.put(AppUtils.APPLICATION_KEY, application);
        }
        mutableExtras.put(ExceptionUtil.SAVED_STATE_OWNER_KEY, fragment);
        mutableExtras.put(ExceptionUtil.VIEW_MODEL_STORE_OWNER_KEY, this);
        // The fragment's g bundle is added as default arguments only when it is non-null.
        Bundle bundle = fragment.g;
        if (bundle != null) {
            mutableExtras.put(ExceptionUtil.DEFAULT_ARGS_KEY, bundle);
        }
        return mutableExtras;
    }

    @Override
    public final ViewModelContainer getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }

    @Override
    public final LifecycleOwnerState getSavedStateRegistry() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }
}
