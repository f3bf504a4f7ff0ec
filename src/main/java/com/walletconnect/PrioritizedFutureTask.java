/*
 * Wraps a Callable or Runnable so that a priority queue orders tasks: high-priority tasks come
 * first, then lower sequence index. Each task draws its index from the scheduler's shared counter,
 * and failures are logged under the task's name before the future records them.
 */
package com.walletconnect;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
    public final boolean highPriority;
    public final AnalyticsProcessor scheduler;
    public final String taskName;
    /**
     * Drawn when the field initializes, before the constructor body, so each task gets the next
     * counter value; reaching Long.MAX_VALUE only logs a warning.
     */
    public final long taskIndex = AnalyticsProcessor.taskCounter.getAndIncrement();

    public PrioritizedFutureTask(AnalyticsProcessor analyticsProcessor, Callable callable, boolean highPriority) {
        super(callable);
        this.scheduler = analyticsProcessor;
        this.taskName = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.taskIndex == Long.MAX_VALUE) {
            analyticsProcessor.getLogger().errorLogger.warn("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedFutureTask other = (PrioritizedFutureTask) obj;
        boolean otherHighPriority = other.highPriority;
        boolean thisHighPriority = this.highPriority;
        // Priority wins first: a high-priority task sorts ahead of any normal one, whatever their
        // indices.
        if (thisHighPriority != otherHighPriority) {
            return thisHighPriority ? -1 : 1;
        }
        long index = this.taskIndex;
        long otherIndex = other.taskIndex;
        // Among equal priority the lower index goes first; indices 5 and 7 give -1, so the task
        // created earlier runs earlier.
        if (index < otherIndex) {
            return -1;
        }
        if (index > otherIndex) {
            return 1;
        }
        this.scheduler.getLogger().warningLogger.log(Long.valueOf(index), "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable th) {
        // The failure is logged with taskName, then stored so that get() throws it.
        this.scheduler.getLogger().errorLogger.log(th, this.taskName);
        super.setException(th);
    }

    public PrioritizedFutureTask(AnalyticsProcessor analyticsProcessor, Runnable runnable, boolean highPriority, String taskName) {
        super(runnable, null);
        this.scheduler = analyticsProcessor;
        this.taskName = taskName;
        this.highPriority = highPriority;
        if (this.taskIndex == Long.MAX_VALUE) {
            analyticsProcessor.getLogger().errorLogger.warn("Tasks index overflow");
        }
    }
}
