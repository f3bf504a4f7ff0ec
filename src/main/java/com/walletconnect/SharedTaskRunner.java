/*
 * Keeps one runner per options key, and each runner hands out a shared asynchronous task. A new
 * task starts only when none exists or the last one finished unsuccessfully. await2 blocks on a
 * task through a latch-backed callback registered for completion, cancellation and success.
 */
package com.walletconnect;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SharedTaskRunner {
    public static final HashMap<String, SharedTaskRunner> instances = new HashMap<>();
    public static final ThreadLock instanceLock = new ThreadLock(19);
    public final ExecutorService executor;
    public final TaskOptions options;
    public PendingTask pendingTask;

    public SharedTaskRunner(ExecutorService executor, TaskOptions options) {
        this.executor = executor;
        this.options = options;
        this.pendingTask = null;
    }

    /**
     * The wait is always 5 in the given unit. If the latch does not reach zero in time, a
     * TimeoutException is thrown. A finished but failed task surfaces its exception wrapped in
     * ExecutionException; otherwise its result is returned.
     */
    public static Object await2(final TaskHandle task, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        final LatchCallback callback = new LatchCallback((Object) null);
        task.addCompleteListener(instanceLock, callback);
        task.addCancelListener(instanceLock, callback);
        task.addSuccessListener(instanceLock, callback);
        if (!((CountDownLatch) callback.latch).await(5L, unit)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    /**
     * Synchronized on the class, so callers with the same key get the same runner. Executor and
     * options passed later for an existing key are ignored.
     */
    public static synchronized SharedTaskRunner getInstance(ExecutorService executor, TaskOptions options) {
        String instanceName = options.key;
        if (!instances.containsKey(instanceName)) {
            instances.put(instanceName, new SharedTaskRunner(executor, options));
        }
        return instances.get(instanceName);
    }

    /**
     * A task still running or already successful is reused, so callers share one result. A
     * completed failed task is replaced by a fresh call on the executor.
     */
    public final synchronized TaskHandle getTask() {
        if (this.pendingTask == null || (this.pendingTask.isComplete() && !this.pendingTask.isSuccessful())) {
            this.pendingTask = DisplayUtils.callAsync(this.executor, new IndexedCallable(this.options, 3));
        }
        return this.pendingTask;
    }
}
