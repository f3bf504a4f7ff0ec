/*
 * Routes system and app broadcasts to one of many handlers, chosen by the integer kind given at
 * construction. target holds the object that kind expects, and onReceive casts target to that
 * type, so a wrong pairing fails with a ClassCastException at delivery. The typed constructors fix
 * the kind for SyncController (13), BatteryMonitor (12) and DownloadTracker (9), and other kinds
 * come from the general constructors. Several branches assert a non-null intent with !!, and some
 * read extras such as "_data", "TR" or "noConnectivity".
 */
package com.walletconnect

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.app.ui.main.investment.InvestmentAdapter
import com.callaria.app.util.filepicker.DownloadTracker
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.subjects.PublishSubject

class AppEventReceiver (@JvmField var target : Any?, @JvmField var kind:Int) : BroadcastReceiver() {

    constructor(receiver: SyncController) : this(receiver, 13)

    constructor(receiver: BatteryMonitor) : this(receiver, 12)

    constructor(bindIncludes: DownloadTracker) : this(bindIncludes, 9)

    constructor(target: Any?, kind: Int, variant: Int) : this(target, kind)

    /**
     * Register this receiver to get system broadcasts about connectivity.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable(
                "FirebaseMessaging", Log.DEBUG
            )
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        // Registers on the owner's context for connectivity changes. target must be a
        // ReceiverOwner, and kind 11 is the branch that later unregisters this receiver.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        (target as ReceiverOwner).getContext().registerReceiver(this, filter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                (target as ConnectivityHandler).handleBroadcast()
            }
            1 -> {
                (target as NetworkCallbackHandler).handleIntent(intent!!)
            }
            2 -> {
                // The DownloadRepository work is handed to its executor instead of running inside
                // onReceive.
                DownloadRepository.executor.execute(LambdaExecutor(target as DownloadRepository, 2))
            }
            // Both retry kinds call onRetry on the stored screen: the activity for 3 and the
            // fragment for 4.
            3 -> (target as BaseActivity).onRetry()
            4 -> (target as BaseFragment<*, *>).onRetry()
            5 -> {

                // A missing "_data" extra reads as false, so only an explicit true closes and
                // reopens the web socket; false only logs.
                val isConnected = intent!!.getBooleanExtra("_data", false)
                Logger2.log(isConnected)

                if(isConnected){
                    // Reconnect the web socket
                    Logger2.logMessage("onClosed")
                    WebSocketManager.onClose()
                    WebSocketManager.onOpen()
                }

            }
            6 -> {
                val bundle = intent!!.extras
                // A missing extras bundle makes type null, which matches no case and leaves the
                // view unchanged.
                val type = bundle?.getString("TR")

                if(type == "CHE") {
                    (target as HomeFragment).binding.secondContainer.visibility = View.VISIBLE
                }
            }
            7 -> {
                val bundle = intent!!.extras
                val type = bundle?.getString("TR")

                if(type == "ORDER") {
                    (target as InvestmentAdapter).binding.listContainer.isSelected = true
                    (target as InvestmentAdapter).binding.listContainer.visibility = View.VISIBLE
                }
            }
            8 -> {
                val bundle = intent!!.extras
                val type = bundle?.getString("TR")

                // Either "CHE" or "CANCEL" reveals the refresh layout, while kind 6 reacts to
                // "CHE" alone and kind 7 to "ORDER".
                if(type == "CHE" || type == "CANCEL") {
                    (target as OrderHistoryFragment).binding.needRefreshLayout.visibility = View.VISIBLE
                }
            }
            9 -> {
                // Without the extra the id is 0, and the pending lookup below returns early unless
                // 0 is tracked.
                val downloadId = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)

                // Confirm this is one of the downloads we track
                val subject = ((target as DownloadTracker).pending as LongSparseArray<PublishSubject<String>>)[downloadId] ?: return
                val downloadManager = (target as DownloadTracker).manager

                val query = DownloadManager.Query().setFilterById(downloadId)

                // Take the status of the download

                val cursor: Cursor = downloadManager.query(query)

                // With an empty cursor the download is removed and the subscriber gets an error.
                // The id is dropped from pending, so later broadcasts for it return early.
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    downloadManager.remove(downloadId)
                    subject.onError(IllegalStateException("Cursor empty, this shouldn't happened"))
                    ((target as DownloadTracker).pending as LongSparseArray<PublishSubject<String>>).remove(downloadId)
                    return
                }

                // Any status other than STATUS_SUCCESSFUL, including pending or running, is
                // treated as failure. The download is removed, the subscriber gets an error and
                // the id leaves pending.
                if (DownloadManager.STATUS_SUCCESSFUL != cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    // Download failed
                    cursor.close()
                    downloadManager.remove(downloadId)
                    subject.onError(IllegalStateException("Download Failed"))
                    ((target as DownloadTracker).pending as LongSparseArray<PublishSubject<String>>).remove(downloadId)
                    return
                }

                // On success the local URI is emitted once and the subject completes, so a
                // subscriber sees exactly one value; the id is then dropped from pending, as in
                // the failure paths.
                val uri: String = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                cursor.close()
                subject.onNext(uri)
                subject.onComplete()

                ((target as DownloadTracker).pending as LongSparseArray<PublishSubject<String>>).remove(downloadId)

            }
            10 -> {

                // Each use of the logger or worker is preceded by AnalyticsCore.checkInitialized
                // on that object.
                if (intent == null) {
                    AnalyticsCore.checkInitialized((target as AnalyticsCore).logger)
                    (target as AnalyticsCore).logger.warnLog.log("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    AnalyticsCore.checkInitialized((target as AnalyticsCore).logger)
                    (target as AnalyticsCore).logger.warnLog.log("App receiver called with null action")
                    return
                }
                // Triggers are handled only when the TRIGGERS_AVAILABLE flag is enabled after
                // FeatureFlags.load(). In that case an info line is logged and a TriggerTask with
                // argument 1 is posted to the worker, and any other action logs a warning.
                if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE" == action) {
                    FeatureFlags.load()
                    if (!(target as AnalyticsCore).config.isEnabled(null, MeasurementFlags.TRIGGERS_AVAILABLE)) {
                        return
                    }

                    AnalyticsCore.checkInitialized((target as AnalyticsCore).logger)
                    (target as AnalyticsCore).logger.infoLog.log("App receiver notified triggers are available")
                    AnalyticsCore.checkInitialized((target as AnalyticsCore).worker)
                    (target as AnalyticsCore).worker.post(
                        TriggerTask(
                            (target as AnalyticsCore), 1
                        )
                    )
                    return
                }
                AnalyticsCore.checkInitialized((target as AnalyticsCore).logger)
                (target as AnalyticsCore).logger.warnLog.log("App receiver called with unknown action")
            }
            11 -> {
                // Acts only once connectivity is present. It calls FirebaseMessaging.b with 0 and
                // the owner, unregisters itself and clears target, so later broadcasts see a null
                // owner and do nothing.
                val owner = target as ReceiverOwner?
                if (owner != null && owner.hasConnectivity()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable(
                            "FirebaseMessaging", Log.DEBUG
                        )
                    ) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }

                    FirebaseMessaging.b(0L, target as ReceiverOwner)

                    (target as ReceiverOwner).getContext().unregisterReceiver(this)
                    target = null
                }
            }
            12 -> {
                val action = intent!!.action
                if (Intent.ACTION_BATTERY_CHANGED == action) {
                    // An EXTRA_PLUGGED value above 0 gives false; 0 or a missing extra (-1) gives
                    // unplugged = true, and for example 2 gives false.
                    val unplugged = if (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) > 0) false else true
                    (target as BatteryMonitor).handler.post(StateChangeTask(unplugged, 2, this))
                }
            }
            else -> {
                // Covers kind 13 and any kind without its own branch. noConnectivity false or
                // absent maps to ConnectedState and true maps to DisconnectedState; a missing
                // extras bundle leaves the state unchanged.
                val bundle = intent!!.extras
                if (bundle != null) {
                    val state = bundle.getBoolean("noConnectivity")
                    val networkState = if (!state) ConnectedState.INSTANCE else DisconnectedState.INSTANCE
                    (target as SyncController).networkState.update(networkState)
                }
            }
        }
    }
}
