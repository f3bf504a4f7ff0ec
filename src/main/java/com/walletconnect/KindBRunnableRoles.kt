package com.walletconnect

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.app.ActivityRecreatorAccess
import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewStateAccess
import androidx.lifecycle.LifecycleRegistry
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerAccess
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehaviorAccess
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.Field
import java.lang.reflect.Method

// The library roles of the merged runnable r60 (MultiTaskRunnable.kt), which holds library runnables beside
// the app's own. Where the library's own type fits, r60 uses it (ComponentActivity, Fragment, Room's
// InvalidationTracker, WorkManager's workers, Material's carousel, side sheet and text field); what is internal
// to a library is reached here (package-private fields and methods through the stand-ins' *Access objects, private
// fields by reflection), and a type that is internal to its library (or whose library is not on the class path)
// is declared here under the short name r60 casts to, with just the members r60 calls. No app code creates these
// kinds (the app uses kind 16 only).

/** Private fields of library objects that the merged runnables read or write. */
internal object KindBFields {
    fun field(type: Class<*>, name: String): Field = type.getDeclaredField(name).apply { isAccessible = true }

    fun get(owner: Any, type: Class<*>, name: String): Any? = field(type, name).get(owner)

    fun set(owner: Any, type: Class<*>, name: String, value: Any?) = field(type, name).set(owner, value)
}

// ---- kind 1: androidx.activity's report-fully-drawn executor (internal): b = the pending report

open class a70 {
    @JvmField
    var b: Runnable? = null
}

// ---- kind 2: androidx.activity's fully-drawn reporter (internal): b(reporter) runs its report step

abstract class e70 {
    abstract fun report()

    companion object {
        @JvmStatic
        fun b(reporter: e70) = reporter.report()
    }
}

// ---- kind 4: androidx.core's ActivityRecreator (package-private): reflection handles, lifecycle check, tasks

object ka {
    /** ActivityThread field of Activity. */
    @JvmStatic
    val b: Field get() = ActivityRecreatorAccess.mainThreadField()!!

    /** Token field of Activity. */
    @JvmStatic
    val c: Field get() = ActivityRecreatorAccess.tokenField()!!

    @JvmStatic
    val d: Method? get() = ActivityRecreatorAccess.performStopActivity3Params()

    @JvmStatic
    val e: Method? get() = ActivityRecreatorAccess.performStopActivity2Params()

    @JvmStatic
    val f: Method? get() = ActivityRecreatorAccess.requestRelaunchActivity()

    @JvmField
    val g = Handler(Looper.getMainLooper())
}

/** The lifecycle check registered while an activity is recreated. */
fun ja(activity: Activity): Application.ActivityLifecycleCallbacks = ActivityRecreatorAccess.callbacks(activity)

// ---- kind 5: fragment transitions' view visibility

object u81 {
    @JvmStatic
    fun a(visibility: Int, views: ArrayList<View>) {
        for (view in views) view.visibility = visibility
    }
}

// ---- kind 6: a fragment's saved view-registry state (d) restored through its view lifecycle (O.e.b)

var Fragment.d: Bundle?
    get() = FragmentViewStateAccess.savedViewRegistryState(this)
    set(value) = FragmentViewStateAccess.setSavedViewRegistryState(this, value)

/** The fragment's view lifecycle's saved-state restore. */
class ViewStateRestorer(private val fragment: Fragment) {
    val e: ViewStateRestorer get() = this

    fun b(state: Bundle?) = FragmentViewStateAccess.restoreViewState(fragment, state)
}

val Fragment.O: ViewStateRestorer get() = ViewStateRestorer(this)

// ---- kind 7: the process lifecycle's counters (lifecycle-process internals)

abstract class og2 {
    /** Started activities. */
    @JvmField
    var a = 0

    /** Resumed activities. */
    @JvmField
    var b = 0

    /** ON_PAUSE sent. */
    @JvmField
    var c = true

    /** ON_STOP sent. */
    @JvmField
    var d = true

    abstract val f: LifecycleRegistry
}

// ---- kind 8: Room's invalidation tracker (InvalidationTracker) closed with the auto-closed database

val InvalidationTracker.l: Any get() = KindBFields.get(this, InvalidationTracker::class.java, "trackerLock")!!

var InvalidationTracker.g: Boolean
    get() = KindBFields.get(this, InvalidationTracker::class.java, "initialized") as Boolean
    set(value) = KindBFields.set(this, InvalidationTracker::class.java, "initialized", value)

/** The observed-table tracker: b() resets its trigger state. */
class ObservedTablesReset(private val tracker: Any) {
    fun b() {
        tracker.javaClass.getMethod("resetTriggerState").invoke(tracker)
    }
}

val InvalidationTracker.i: ObservedTablesReset
    get() = ObservedTablesReset(KindBFields.get(this, InvalidationTracker::class.java, "observedTableTracker")!!)

val InvalidationTracker.h: SupportSQLiteStatement?
    get() = KindBFields.get(this, InvalidationTracker::class.java, "cleanupStatement") as SupportSQLiteStatement?

// ---- kinds 9, 10: WorkManager's coroutine and constraint-tracking workers

/** A settable future's cancelled state. */
object r

/** The future's state: r once it is cancelled. */
val SettableFuture<*>.a: Any? get() = if (isCancelled) r else null

@Suppress("UNCHECKED_CAST")
val CoroutineWorker.f: SettableFuture<ListenableWorker.Result>
    get() = KindBFields.get(this, CoroutineWorker::class.java, "future") as SettableFuture<ListenableWorker.Result>

val CoroutineWorker.e: kotlinx.coroutines.CompletableJob
    get() = KindBFields.get(this, CoroutineWorker::class.java, "job") as kotlinx.coroutines.CompletableJob

val ConstraintTrackingWorker.h: SettableFuture<ListenableWorker.Result> get() = ConstraintTrackingWorkerAccess.future(this)

val ConstraintTrackingWorker.f: Any get() = ConstraintTrackingWorkerAccess.lock(this)

val ConstraintTrackingWorker.g: Boolean get() = ConstraintTrackingWorkerAccess.constraintsUnmet(this)

val ConstraintTrackingWorker.e: WorkerParameters
    get() = KindBFields.get(this, ConstraintTrackingWorker::class.java, "mWorkerParameters") as WorkerParameters

/** The delegate worker. */
var ConstraintTrackingWorker.i: ListenableWorker?
    get() = delegate
    set(value) = KindBFields.set(this, ConstraintTrackingWorker::class.java, "mDelegate", value)

/** WorkManager's logger; a = the lowest level it writes. */
class yv1(private val logger: Logger) {
    @JvmField
    val a: Int = (runCatching { KindBFields.get(logger, logger.javaClass, "mLoggingLevel") as Int }.getOrNull() ?: Log.INFO)

    fun a(tag: String, message: String) = logger.debug(tag, message)

    fun b(tag: String, message: String) = logger.error(tag, message)

    companion object {
        @JvmStatic
        fun d() = yv1(Logger.get())
    }
}

/** The constraint-tracking worker's log tag. */
object ea0 {
    @JvmField
    val a: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}

/** The delegate's result routed into the constraint-tracking worker's future (kind 11): a retry once the constraints became unmet. */
class rl(private val kind: Int, private val worker: Any, private val result: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val tracking = worker as ConstraintTrackingWorker
        synchronized(tracking.f) {
            if (tracking.g) {
                tracking.h.set(ListenableWorker.Result.Retry())
            } else {
                tracking.h.setFuture(result as ListenableFuture<ListenableWorker.Result>)
            }
        }
    }
}

fun ServerReplies.concat(first: String, second: String, third: String) = first + second + third

// ---- kinds 19, 20: library tasks (internal types)

abstract class vr {
    abstract fun a(value: Int)
}

abstract class vr3 {
    @JvmField
    var d: Any? = null
}

/** Runs the tasks it is handed. */
abstract class ds2 {
    abstract fun i(task: sc0)
}

/** A task for ds2: its owner and kind. */
class sc0(@JvmField val a: Any, @JvmField val b: Int)

// ---- kind 21: the carousel's keylines are recomputed on the next layout

fun CarouselLayoutManager.v0() {
    KindBFields.set(this, CarouselLayoutManager::class.java, "keylineStateList", null)
    requestLayout()
}

// ---- kind 23: Material's side sheet settling (internal tracker)

abstract class d93 {
    /** The settle task is posted. */
    @JvmField
    var c = false

    /** The behavior. */
    @JvmField
    var e: Any? = null

    /** The target state. */
    @JvmField
    var b = 0

    /** Continues settling to the state. */
    abstract fun b(state: Int)
}

val SideSheetBehavior<*>.i: ViewDragHelper? get() = SideSheetBehaviorAccess.dragHelper(this)

fun SideSheetBehavior<*>.x(state: Int) = SideSheetBehaviorAccess.setStateInternal(this, state)

// ---- kind 25: Material's dropdown end icon (internal): h = the text view, t = checked state, m = popup dirty

abstract class as0 {
    abstract val h: AutoCompleteTextView

    @JvmField
    var m = false

    abstract fun t(checked: Boolean)
}

// ---- kind 28: Firebase Messaging's stored topic queue (not on the class path): b prefs, c key, d separator, e items

abstract class gu3 {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null
}

// ---- else: Firebase Messaging's service bind request (not on the class path): a = the intent, b = its result

abstract class gr3 {
    abstract val a: Intent
    abstract val b: TaskCompletionSource<Void?>
}
