/*
 * One class implements several callback interfaces; mode picks the behaviour where a method is
 * shared, and first and second hold that mode's two inputs, cast on use. It ends a canceled
 * fragment animator, passes an event to two handlers, deletes events or records dropped-event
 * counts, updates Remote Config fetch metadata or removes a pending request key, and launches a
 * screen from a menu item. Callers must pair each mode with matching argument types, because a
 * mismatched cast throws ClassCastException.
 */
package com.walletconnect

import android.animation.Animator
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import com.callaria.app.R
import com.callaria.app.data.model.VerifyName
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity
import com.callaria.app.ui.main.investment.WaitingDwFragment
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMainActivity
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import java.util.Date

class DeferredTask(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?
) : TaskCallback2, Dispatchable, Task2, EventHandler, Consumer2 {


    override fun onCancel() {
        val animator = first as Animator
        val operation = second as FragmentOperation
        animator.end()
        // The message is built only when verbose logging is enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    private fun removeFromCache(
        task: Task<Any?>
    ) {
        val requests = first as InFlightRequests
        val key = second as String
        // The removal runs under the requests object's lock, matching any other access that
        // synchronizes on it.
        synchronized(requests) {
            requests.pending.remove(key)
        }
    }

    override fun handle(event: Provider2) {
        val firstHandler = first as EventHandler
        val secondHandler = second as EventHandler
        // Both handlers get the same event, first then second; if the first throws, the second is
        // never called.
        firstHandler.handle(event)
        secondHandler.handle(event)
    }

    override fun execute(): Any? {
        when (mode) {
            3 -> {
                val uploader = first as EventUploader
                val events = second as Iterable<Long>
                val store = uploader.eventStore as EventStore
                var selection: String

                // With no ids, no statement is compiled and nothing is deleted.
                if (events.iterator().hasNext()) {
                    selection = "DELETE FROM events WHERE _id in " + EventStore.inClause(events)
                    store.getDatabase().compileStatement(selection).execute()
                }
            }

            else -> {
                val uploader = first as EventUploader
                val counts = second as Map<String, Int>
                // Each entry gets its own transaction: {"a"=2, "b"=5} records 2 dropped events for
                // "a" and 5 for "b", both with reason INVALID_PAYLOD.
                for ((key, count) in counts) {
                    val dropped = count.toLong()
                    val invalidPayload: LogEventDropped.Reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val store = uploader.healthMetricsStore as EventStore
                    val recorder = DroppedEventRecorder(
                        dropped,
                        key,
                        invalidPayload
                    )
                    store.runInTransaction(recorder)
                }
            }
        }
        // Both modes work only by side effects and return null.
        return null
    }

    override fun then(result: Task<Any?>): Any {
        when (mode) {
            6 -> {
                removeFromCache(result)
                // The task passes through unchanged, so later continuations see the same result.
                return result
            }

            else -> {
                val frequency = first as RemoteConfigFetcher
                val version = second as Date

                if (result.isSuccessful()) {
                    val metadata = frequency.fetchMetadata
                    // Status -1 and the fetch time are written in one apply() under the metadata
                    // lock; a Date of 1000 ms stores last_fetch_time_in_millis 1000.
                    synchronized(metadata.lock) { metadata.preferences.edit().putInt("last_fetch_status", -1).putLong(
                            "last_fetch_time_in_millis", version.time
                        ).apply() }
                } else {
                    val exception = result.exception
                    // A failed task with no exception changes no metadata; throttling and other
                    // failures are recorded differently.
                    if (exception != null) {
                        val isThrottled =
                            exception is FirebaseRemoteConfigFetchThrottledException
                        val metadata = frequency.fetchMetadata
                        if (isThrottled) {
                            metadata.markThrottled()
                        } else {
                            metadata.markFailed()
                        }
                    }
                }
                return result
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val data = first as VerifyName
        val fragment = second as WaitingDwFragment

        Logger2.log(data)
        val launcher: ActivityResultLauncher<Intent>
        val intent: Intent
        // Both branches use the same launcher and extra key, so only the target differs: any item
        // other than verify_name_ opens EvidenceCenterMainActivity.
        if (item.itemId == R.id.verify_name_) {
            launcher = fragment.walletLauncher
            intent = Intent(fragment.requireContext(), DepositWaitingInfoActivity::class.java)
            intent.putExtra("_data", data)
        } else {
            launcher = fragment.walletLauncher
            intent = Intent(fragment.requireContext(), EvidenceCenterMainActivity::class.java)
            intent.putExtra("_data", data)
        }
        launcher.launch(intent)
        // Returning false leaves the click unconsumed.
        return false
    }
}
