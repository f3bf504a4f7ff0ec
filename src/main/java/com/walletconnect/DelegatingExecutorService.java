/*
 * Wraps a thread pool in a plain ExecutorService by forwarding each call to the single delegate
 * passed in at construction, adding no logic of its own. Shutdown, termination and task results
 * therefore all come straight from that pool, and callers only see the ExecutorService interface.
 * The class also holds a shared volatile counter and a fixed await timeout of ten seconds, both
 * static.
 */
package com.walletconnect;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Static and volatile, so all instances share one value and a write by one thread is visible
     * to reads from others.
     */
    public static volatile int threadCount;
    /**
     * Converts ten seconds to 10000 milliseconds once, at class load.
     */
    public static final long AWAIT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Set once by the constructor; every override below calls this same pool.
     */
    public final ExecutorService mDelegate;

    @Override
    public String toString() {
        // Returns the pool's own description, so logs show the pool's state instead of this
        // wrapper.
        return this.mDelegate.toString();
    }

    /**
     * Accepts only a ThreadPoolExecutor but stores it as the wider ExecutorService interface.
     */
    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.mDelegate = threadPoolExecutor;
    }

    @Override
    public boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.mDelegate.awaitTermination(j, timeUnit);
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.mDelegate.invokeAll(collection);
    }

    @Override
    public List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.mDelegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.mDelegate.invokeAny(collection);
    }

    @Override
    public Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.mDelegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public boolean isShutdown() {
        return this.mDelegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.mDelegate.isTerminated();
    }

    @Override
    public void shutdown() {
        this.mDelegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return this.mDelegate.shutdownNow();
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return this.mDelegate.submit(runnable);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return this.mDelegate.submit(callable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T t) {
        return this.mDelegate.submit(runnable, t);
    }

    @Override
    public void execute(Runnable runnable) {
        this.mDelegate.execute(runnable);
    }
}
