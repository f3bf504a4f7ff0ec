/*
 * A task that, when run, gets a builder from the factory, registers a result launcher for the
 * fragment and publishes the launcher in the shared AtomicReference.
 */
package com.walletconnect;

import androidx.fragment.app.Fragment;

import com.callaria.app.base.BaseFragment;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends Task {
    public final Fragment fragment;
    public final FactoryFunction factory;
    public final AtomicReference resultRef;
    public final ResultContract scheduler;
    public final Callback2 options;

    public FragmentRequestTask(final BaseFragment fragment, final RegistryLookup factory, final AtomicReference resultRef, final ResultContractImpl scheduler, final Callback2 options) {
        this.fragment = fragment;
        this.factory = factory;
        this.resultRef = resultRef;
        this.scheduler = scheduler;
        this.options = options;
    }

    @Override
    public final void run() {
        // Register the result launcher under a per-fragment request key
        final Fragment fragment = this.fragment;
        // mNextLocalRequestCode advances on each call, so repeated runs build distinct keys, with
        // suffix rq#0 and then rq#1.
        String key = "fragment_" + fragment.mWho + "_rq#" + fragment.mNextLocalRequestCode.getAndIncrement();
        final ResultLauncher launcher = ((Builder) this.factory.apply(null)).register(key, fragment, this.scheduler, this.options);
        // run returns nothing, so resultRef is the only way the caller receives the launcher.
        this.resultRef.set(launcher);
    }
}
