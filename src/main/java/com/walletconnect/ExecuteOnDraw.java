/*
 * Runs a submitted task from the draw callback of the activity's decor view, keeping only the
 * latest task. Once a task has run, it removes itself as draw listener when the activity's
 * FullyDrawnReporter reports fully drawn; with no task pending, it does so once the deadline has
 * passed.
 */
package com.walletconnect;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class ExecuteOnDraw implements Executor, ViewTreeObserver.OnDrawListener, Runnable {

    public final ActivityBase activity;

    /**
     * Uptime cutoff ten seconds after construction; while no task is pending, draws before this
     * cutoff keep the listener registered.
     */
    public final long deadline;

    public boolean drawn;

    public Runnable pendingRunnable;

    public ExecuteOnDraw(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.deadline = SystemClock.uptimeMillis() + 10000L;
        this.drawn = false;
    }

    @Override
    public final void execute(Runnable runnable) {
        // A later call made before the next draw replaces an earlier task that has not run yet.
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.drawn) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new MultiTaskRunnable(this, 1));
    }

    @Override
    public final void onDraw() {
        boolean mFullyDrawn;
        // The pending task runs at most once, because the field is cleared right after it runs.
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            FullyDrawnReporter fullyDrawnReporter = this.activity.fullyDrawnReporter;
            synchronized (fullyDrawnReporter.lock) {
                mFullyDrawn = fullyDrawnReporter.fullyDrawn;
            }
            // The listener stays registered while the reporter is not yet fully drawn; the
            // reporter's flag is read under its own lock.
            if (!mFullyDrawn) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.deadline) {
            return;
        }

        this.drawn = false;
        // The removal is posted rather than done here, because a ViewTreeObserver does not allow a
        // draw listener to be removed while it is dispatching onDraw.
        this.activity.getWindow().getDecorView().post(this);
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
