/*
 * Packs one of several deferred jobs into a Runnable: run switches on i and casts elements, second
 * and concurrency to the types that job needs. A caller must pair i with fields of those types,
 * otherwise run throws ClassCastException. The jobs cover loading an emoji font on a pool,
 * finishing fragment transition steps, settling a task completion, sending performance metric
 * records and logging a personalization choice to analytics.
 */
package com.walletconnect

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DefaultSpecialEffectsController
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import org.json.JSONObject

// Runs one of several deferred tasks; `i` selects which one, the other fields carry its arguments.
class TaskDispatcher : Runnable {
    /**
     * Selects the job in run; any value other than 0 to 10 runs the personalization logging
     * branch.
     */
    @JvmField
    val i: Int
    /**
     * First argument of the selected job; its type depends on i, as do the types of second and
     * concurrency.
     */
    @JvmField
    val elements: Any?
    @JvmField
    val second: Any?
    @JvmField
    val concurrency: Any?

    constructor(i: Int, elements: Any?, second: Any?, concurrency: Any?) {
        this.i = i
        this.elements = elements
        this.second = second
        this.concurrency = concurrency
    }

    /**
     * Used by job 0: points the font worker at the given executor, then starts the load with a
     * callback that reports to featureConfig.
     */
    private fun initEmojiFont() {
        val config = elements as EmojiConfig
        val featureConfig = second as FeatureConfig
        val executor = concurrency as ThreadPoolExecutor
        try {
            // A missing provider throws inside the try, so it is reported through onLoadFailed and
            // the executor is shut down, like any other failure.
            val fontProvider =
                FontProviderConfigs.create(config.request) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val fontRequestWorker = fontProvider.worker as FontRequestWorker
            // Set under the worker's lock and before load, so the load sees this executor.
            synchronized(fontRequestWorker.lock) { fontRequestWorker.executor = executor }
            fontProvider.worker.load(EmojiInitCallback(featureConfig, executor))
        } catch (throwable: Throwable) {
            featureConfig.onLoadFailed(throwable)
            executor.shutdown()
        }
    }

    override fun run() {
        when (i) {
            0 -> {
                initEmojiFont()
                return
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val awaitingContainerChanges = elements as MutableList<Any?>
                val operation = second as EffectOperation
                val controller = concurrency as DefaultSpecialEffectsController
                // The check makes the step run once: removing the operation means a later run with
                // the same operation leaves the view alone.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view: View = operation.fragment.view
                    val state = operation.finalState
                    state.applyState(view)
                }
                return
            }
            2 -> {
                val impl = elements as TransitionImpl
                val view = second as View?
                val lastInEpicenterRect = concurrency as Rect
                TransitionImpl.captureBounds(view, lastInEpicenterRect)
                return
            }
            3 -> {
                val controller = elements as DefaultSpecialEffectsController
                val view = second as View?
                val animationInfo = concurrency as AnimationEffectInfo
                // Ends the container's transition on the view before the animation is marked
                // complete.
                controller.container.endViewTransition(view)
                animationInfo.complete()
                return
            }
            4 -> {
                val database = elements as QueryInterceptor
                val sql = second as String
                val inputArguments = concurrency as List<*>
                throw NullPointerException()
            }
            5 -> {
                val callable = elements as Callable<*>
                val executor = second as Executor?
                val completion = concurrency as TaskCompletionHelper
                val defaultExecutor = TaskExecutors.defaultExecutor
                // Any Exception from call, from the PendingTask cast or from adding the listener
                // goes to completion; otherwise completion is left to the CompletionForwarder
                // attached on executor.
                try {
                    (callable.call() as PendingTask).addCompleteListener(executor, CompletionForwarder(1, completion))
                } catch (exception: Exception) {
                    completion.setException(exception)
                }
                return
            }
            6 -> {
                val service = elements as ServiceDelegate
                val intent = second as Intent?
                val completion = concurrency as TaskCompletionHelper
                val flag = ServiceDelegate.flag
                // The finally block settles completion with null even if handleIntent throws; the
                // exception still propagates out of run.
                try {
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
                return
            }
            7 -> {
                SessionManager.b(elements as SessionManager?, second as Context?, concurrency as PerfSession?)
                return
            }
            8 -> {
                val transport = elements as MetricTransport
                val trace = second as TraceData?
                val state = concurrency as ApplicationProcessState?
                val logger = MetricTransport.logger
                val builder = MetricRecord.newBuilder()
                // Run before the builder's instance is edited directly below, as protobuf-lite
                // builders require.
                builder.copyOnWrite()
                MetricRecord.setTrace(builder.instance as MetricRecord, trace)
                // The record and process state go to the transport; cases 9 and 10 repeat this
                // with a network request or a gauge in place of the trace.
                transport.dispatch(builder, state)
                return
            }
            9 -> {
                val transport = elements as MetricTransport
                val networkRequest = second as NetworkRequestData?
                val state = concurrency as ApplicationProcessState?
                val logger = MetricTransport.logger
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                MetricRecord.setNetworkRequest(builder.instance as MetricRecord, networkRequest)
                transport.dispatch(builder, state)
                return
            }
            10 -> {
                val transport = elements as MetricTransport
                val gauge = second as GaugeData?
                val state = concurrency as ApplicationProcessState?
                val logger = MetricTransport.logger
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                MetricRecord.setGauge(builder.instance as MetricRecord, gauge)
                transport.dispatch(builder, state)
                return
            }
            else -> {
                val owner = elements as ExperimentOwner
                val armKey = second as String?
                val config = concurrency as ConfigContainer
                val pattern = ArmPattern.pattern
                val personalization = owner.personalization
                // Nothing is logged when analytics is absent, metadata or configs is empty, armKey
                // has no metadata entry, or choiceId is empty.
                val analytics = (personalization.analyticsProvider as Provider2<*>).get() as Analytics?
                if (analytics != null) {
                    val metadata: JSONObject = config.metadata
                    if (metadata.length() >= 1) {
                        val configs: JSONObject = config.configs
                        if (configs.length() >= 1) {
                            val choice = metadata.optJSONObject(armKey)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    @Suppress("UNCHECKED_CAST")
                                    val loggedChoices = personalization.loggedChoices as MutableMap<Any?, Any?>
                                    // Each choice id is logged only once per arm key.
                                    synchronized(loggedChoices) {
                                        @Suppress("UNCHECKED_CAST")
                                        if (choiceId == (personalization.loggedChoices as MutableMap<Any?, Any?>)[armKey]) {
                                            return
                                        }
                                        @Suppress("UNCHECKED_CAST")
                                        (personalization.loggedChoices as MutableMap<Any?, Any?>)[armKey] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", armKey)
                                    // optString gives an empty value when configs has no entry for
                                    // armKey.
                                    bundle.putString("arm_value", configs.optString(armKey))
                                    bundle.putString("personalization_id", choice.optString("personalizationId"))
                                    // armIndex falls back to -1 when absent.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    val analyticsLogger = analytics as AnalyticsImpl
                                    // Two events are sent: the full assignment details, then the
                                    // choice id alone under _fpid.
                                    analyticsLogger.logEvent("fp", "personalization_assignment", bundle)
                                    val choiceBundle = Bundle()
                                    choiceBundle.putString("_fpid", choiceId)
                                    analyticsLogger.logEvent("fp", "_fpc", choiceBundle)
                                }
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
