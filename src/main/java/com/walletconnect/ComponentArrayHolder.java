/*
 * Holds an array of Fetcher objects as a StackDistributionRecorder, keeping the passed array
 * reference.
 */
package com.walletconnect;

public final class ComponentArrayHolder implements StackDistributionRecorder {
    public final Fetcher[] fetchers;

    public ComponentArrayHolder(Fetcher[] fetchers) {
        this.fetchers = fetchers;
    }
}
