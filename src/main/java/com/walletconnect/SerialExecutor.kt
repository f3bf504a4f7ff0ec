/*
 * Keeps a queue and the currently handed-off task under one lock. execute wraps each runnable in a
 * SerialTask, queues it, and passes a task to the delegate only when activeTask is null.
 * scheduleNext polls the next task, and an empty queue sets activeTask back to null, so the
 * following execute starts at once.
 */
package com.walletconnect

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs submitted tasks one at a time on the delegate executor.
class SerialExecutor(
    delegate: TaskExecutor
) : Executor {
    /**
     * Fixed at 0, so execute and scheduleNext always take the enqueue and runNext branches.
     */
    val mode = 0
    val queue: ArrayDeque<Runnable> = ArrayDeque()
    var activeTask: Runnable? = null
    val lock = Any()
    val delegate: Executor = delegate

    override fun execute(runnable: Runnable) {
        when (mode) {
            0 -> this.enqueue(runnable)
            else -> {
                synchronized(this.lock) {
                    this.queue.offer(SerialTask(this, runnable))
                    if (this.activeTask == null) {
                        this.scheduleNext()
                    }
                }
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            0 -> runNext()
            else -> {
                synchronized(lock) {
                    activeTask = queue.poll()
                    activeTask?.let {
                        delegate.execute(it)
                    }
                }
            }
        }
    }

    private fun enqueue(r: Runnable) {
        synchronized(lock) {
            queue.add(SerialTask(0, this, r))
            if (activeTask == null) {
                scheduleNext()
            }
        }
    }

    private fun runNext() {
        synchronized(lock) {
            activeTask = queue.poll()
            activeTask?.let {
                delegate.execute(it)
            }
        }
    }
}
