/*
 * Runs one of many unrelated actions, chosen by the integer a, on the object b, which each branch
 * casts to the type it needs. A value of a paired with the wrong kind of b fails with
 * ClassCastException inside run(). An instance is fixed at construction and can be handed to
 * anything that accepts a Runnable, such as a Handler or an executor. Cases 1 and 6 clear the
 * field they consume after using it. Cases 8, 10 and 28 hold a lock taken from b while they touch
 * its shared state.
 */
package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.callaria.app.ui.main.investment.InvestmentViewModel
import com.callaria.app.ui.main.investment.NotConclusionFragment
import com.callaria.app.ui.main.investment.NotConclusionViewModel
import com.callaria.app.ui.main.investment.OrderHistoryViewModel
import com.callaria.app.ui.main.investment.RebaseListViewModel
import com.callaria.app.ui.main.investment.ReBaseListFragment
import com.callaria.app.ui.main.investment.WaitingDwFragment
import com.callaria.app.ui.main.investment.WaitingDwViewModel
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep3Activity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListViewModel
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListViewModel
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.io.Closeable
import java.lang.reflect.Method
import java.util.ArrayDeque
import androidx.room.InvalidationTracker

/**
 * Executes various synchronous Runnable invocations from one class.
 */
class r60(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        // Values 3 and 22 have no branch of their own and end in the else fallback, as does any
        // value outside 0 to 28.
        when (a) {
            0 -> (b as ComponentActivity).invalidateOptionsMenu()
            1 -> {
                // The stored runnable runs at most once because it is cleared right afterwards; a
                // later run of this case finds null and skips it.
                val holder = b as a70
                val runnable = holder.b
                if (runnable != null) {
                    runnable.run()
                    holder.b = null
                }
            }
            2 -> e70.b(b as e70)
            4 -> {
                val activity = b as Activity
                if (!activity.isFinishing) {
                    // On SDK 28 and above the activity is simply recreated. Below that, the
                    // reflective route is tried first, with a plain recreate() as the fallback.
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 the route also needs the reflected method ka.f, because
                        // recreation there goes through invoke instead of recreate(). Other levels
                        // below 28 need only ka.e or ka.d to be non-null.
                        val isOreo = sdkInt == 26 || sdkInt == 27
                        val method: Method? = ka.f
                        if ((!isOreo || method != null) && (ka.e != null || ka.d != null)) {
                            // Any failure below falls back to a plain recreate().
                            try {
                                // token and activityThread must both be non-null, and
                                // activityThread is read only when token is non-null. If either is
                                // null, the code falls through to the plain recreate() at the end.
                                val token = ka.c.get(activity)
                                val activityThread = if (token != null) ka.b.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = ja(activity)
                                    // The callbacks are registered and u2 kind 1 is posted to ka.g
                                    // before recreation begins, so that task is already queued on
                                    // the handler when recreation starts.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = ka.g
                                    handler.post(u2(callbacks, token, 1))
                                    try {
                                        if (!isOreo) {
                                            activity.recreate()
                                        } else {
                                            // A reflective call with nine arguments, starting with
                                            // token and followed by nulls, a zero and false flags.
                                            // It takes the place of recreate() on API 26 and 27.
                                            method!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        }
                                    } finally {
                                        // Posting in finally queues the second u2 task, which gets
                                        // the application and the callbacks, even when recreation
                                        // throws.
                                        handler.post(u2(application, callbacks, 2))
                                    }
                                    // Returning here skips the fallback recreate(), so this path
                                    // recreates the activity only once.
                                    return
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // Reached when the preconditions fail, when token or activityThread is
                        // null, or when anything in the try block threw.
                        activity.recreate()
                    }
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val transitioningViews = b as ArrayList<View>
                u81.a(4, transitioningViews)
            }
            6 -> {
                val fragment = b as androidx.fragment.app.Fragment
                // The bundle d is passed to O.e.b and then cleared. A second run therefore passes
                // null instead of the same bundle again.
                val bundle = fragment.d
                fragment.O.e.b(bundle)
                fragment.d = null
            }
            7 -> {
                val tracker = b as og2
                // The order matters. The ON_PAUSE check runs first and sets c, so when counters b
                // and a are both zero a single run dispatches ON_PAUSE and then ON_STOP. If b is
                // nonzero but an earlier run already set c, a zero a sends only ON_STOP.
                if (tracker.b == 0) {
                    tracker.c = true
                    tracker.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (tracker.a == 0 && tracker.c) {
                    tracker.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    tracker.d = true
                }
            }
            8 -> {
                val jk = b as InvalidationTracker
                // All three steps run under lock l, so g, i and h change together. h is closed
                // only when it is non-null.
                synchronized(jk.l) {
                    jk.g = false
                    jk.i.b()
                    val closeable: Closeable? = jk.h
                    closeable?.close()
                }
            }
            9 -> {
                val coroutineWorker = b as CoroutineWorker
                // e is cancelled only when f.a is an instance of r; otherwise this run does
                // nothing.
                if (coroutineWorker.f.a is r) {
                    coroutineWorker.e.cancel()
                }
            }
            10 -> {
                val worker = b as ConstraintTrackingWorker
                // The whole branch runs only when h.a is not an instance of r.
                if (worker.h.a !is r) {
                    // The delegate class name is read from input data under this key. A value that
                    // is not a String reads as null and leads to the failure path.
                    val className = worker.inputData.keyValueMap.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                    val logger = yv1.d()
                    val future: SettableFuture<ListenableWorker.Result>
                    val result: ListenableWorker.Result.Failure
                    // A missing or empty delegate class name completes h with a failure result.
                    if (className != null && className.length != 0) {
                        // If createWorkerWithDefaultFallback returns null, the branch ends with
                        // Failure set on h.
                        worker.i = worker.e.workerFactory.createWorkerWithDefaultFallback(worker.applicationContext, className, worker.e)
                        if (worker.i == null) {
                            logger.a(ea0.a, "No worker to delegate to.")
                            future = worker.h
                            result = ListenableWorker.Result.Failure()
                        } else {
                            val workManager = WorkManagerImpl.getInstance(worker.applicationContext)
                            val specDao = workManager.workDatabase.workSpecDao()
                            // The spec is looked up by the worker's id in string form; if no spec
                            // is found, h gets Failure.
                            val spec = specDao.getWorkSpec(worker.id.toString())
                            // Without a stored work spec, h also completes with a failure.
                            if (spec != null) {
                                val constraintsTracker = WorkConstraintsTracker(workManager.applicationContext, workManager.workTaskExecutor, worker)
                                // The tracker is loaded with only this one spec, so the constraint
                                // check covers only this worker's id.
                                constraintsTracker.replace(listOf(spec))
                                if (constraintsTracker.areAllConstraintsMet(worker.id.toString())) {
                                    logger.a(ea0.a, "Constraints met for delegate " + className)
                                    try {
                                        val startWork = worker.i!!.startWork()
                                        // On success the delegate's future gets listener rl(11,
                                        // ...), run on the background executor, and the method
                                        // returns without setting h at this point.
                                        startWork.addListener(rl(11, worker, startWork), worker.backgroundExecutor)
                                        return
                                    } catch (e: Throwable) {
                                        val tag = ea0.a
                                        val message = ServerReplies.concat("Delegated worker ", className, " threw exception in startWork.")
                                        // The stack trace is logged only when logger.a is at most
                                        // 3, the value of Log.DEBUG.
                                        if (logger.a <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // If startWork throws, g is read under lock f. When g is
                                        // set, h gets a retry (logged as one); otherwise it gets
                                        // a failure.
                                        synchronized(worker.f) {
                                            if (worker.g) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.h.set(ListenableWorker.Result.Retry())
                                            } else {
                                                worker.h.set(ListenableWorker.Result.Failure())
                                            }
                                        }
                                        return
                                    }
                                }
                                // Unmet constraints complete h with a retry.
                                logger.a(ea0.a, "Constraints not met for delegate " + className + ". Requesting retry.")
                                worker.h.set(ListenableWorker.Result.Retry())
                                return
                            }
                            future = worker.h
                            result = ListenableWorker.Result.Failure()
                        }
                    } else {
                        // This path logs through b, while the null-delegate path above logs
                        // through a; both set Failure on h.
                        logger.b(ea0.a, "No worker to delegate to.")
                        future = worker.h
                        result = ListenableWorker.Result.Failure()
                    }
                    // This is the shared exit for the three failure paths, each of which sets
                    // Failure on h once.
                    future.set(result)
                }
            }
            // Cases 11 to 13 stop loading, call reset() on a bound view and broadcast "remove" with
            // extras 2, 3 and 1. Cases 14, 15, 17 and 18 do the same without a broadcast.
            11 -> {
                val fragment = b as FilledOrdersFragment
                (fragment.viewModel as InvestmentViewModel).liveData.setValue(false)
                (fragment.binding as FragmentConclusionListBinding).A.reset()
                val context = fragment.requireContext()
                // Both the broadcast action and the extra key are "remove"; only the integer extra
                // differs between cases 11, 12 and 13.
                val intent = Intent("remove")
                intent.putExtra("remove", 2)
                context.sendBroadcast(intent)
            }
            12 -> {
                val notConclusionFragment = b as NotConclusionFragment
                (notConclusionFragment.viewModel as NotConclusionViewModel).liveData.setValue(false)
                (notConclusionFragment.binding as InvestmentListBinding).recyclerView.reset()
                val context = notConclusionFragment.requireContext()
                val intent = Intent("remove")
                intent.putExtra("remove", 3)
                context.sendBroadcast(intent)
            }
            13 -> {
                val orderHistoryFragment = b as OrderHistoryFragment
                (orderHistoryFragment.viewModel as OrderHistoryViewModel).liveData.setValue(false)
                (orderHistoryFragment.binding as CancelableFragmentBinding).recyclerView.reset()
                val context = orderHistoryFragment.requireContext()
                val intent = Intent("remove")
                intent.putExtra("remove", 1)
                context.sendBroadcast(intent)
            }
            14 -> {
                val reBaseListFragment = b as ReBaseListFragment
                (reBaseListFragment.viewModel as RebaseListViewModel).liveData.setValue(false)
                (reBaseListFragment.binding as ListFragmentBinding).recyclerView.reset()
            }
            15 -> {
                val waitingDwFragment = b as WaitingDwFragment
                (waitingDwFragment.viewModel as WaitingDwViewModel).liveData.setValue(false)
                (waitingDwFragment.binding as FragmentWaitingDwBinding).z.reset()
            }
            16 -> {
                val privateWalletAddStep3Activity = b as PrivateWalletAddStep3Activity
                val view: View = (privateWalletAddStep3Activity.binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton
                // Focusable-in-touch-mode is set first so that requestFocus() can take focus while
                // the device is in touch mode. Once the view has focus, the soft keyboard is
                // requested with flag 1, InputMethodManager.SHOW_IMPLICIT.
                view.isFocusableInTouchMode = true
                view.requestFocus()
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 1)
            }
            17 -> {
                val waitingRefundEtcListActivity = b as WaitingRefundEtcListActivity
                (waitingRefundEtcListActivity.viewModel as WaitingRefundEtcListViewModel).liveData.setValue(false)
                (waitingRefundEtcListActivity.binding as ActivityWaitingRefundEtcListBinding).recyclerView.reset()
            }
            18 -> {
                val waitingRefundListActivity = b as WaitingRefundListActivity
                (waitingRefundListActivity.viewModel as WaitingRefundListViewModel).liveData.setValue(false)
                (waitingRefundListActivity.binding as ActivityWaitingRefundListBinding).pageRecyclerView.reset()
            }
            19 -> (b as vr).a(0)
            20 -> {
                val holder = b as vr3
                (holder.d as ds2).i(sc0(holder, 9))
            }
            21 -> (b as CarouselLayoutManager).v0()
            23 -> {
                val sideSheet = b as d93
                sideSheet.c = false
                // A null drag helper takes the else path.
                val dragHelper = (sideSheet.e as SideSheetBehavior<*>).i
                // When the drag helper's continueSettling(true) is true, b is called again with the stored value.
                // Otherwise x is applied only while the state equals 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sideSheet.b(sideSheet.b)
                } else {
                    val behavior = sideSheet.e as SideSheetBehavior<*>
                    if (behavior.state == 2) {
                        // 2 is SideSheetBehavior.STATE_SETTLING, so x runs only when the sheet is
                        // still settling.
                        behavior.x(sideSheet.b)
                    }
                }
            }
            24 -> (b as p30).t(true)
            25 -> {
                val state = b as as0
                // The popup visibility is read once and passed to t and stored in m, so both get
                // the same value.
                val isPopupShowing = state.h.isPopupShowing
                state.t(isPopupShowing)
                state.m = isPopupShowing
            }
            // editText!! throws NullPointerException if the layout has no edit text.
            26 -> (b as TextInputLayout).editText!!.requestLayout()
            27 -> {
                val installations = b as com.google.firebase.installations.a
                installations.b(false)
            }
            28 -> {
                val queue = b as gu3
                // Locking on the deque keeps it unchanged while it is walked, as long as other
                // code that changes the deque locks on it too.
                synchronized(queue.e as ArrayDeque<*>) {
                    val edit: SharedPreferences.Editor = (queue.b as SharedPreferences).edit()
                    val key = queue.c as String
                    val sb = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (item in queue.e as ArrayDeque<String>) {
                        // Each item is followed by separator d, including the last one. For
                        // example, items "x" and "y" with separator "," give "x,y,".
                        sb.append(item)
                        sb.append(queue.d as String)
                    }
                    // commit() writes synchronously, and its boolean result is ignored.
                    edit.putString(key, sb.toString()).commit()
                }
            }
            else -> {
                // This is the fallback for every unlisted value of a. It logs the timeout and
                // calls trySetResult(null) on b.
                val timeout = b as gr3
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + timeout.a.action + " finishing.")
                timeout.b.trySetResult(null)
            }
        }
    }
}
