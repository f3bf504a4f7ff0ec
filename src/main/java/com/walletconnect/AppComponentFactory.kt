/*
 * Gathers many unrelated factory and callback interfaces behind one class whose integer kind,
 * fixed at construction but publicly mutable, picks the branch that getInstance, selectModule, get
 * and createDispatcher take. Kind-independent helpers handle ByteBuffer data, which they write to
 * files or hand to media APIs as a data source. Other helpers lazily build and cache the app
 * database and two repositories with double-checked locking, and schedule tagged background work
 * for logged-in users. The companion keeps four ready-made instances with kinds 0 to 3, which
 * createDispatcher maps to the four executor qualifiers.
 */
package com.walletconnect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import com.callaria.app.data.db.FDataBase
import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.FavoriteWorker
import com.callaria.app.service.OrderWorker
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.Executor
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * kind is a public var, so changing it after construction changes which branch every later
 * switching call takes.
 */
class AppComponentFactory(@JvmField var kind: Int) : ComponentFactory, EngineFactory, MediaInitializer,
    RequestLifecycle, InstanceConstructor, DataEncoder, ValueSupplier, VersionPolicy, InstanceProvider {

    /**
     * Kind 26 matches none of the explicit branches here, so every switch takes its fallback: Mac,
     * local-first module selection, a new SuppliedValue(0) and the UI executor.
     */
    constructor() : this(26)

    // Kinds 9 to 18 are kept, any other kind falls back to 8
    constructor(kind: Int, unused: Int) : this(if (kind in 9..18) kind else 8)

    /**
     * The listener is started as soon as it is registered, and removeListener does nothing, so no
     * listener is tracked.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Kind 28 yields a KeyAgreement and every other kind a Mac; a null provider uses the default
     * provider lookup, and an unknown algorithm throws NoSuchAlgorithmException from either
     * factory.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any =
        when (kind) {
            28 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            else -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
        }

    override fun removeListener(listener: LifecycleListener) {
    }

    /**
     * Delegates to createDispatcher, so what the container receives is a CoroutineDispatcher
     * chosen by kind.
     */
    override fun create(container: ComponentContainer): Any = createDispatcher(container)

    /**
     * data must be a ByteBuffer or the cast throws; only an IOException from the write is turned
     * into false, and it is logged only when debug logging is enabled for the tag.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val buffer = data as ByteBuffer
        return try {
            ByteBuffers.writeToFile(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    /**
     * Each call returns a new empty mutable list.
     */
    override fun construct(): Any = ArrayList<Any?>()

    // selection: 1 loads the remote module, -1 the local one, 0 neither
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): SelectionResult {
        return when (kind) {
            // Remote first: the local version is queried only when the remote version is 0. Remote
            // 3 gives selection 1 with localVersion never read; remote 0 and local 2 give -1; with
            // both 0, selection is left as constructed.
            22 -> {
                val result = SelectionResult()
                result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
                if (result.remoteVersion != 0) {
                    result.selection = 1
                } else {
                    result.localVersion = versions.getLocalVersion(context, moduleId)
                    if (result.localVersion != 0) {
                        result.selection = -1
                    }
                }
                result
            }
            // Both versions are read and the higher one wins, with ties going local: local 4 and
            // remote 4 give -1, local 2 and remote 5 give 1, and both 0 give 0.
            23 -> {
                val result = SelectionResult()
                result.localVersion = versions.getLocalVersion(context, moduleId)
                val remoteVersion = versions.getRemoteVersion(context, moduleId, true)
                result.remoteVersion = remoteVersion
                val localVersion = result.localVersion
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0
                } else {
                    result.selection = if (localVersion >= remoteVersion) -1 else 1
                }
                result
            }
            else -> {
                val result = SelectionResult()
                result.localVersion = versions.getLocalVersion(context, moduleId)
                // The third argument to getRemoteVersion is false when a local version exists and
                // true when it does not.
                val remoteVersion = if (result.localVersion != 0) {
                    versions.getRemoteVersion(context, moduleId, false)
                } else {
                    versions.getRemoteVersion(context, moduleId, true)
                }
                result.remoteVersion = remoteVersion
                val localVersion = result.localVersion
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0
                } else {
                    // Here ties go remote: local 3 and remote 3 give 1, while local 5 and remote 2
                    // give -1.
                    result.selection = if (remoteVersion >= localVersion) 1 else -1
                }
                result
            }
        }
    }

    /**
     * Kind 20 returns the shared CachedValue.instance; any other kind builds a new
     * SuppliedValue(0) on each call.
     */
    override fun get(): Any =
        when (kind) {
            20 -> CachedValue.instance
            else -> SuppliedValue(0)
        }

    /**
     * Kind 0 looks up the background executor, 1 the lightweight one, 2 the blocking one and any
     * other kind the UI executor, which matches the companion's four instances. The Executor found
     * under that qualifier is wrapped by asCoroutineDispatcher, so coroutines on the result run on
     * that executor.
     */
    fun createDispatcher(container: ComponentContainer): CoroutineDispatcher {
        val executor = when (kind) {
            0 -> container.get(QualifiedType(BackgroundExecutor::class.java, Executor::class.java))
            1 -> container.get(QualifiedType(LightweightExecutor::class.java, Executor::class.java))
            2 -> container.get(QualifiedType(BlockingExecutor::class.java, Executor::class.java))
            else -> container.get(QualifiedType(UiExecutor::class.java, Executor::class.java))
        }
        return (executor as Executor).asCoroutineDispatcher()
    }

    /**
     * The cast throws unless data is a ByteBuffer; the retriever then reads from the buffer
     * through ByteBufferDataSource.
     */
    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any) {
        val buffer = data as ByteBuffer
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, data: Any) {
        val buffer = data as ByteBuffer
        extractor.setDataSource(ByteBufferDataSource(buffer))
    }

    /**
     * The Identify travels under the "_data" extra, and the result comes back to the activity with
     * request code 20011; the fade transition is set right after the start so it applies to this
     * launch.
     */
    fun startActivityWithData(activity: Activity, clazz: Class<*>, data: Identify) {
        val i = Intent(activity, clazz)
        i.putExtra("_data", data)
        activity.startActivityForResult(i, 20011)
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Double-checked lazy singleton: the first read skips the lock once the database exists, and
     * the second read inside synchronized stops two threads that both saw null from building it
     * twice.
     */
    fun getDatabase(context: Context): FDataBase {
        var dbRef = FDataBase.instance
        if (dbRef == null) {
            synchronized(this) {
                dbRef = FDataBase.instance
                if (dbRef == null) {
                    val builder = FieldMath.databaseBuilder(
                        context,
                        FDataBase::class.java,
                        "callaria-db"
                    )
                    // Main-thread queries are allowed and migrations are not required, and a
                    // downgrade drops and recreates the database.
                    builder.allowMainThreadQueries = true
                    builder.requireMigration = false
                    builder.allowDestructiveMigrationOnDowngrade = true
                    dbRef = builder.build() as FDataBase
                    FDataBase.instance = dbRef
                }
            }
        }
        // dbRef is non-null here because it either held the stored instance or was just built and
        // stored.
        return dbRef!!
    }

    /**
     * Uses the same locking pattern but gets the database through FDataBase.factory, not through
     * this instance, and wraps its coinDao.
     */
    fun getRepository(context: Context): MarketRepository {
        var issueQueueRef = MarketRepository.instance
        if (issueQueueRef == null) {
            synchronized(this) {
                issueQueueRef = MarketRepository.instance
                if (issueQueueRef == null) {
                    issueQueueRef = MarketRepository(FDataBase.factory.getDatabase(context).coinDao())
                    MarketRepository.instance = issueQueueRef
                }
            }
        }
        return issueQueueRef!!
    }

    /**
     * Same pattern as getRepository, wrapping the database's priceDao in an AppConfigRepository.
     */
    fun getStorage(context: Context): AppConfigRepository {
        var issueQueueRef = AppConfigRepository.instance
        if (issueQueueRef == null) {
            synchronized(this) {
                issueQueueRef = AppConfigRepository.instance
                if (issueQueueRef == null) {
                    issueQueueRef = AppConfigRepository(FDataBase.factory.getDatabase(context).priceDao())
                    AppConfigRepository.instance = issueQueueRef
                }
            }
        }
        return issueQueueRef!!
    }

    /**
     * Nothing is scheduled unless the current user is logged in. Earlier work with the tag is
     * cancelled before the new request is enqueued, so the new one replaces it. Any exception is
     * printed and swallowed.
     */
    fun scheduleFavoriteWork(context: Context) {
        val user = MyRepository.getInstance().myInfo
        if (user.isLogin) {
            try {
                val request = OneTimeRequestBuilder(FavoriteWorker::class.java)
                    .addTag("FavoriteWorker")
                    .build()
                val instance = WorkScheduler.getInstance(context)
                instance.cancelAllWorkByTag("FavoriteWorker")
                instance.enqueue(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The tag carries the value, so 7 gives "OrderWorker7" and only earlier work for that same
     * value is cancelled. The value also reaches the worker as input under "_data".
     */
    fun scheduleOrderWork(context: Context, _data: Int) {
        val user = MyRepository.getInstance().myInfo
        if (user.isLogin) {
            try {
                Logger2.log("OrderWorker${_data}")
                val tag = "OrderWorker${_data}"
                val instance = WorkScheduler.getInstance(context)
                instance.cancelAllWorkByTag(tag)
                val request = OneTimeRequestBuilder(OrderWorker::class.java)
                val dataBuilder = DataBuilder(2)
                dataBuilder.put(_data, "_data")
                request.workSpec.input = dataBuilder.build()
                instance.enqueue(request.addTag(tag).build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        // Dispatcher factories, one per executor qualifier
        @JvmField
        val BACKGROUND_DISPATCHER = AppComponentFactory(0)

        @JvmField
        val LIGHTWEIGHT_DISPATCHER = AppComponentFactory(1)

        @JvmField
        val BLOCKING_DISPATCHER = AppComponentFactory(2)

        @JvmField
        val UI_DISPATCHER = AppComponentFactory(3)

        /**
         * Names already in "lib...so" form come back unchanged; any other name goes through
         * System.mapLibraryName, so on Android "foo" becomes "libfoo.so" and "foo.so" becomes
         * "libfoo.so.so".
         */
        @JvmStatic
        fun libraryFileName(name: String): String {
            if (name.startsWith("lib") && name.endsWith(".so")) {
                return name
            }
            return System.mapLibraryName(name)
        }
    }
}
