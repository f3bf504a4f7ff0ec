package com.walletconnect

import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.os.CancellationSignal
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor

// The roles that the merged task classes DeferredTask and MultiTaskCallback implement or cast to: they hold
// library callbacks (fragment animations, Firebase Messaging, Firebase components, Google datatransport, Firebase
// Remote Config) beside the app's own menu and bitmap tasks. Where the library type fits it is used (CancellationSignal,
// Play services tasks, ActivityResultLauncher); where it is internal to a library (or the library is not on the
// class path) its role is declared here with just the members the merged code calls.

/** A cancelled fragment animation (CancellationSignal's listener): onCancel runs cancelAnimation. */
interface TaskCallback2 : CancellationSignal.OnCancelListener {
    fun cancelAnimation() {}

    override fun onCancel() = cancelAnimation()
}

/** A special-effects operation of the fragment manager (internal in the library; only printed). */
abstract class FragmentOperation

/** The fragment animation's effect: complete() ends it. */
abstract class FragmentAnimationEffect {
    abstract fun complete()
}

/** Firebase components' event handler (handlers chained by DeferredTask). */
interface EventHandler {
    fun handle(event: Provider2)
}

/** A Firebase components event. */
interface Provider2

/**
 * A Play services continuation: then(task) for the fetch metadata and the request cache (DeferredTask),
 * fetchConfig(task) for the remote-config fetch (MultiTaskCallback); each class implements one of them.
 */
interface Consumer2 : Continuation<Any?, Any> {
    override fun then(result: Task<Any?>): Any = fetchConfig(result)

    @Suppress("UNCHECKED_CAST")
    fun fetchConfig(remoteConfigComponent: Task<*>): Any = then(remoteConfigComponent as Task<Any?>)
}

/** Firebase Messaging's in-flight requests by key. */
abstract class InFlightRequests {
    abstract val pending: MutableMap<String, Any?>
}

/** Google datatransport's uploader: its event store and its health-metrics store. */
abstract class EventUploader {
    abstract val eventStore: Any
    abstract val healthMetricsStore: Any
}

/** Google datatransport's event store. */
abstract class EventStore {
    abstract fun getDatabase(): SQLiteDatabase

    /** Records the dropped events in one transaction. */
    abstract fun runInTransaction(record: DroppedEventRecorder): Any?

    companion object {
        /** The ids as an SQL list, e.g. (1,2,3). */
        @JvmStatic
        fun inClause(ids: Iterable<Long>): String = ids.joinToString(",", "(", ")")
    }
}

/** Dropped events of one log source. */
class DroppedEventRecorder(val count: Long, val logSource: String, val reason: LogEventDropped.Reason)

/** Firebase Remote Config's fetch handler: its metadata, the fetch, the config cache and its executor. */
abstract class RemoteConfigFetcher {
    abstract val fetchMetadata: FetchMetadata
    abstract val cacheClient: ConfigCacheClient
    abstract val executor: Executor

    abstract fun fetch(installationId: String, installationToken: String, time: Date): FetchResponse

    abstract class FetchMetadata {
        @JvmField
        val lock = Any()

        abstract val preferences: SharedPreferences

        abstract fun markThrottled()

        abstract fun markFailed()
    }

    abstract class FetchResponse {
        abstract val status: Int
        abstract val configs: Any?
    }

    abstract class ConfigCacheClient {
        abstract val executor: Executor

        abstract fun put(configs: Any?): Any?
    }
}

/** Firebase Installations' auth token. */
abstract class AuthTokenResult {
    abstract val token: String
}

/** Stores the fetched configs in the cache (kind 1). */
class ConfigCallable(private val kind: Int, private val cacheClient: RemoteConfigFetcher.ConfigCacheClient, private val configs: Any?) :
    Callable<Any?> {
    override fun call(): Any? = cacheClient.put(configs)
}

/** After the configs were stored: the stored configs. */
class ConfigContinuation(private val cacheClient: RemoteConfigFetcher.ConfigCacheClient, private val configs: Any?) :
    SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> = Tasks.forResult(configs)
}

/** The fetch's final result: the fetch response (kind 19). */
class ResponseContinuation(private val response: Any?, private val kind: Int) : SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> = Tasks.forResult(response)
}

/** Google datatransport's database helper: withCursor reads a cursor and closes it. */
abstract class DatabaseHelper {
    /** Reads the cursor's rows for the kind into the result builder. */
    abstract fun read(kind: Int, cursor: Cursor, cache: Map<String, String>, builder: ResultBuilder): Any?

    companion object {
        @JvmStatic
        fun withCursor(cursor: Cursor, function: CursorFunction): Any? = cursor.use { function.invoke(it) }
    }
}

/** The rows' result as it is built. */
interface ResultBuilder

/** A query's result. */
interface QueryResult

/** A cursor read of the database helper (kind 4: the unsynced cache entries). */
class CursorFunction(
    private val kind: Int,
    private val helper: DatabaseHelper,
    private val cache: Map<String, String>,
    private val builder: ResultBuilder,
) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? = helper.read(kind, cursor, cache, builder)
}

/** Rx Function's shape as MultiTaskCallback implements it (the database read). */
interface Mapper {
    fun apply(it: Any?): Any
}
