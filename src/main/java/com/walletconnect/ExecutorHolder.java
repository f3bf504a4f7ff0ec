/*
 * Holds an executor, a data store, a scheduler config, a cache store and a NoOpMarker for the
 * Scheduler interface; the constructor only stores them in final fields, and the shared logger is
 * named after SchedulerRuntime.
 */
package com.walletconnect;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorHolder implements Scheduler {
    public final Executor executor;
    public final DataStore store;
    public final SchedulerConfig config;
    public final CacheStore cache;
    public final NoOpMarker clock;
    public static final Logger logger = Logger.getLogger(SchedulerRuntime.class.getName());

    public ExecutorHolder(Executor executor, DataStore store, SchedulerConfig config, CacheStore cache, NoOpMarker clock) {
        this.executor = executor;
        this.store = store;
        this.config = config;
        this.cache = cache;
        this.clock = clock;
    }
}
