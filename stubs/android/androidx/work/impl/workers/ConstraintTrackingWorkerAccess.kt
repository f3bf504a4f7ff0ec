// Reaches ConstraintTrackingWorker's package-private state for the app's merged runnable r60 (kind 10).
package androidx.work.impl.workers

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

object ConstraintTrackingWorkerAccess {
    @JvmStatic
    fun future(worker: ConstraintTrackingWorker): SettableFuture<ListenableWorker.Result> = worker.mFuture

    @JvmStatic
    fun lock(worker: ConstraintTrackingWorker): Any = worker.mLock

    @JvmStatic
    fun constraintsUnmet(worker: ConstraintTrackingWorker): Boolean = worker.mAreConstraintsUnmet
}
