/*
 * Wraps one ji4 and forwards completion calls to it: setResult, setException and trySetResult call
 * its n, m and p, and trySetException does the same kind of work inline. The second constructor
 * also registers an sv3 listener with g93.a on the source's ji4.
 */
package com.walletconnect;

public final class TaskCompletionHelper {
    public final ji4 task;

    public TaskCompletionHelper() {
        this.task = new ji4();
    }

    public TaskCompletionHelper(sv3 source) {
        this.task = new ji4();
        sv3 callback = new sv3(this, 4);
        ji4 pendingTask = (ji4) source.b;
        sv3 listener = new sv3(callback);
        pendingTask.d(g93.a, listener);
    }

    public final void setResult(Object result) {
        this.task.n(result);
    }

    public final void setException(Exception exception) {
        this.task.m(exception);
    }

    public final void trySetResult(Object result) {
        this.task.p(result);
    }

    public final boolean trySetException(Exception exception) {
        ji4 pendingTask = this.task;
        pendingTask.getClass();
        // A null exception throws at once. Otherwise, if c is already set the call returns false;
        // if not, it sets c and stores the exception in f under lock a, and calls b.i after the
        // lock is released.
        if(exception != null) {
            Object lock = pendingTask.a;
            synchronized(lock) {
                boolean resultFlag = pendingTask.c;
                if(resultFlag) {
                    return false;
                }
                pendingTask.c = true;
                pendingTask.f = exception;
            }

            pendingTask.b.i(pendingTask);

            return true;

        } else {
            throw new NullPointerException("Exception must not be null");
        }
    }
}
