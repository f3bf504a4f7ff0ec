package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.work.CoroutineWorker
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
import com.callaria.app.ui.main.getViewModel
import com.callaria.app.ui.main.n
import com.callaria.app.ui.main.dw.o0
import androidx.room.InvalidationTracker

/**
 * Executes various synchronous Runnable invocations from one class.
 */
class r60(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        // The value of a picks the branch and fixes the runtime type b must have, and a mismatch
        // throws ClassCastException. Values 3 and 22 have no branch and fall to the else case.
        when (a) {
            0 -> (b as c70).invalidateOptionsMenu()
            1 -> {
                val holder = b as a70
                val runnable = holder.b
                // The pending runnable runs at most once. It is cleared only after it returns, so
                // a later call does nothing.
                if (runnable != null) {
                    runnable.run()
                    holder.b = null
                }
            }
            2 -> e70.b(b as e70)
            4 -> {
                val activity = b as Activity
                // A finishing activity is left alone.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 the reflective path needs ka.f. Without it, or without
                        // both ka.e and ka.d, this goes straight to the plain recreate() below.
                        val isOreo = sdkInt == 26 || sdkInt == 27
                        val method: Method? = ka.f
                        if ((!isOreo || method != null) && (ka.e != null || ka.d != null)) {
                            // Any failure below falls back to a plain recreate().
                            try {
                                val token = ka.c.get(activity)
                                val activityThread = if (token != null) ka.b.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    // Callbacks are registered and a task tied to the token is
                                    // posted before recreating. The finally block posts a second
                                    // task with the application and callbacks, even if recreation
                                    // throws.
                                    val callbacks = ja(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = ka.g
                                    handler.post(u2(callbacks, token, 1))
                                    try {
                                        if (!isOreo) {
                                            activity.recreate()
                                        } else {
                                            // On API 26 and 27 the stored method is invoked on the
                                            // activity thread with the token and fixed arguments,
                                            // in place of recreate().
                                            method!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        }
                                    } finally {
                                        handler.post(u2(application, callbacks, 2))
                                    }
                                    // Returning here skips the fallback recreate().
                                    return
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // This is reached when reflection is unavailable, a lookup returns null,
                        // or anything above throws.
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
                val fragment = b as androidx.fragment.app.c
                // The saved bundle is handed over once, then cleared so it is not applied again.
                val bundle = fragment.d
                fragment.O.e.b(bundle)
                fragment.d = null
            }
            7 -> {
                val tracker = b as og2
                // When counter b is zero, the tracker marks itself paused and sends ON_PAUSE. When
                // counter a is zero after a pause, it sends ON_STOP. Both can fire in one run.
                if (tracker.b == 0) {
                    tracker.c = true
                    tracker.f.e(Lifecycle.Event.ON_PAUSE)
                }
                if (tracker.a == 0 && tracker.c) {
                    tracker.f.e(Lifecycle.Event.ON_STOP)
                    tracker.d = true
                }
            }
            8 -> {
                val jk = b as InvalidationTracker
                // The flag reset, i.b() and the close of h all run under lock l. If h is null,
                // nothing is closed.
                synchronized(jk.l) {
                    jk.g = false
                    jk.i.b()
                    val closeable: Closeable? = jk.h
                    closeable?.close()
                }
            }
            9 -> {
                val coroutineWorker = b as CoroutineWorker
                // The job e is cancelled only when f.a is an r.
                if (coroutineWorker.f.a is r) {
                    coroutineWorker.e.cancel()
                }
            }
            10 -> {
                val worker = b as ConstraintTrackingWorker
                // Nothing happens when h.a is already an r.
                if (worker.h.a !is r) {
                    val className = worker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                    val logger = yv1.d()
                    val future: androidx.work.impl.utils.futures.b
                    val result: tu1
                    // A missing or empty delegate class name completes h with a tu1 result.
                    if (className != null && className.length != 0) {
                        worker.i = ss3.a(worker.a, className, worker.e)
                        if (worker.i == null) {
                            logger.a(ea0.a, "No worker to delegate to.")
                            future = worker.h
                            result = tu1()
                        } else {
                            val workManager = xr3.l0(worker.a)
                            val specDao = workManager.l.u()
                            val spec = specDao.h(worker.b.a.toString())
                            // Without a stored work spec, h also completes with tu1.
                            if (spec != null) {
                                val constraintsTracker = kr3(workManager.s, worker)
                                constraintsTracker.c(listOf(spec))
                                // When the constraints are met, the delegate starts and its result
                                // is routed through rl. Returning here leaves h to be completed
                                // later.
                                if (constraintsTracker.a(worker.b.a.toString())) {
                                    logger.a(ea0.a, "Constraints met for delegate " + className)
                                    try {
                                        val startWork = worker.i!!.d()
                                        startWork.a(rl(11, worker, startWork), worker.b.c)
                                        return
                                    } catch (e: Throwable) {
                                        val tag = ea0.a
                                        val message = c0.l("Delegated worker ", className, " threw exception in startWork.")
                                        if (logger.a <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // If startWork throws, g is read under lock f. When g is
                                        // set, h gets uu1 (logged as a retry); otherwise it gets
                                        // tu1.
                                        synchronized(worker.f) {
                                            if (worker.g) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.h.j(uu1())
                                            } else {
                                                worker.h.j(tu1())
                                            }
                                        }
                                        return
                                    }
                                }
                                // Unmet constraints complete h with uu1.
                                logger.a(ea0.a, "Constraints not met for delegate " + className + ". Requesting retry.")
                                worker.h.j(uu1())
                                return
                            }
                            future = worker.h
                            result = tu1()
                        }
                    } else {
                        logger.b(ea0.a, "No worker to delegate to.")
                        future = worker.h
                        result = tu1()
                    }
                    future.j(result)
                }
            }
            // Cases 11 to 13 stop loading, call o0() on a bound view and broadcast "remove" with
            // extras 2, 3 and 1. Cases 14, 15, 17 and 18 do the same without a broadcast.
            11 -> {
                val fragment = b as r70
                (fragment.getViewModel() as InvestmentViewModel).liveData.i(false)
                (fragment.getBinding() as c61).A.o0()
                val context = fragment.n()
                val intent = Intent("remove")
                intent.putExtra("remove", 2)
                context.sendBroadcast(intent)
            }
            12 -> {
                val notConclusionFragment = b as NotConclusionFragment
                (notConclusionFragment.getViewModel() as NotConclusionViewModel).liveData.i(false)
                (notConclusionFragment.getBinding() as n71).x.o0()
                val context = notConclusionFragment.n()
                val intent = Intent("remove")
                intent.putExtra("remove", 3)
                context.sendBroadcast(intent)
            }
            13 -> {
                val orderHistoryFragment = b as qa2
                (orderHistoryFragment.getViewModel() as OrderHistoryViewModel).liveData.i(false)
                (orderHistoryFragment.getBinding() as z71).A.o0()
                val context = orderHistoryFragment.n()
                val intent = Intent("remove")
                intent.putExtra("remove", 1)
                context.sendBroadcast(intent)
            }
            14 -> {
                val reBaseListFragment = b as ReBaseListFragment
                (reBaseListFragment.getViewModel() as RebaseListViewModel).liveData.i(false)
                (reBaseListFragment.getBinding() as f81).v.o0()
            }
            15 -> {
                val waitingDwFragment = b as WaitingDwFragment
                (waitingDwFragment.getViewModel() as WaitingDwViewModel).liveData.i(false)
                (waitingDwFragment.getBinding() as j91).z.o0()
            }
            16 -> {
                val privateWalletAddStep3Activity = b as PrivateWalletAddStep3Activity
                val view: View = (privateWalletAddStep3Activity.getBinding() as t9).A
                // The view is made focusable and focused before showSoftInput, so the keyboard
                // request targets it. Flag 1 is SHOW_IMPLICIT.
                view.isFocusableInTouchMode = true
                view.requestFocus()
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 1)
            }
            17 -> {
                val waitingRefundEtcListActivity = b as WaitingRefundEtcListActivity
                (waitingRefundEtcListActivity.getViewModel() as WaitingRefundEtcListViewModel).liveData.i(false)
                (waitingRefundEtcListActivity.getBinding() as cc).w.o0()
            }
            18 -> {
                val waitingRefundListActivity = b as WaitingRefundListActivity
                (waitingRefundListActivity.getViewModel() as WaitingRefundListViewModel).liveData.i(false)
                (waitingRefundListActivity.getBinding() as ec).w.o0()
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
                val dragHelper = (sideSheet.e as SideSheetBehavior<*>).i
                // When the drag helper's f() is true, b is called again with the stored value.
                // Otherwise x is applied only while h equals 2.
                if (dragHelper != null && dragHelper.f()) {
                    sideSheet.b(sideSheet.b)
                } else {
                    val behavior = sideSheet.e as SideSheetBehavior<*>
                    if (behavior.h == 2) {
                        behavior.x(sideSheet.b)
                    }
                }
            }
            24 -> (b as p30).t(true)
            25 -> {
                val state = b as as0
                // The popup state is read once, so t() and m get the same value.
                val isPopupShowing = state.h.isPopupShowing
                state.t(isPopupShowing)
                state.m = isPopupShowing
            }
            26 -> (b as TextInputLayout).d.requestLayout()
            27 -> {
                val installations = b as com.google.firebase.installations.a
                installations.b(false)
            }
            28 -> {
                val queue = b as gu3
                // The deque is locked while it is written out, so items cannot change midway. Each
                // item is followed by separator d, so [a, b] with "," gives "a,b,". An empty queue
                // stores "". commit() writes on this thread.
                synchronized(queue.e as ArrayDeque<*>) {
                    val edit: SharedPreferences.Editor = (queue.b as SharedPreferences).edit()
                    val key = queue.c as String
                    val sb = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (item in queue.e as ArrayDeque<String>) {
                        sb.append(item)
                        sb.append(queue.d as String)
                    }
                    edit.putString(key, sb.toString()).commit()
                }
            }
            else -> {
                // This is the fallback for every unlisted value of a. It logs the timeout and
                // calls d(null) on b.
                val timeout = b as gr3
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + timeout.a.action + " finishing.")
                timeout.b.d(null)
            }
        }
    }
}
