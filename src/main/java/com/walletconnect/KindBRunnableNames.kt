package com.walletconnect

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.app.KindBActivityRecreatorAccess
import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.KindBFragmentAccess
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.KindBConstraintTrackingAccess
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.KindBSideSheetAccess
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.Executor

// The library sides of the merged runnable r60 (MultiTaskRunnable.kt), which holds library runnables beside
// the app's own. Where the library's own type fits, it is used (ComponentActivity, ActivityRecreator, Fragment,
// Room's InvalidationTracker, WorkManager's workers, Material's carousel, side sheet and text field); where the
// type is internal to the library (or the library is not on the class path) its role is declared here with just the
// members r60 calls. No app code creates these kinds (the app uses kind 16 only).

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
    val b: Field get() = KindBActivityRecreatorAccess.mainThreadField()!!

    /** Token field of Activity. */
    @JvmStatic
    val c: Field get() = KindBActivityRecreatorAccess.tokenField()!!

    @JvmStatic
    val d: Method? get() = KindBActivityRecreatorAccess.performStopActivity3Params()

    @JvmStatic
    val e: Method? get() = KindBActivityRecreatorAccess.performStopActivity2Params()

    @JvmStatic
    val f: Method? get() = KindBActivityRecreatorAccess.requestRelaunchActivity()

    @JvmField
    val g = Handler(Looper.getMainLooper())
}

/** The lifecycle check registered while an activity is recreated. */
fun ja(activity: Activity): Application.ActivityLifecycleCallbacks = KindBActivityRecreatorAccess.callbacks(activity)

// ---- kind 5: fragment transitions' view visibility

object u81 {
    @JvmStatic
    fun a(visibility: Int, views: ArrayList<View>) {
        for (view in views) view.visibility = visibility
    }
}

// ---- kind 6: a fragment's saved view-registry state (d) restored through its view lifecycle (O.e.b)

var Fragment.d: Bundle?
    get() = KindBFragmentAccess.savedViewRegistryState(this)
    set(value) = KindBFragmentAccess.setSavedViewRegistryState(this, value)

/** The fragment's view lifecycle's saved-state restore. */
class ViewStateRestorer(private val fragment: Fragment) {
    val e: ViewStateRestorer get() = this

    fun b(state: Bundle?) = KindBFragmentAccess.restoreViewState(fragment, state)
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

fun LifecycleRegistry.e(event: Lifecycle.Event) = handleLifecycleEvent(event)

// ---- kind 8: Room's invalidation tracker (jk1) closed with the auto-closed database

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

fun SettableFuture<ListenableWorker.Result>.j(result: ListenableWorker.Result) = set(result)

@Suppress("UNCHECKED_CAST")
val CoroutineWorker.f: SettableFuture<ListenableWorker.Result>
    get() = KindBFields.get(this, CoroutineWorker::class.java, "future") as SettableFuture<ListenableWorker.Result>

val CoroutineWorker.e: kotlinx.coroutines.CompletableJob
    get() = KindBFields.get(this, CoroutineWorker::class.java, "job") as kotlinx.coroutines.CompletableJob

val ConstraintTrackingWorker.h: SettableFuture<ListenableWorker.Result> get() = KindBConstraintTrackingAccess.future(this)

val ConstraintTrackingWorker.f: Any get() = KindBConstraintTrackingAccess.lock(this)

val ConstraintTrackingWorker.g: Boolean get() = KindBConstraintTrackingAccess.constraintsUnmet(this)

val ConstraintTrackingWorker.a: Context get() = applicationContext

val ConstraintTrackingWorker.e: WorkerParameters
    get() = KindBFields.get(this, ConstraintTrackingWorker::class.java, "mWorkerParameters") as WorkerParameters

/** The delegate worker. */
var ConstraintTrackingWorker.i: ListenableWorker?
    get() = delegate
    set(value) = KindBFields.set(this, ConstraintTrackingWorker::class.java, "mDelegate", value)

/** The worker's parameters as the merged code reads them: b.a = input values, a = id, c = background executor. */
class WorkerParams(private val worker: ListenableWorker) {
    val b: InputValues get() = InputValues(worker)
    val a: UUID get() = worker.id
    val c: Executor get() = worker.backgroundExecutor

    class InputValues(private val worker: ListenableWorker) {
        val a: Map<String, Any?> get() = worker.inputData.keyValueMap
    }
}

val ConstraintTrackingWorker.b: WorkerParams get() = WorkerParams(this)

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

/** Creates the delegate worker by class name with the configured factory. */
object ss3 {
    @JvmStatic
    fun a(context: Context, className: String, parameters: WorkerParameters): ListenableWorker? =
        parameters.workerFactory.createWorkerWithDefaultFallback(context, className, parameters)
}

object xr3 {
    @JvmStatic
    fun l0(context: Context): WorkManagerImpl = WorkManagerImpl.getInstance(context)
}

val WorkManagerImpl.l: WorkDatabase get() = workDatabase

fun WorkDatabase.u(): WorkSpecDao = workSpecDao()

fun WorkSpecDao.h(id: String): WorkSpec? = getWorkSpec(id)

/** What the constraint tracker is built from. */
class TrackerSource(val context: Context, val executor: TaskExecutor)

val WorkManagerImpl.s: TrackerSource get() = TrackerSource(applicationContext, workTaskExecutor)

/** The constraint tracker: c(specs) tracks them, a(id) tells whether all its constraints are met. */
class kr3(source: TrackerSource, callback: WorkConstraintsCallback) {
    private val tracker = WorkConstraintsTracker(source.context, source.executor, callback)

    fun c(specs: List<WorkSpec>) = tracker.replace(specs)

    fun a(id: String) = tracker.areAllConstraintsMet(id)
}

/** ListenableWorker.startWork */
fun ListenableWorker.d(): ListenableFuture<ListenableWorker.Result> = startWork()

fun <T> ListenableFuture<T>.a(listener: Runnable, executor: Executor) = addListener(listener, executor)

/** The delegate's result routed into the constraint-tracking worker's future (kind 11): a retry once the constraints became unmet. */
class rl(private val kind: Int, private val worker: Any, private val result: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val tracking = worker as ConstraintTrackingWorker
        synchronized(tracking.f) {
            if (tracking.g) {
                tracking.h.j(ListenableWorker.Result.Retry())
            } else {
                tracking.h.setFuture(result as ListenableFuture<ListenableWorker.Result>)
            }
        }
    }
}

fun c0.l(first: String, second: String, third: String) = first + second + third

// ---- kinds 11-18 (the app's pages)

internal fun <B : androidx.databinding.ViewDataBinding> com.callaria.app.base.BaseFragment<B, *>.getBinding(): B = binding

internal fun androidx.lifecycle.MutableLiveData<Boolean>.i(value: Boolean) = setValue(value)

val InvestmentListBinding.x get() = recyclerView

val ListFragmentBinding.v get() = recyclerView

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

val SideSheetBehavior<*>.i: ViewDragHelper? get() = KindBSideSheetAccess.dragHelper(this)

val SideSheetBehavior<*>.h: Int get() = state

fun SideSheetBehavior<*>.x(state: Int) = KindBSideSheetAccess.setStateInternal(this, state)

/** ViewDragHelper.continueSettling(true) */
fun ViewDragHelper.f() = continueSettling(true)

// ---- kind 25: Material's dropdown end icon (internal): h = the text view, t = checked state, m = popup dirty

abstract class as0 {
    abstract val h: AutoCompleteTextView

    @JvmField
    var m = false

    abstract fun t(checked: Boolean)
}

// ---- kind 26: the text field's edit text is laid out again

val TextInputLayout.d: EditText get() = editText!!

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

fun TaskCompletionSource<Void?>.d(result: Void?) = trySetResult(result)
