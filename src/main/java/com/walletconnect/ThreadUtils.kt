/*
 * Collects unrelated callbacks and helpers on one open class implementing ten interfaces: a long
 * flag read, menu and task callbacks, crash-report encoder registration, profile-installer
 * logging, text-direction detection and level-gated logging. Companion helpers cover file paths,
 * process listings, Room trigger names and SQLite holders. The class has no instance fields;
 * setViewFlags keeps its reflective lookup in companion fields, so the lookup is shared by all
 * instances, and getOrCreateFrameworkDb keeps its cache in the caller's holder. onError and
 * getBundleResult report failure by throwing rather than by returning a status.
 */
package com.walletconnect

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Field
import kotlin.text.StringsKt
import okio.ByteString

open class ThreadUtils : ValueSupplier, MenuCallback, DiskCacheStore, DirectionalityAlgorithm, ErrorHandler,
    TaskContinuation, InstallDiagnostics, ReferenceFactory, EncoderConfig, LogSink {

    constructor() {
        val marker = SharedState.marker
    }

    /**
     * Body-less constructor whose Int argument is ignored, so the value passed does not matter.
     */
    constructor(i: Int)

    companion object {
        @JvmField
        var sharedInstance: ThreadUtils? = null
        @JvmField
        var activeInstance: ThreadUtils? = null
        // Reflective handle to View.mViewFlags, null before the first setViewFlags call or when
        // the field could not be found.
        @JvmField
        var viewFlagsField: Field? = null
        // Becomes true after the first lookup attempt whether or not it succeeded, so a missing
        // field is looked up and logged only once.
        @JvmField
        var viewFlagsFetched = false
        // Each of the eight shared instances uses the Int constructor, which skips the
        // SharedState.marker read that the no-arg constructor performs.
        @JvmField
        val defaultInstance = ThreadUtils(0)
        @JvmField
        val emptyInstance = ThreadUtils(0)
        @JvmField
        val noOpInstance = ThreadUtils(0)
        @JvmField
        val commonInstance = ThreadUtils(0)
        @JvmField
        val baseInstance = ThreadUtils(0)
        @JvmField
        val plainInstance = ThreadUtils(0)
        @JvmField
        val staticInstance = ThreadUtils(0)
        @JvmField
        val simpleInstance = ThreadUtils(0)

        // Searches name for a forward slash first and falls back to a backslash only when none
        // exists. When a separator is found, name becomes ByteString.v applied from the index just
        // past it. With no separator, a path that has a volume letter and whose name.f() is 2 uses
        // ByteString.c instead. The result is the negation of StringsKt.e applied to name.y().
        @JvmStatic
        fun hasRoot(path: FilePath): Boolean {
            val basePath = okio.internal.a.b
            var name = path.bytes
            var lastSlash = ByteString.q(name, PathBytes.slash)
            if (lastSlash == -1) {
                lastSlash = ByteString.q(name, PathBytes.backslash)
            }
            if (lastSlash != -1) {
                name = ByteString.v(name, lastSlash + 1, 0, 2)
            } else if (path.volumeLetter() != null && name.f() == 2) {
                name = ByteString.c
            }
            return !StringsKt.e(name.y())
        }
        @JvmStatic
        fun buildProcessInfo(
            processName: String,
            pid: Int = 0,
            importance: Int = 0
        ): ProcessDetailsImpl {
            // Unlike getAppProcesses, defaultProcess is always false here, and pid and importance
            // are 0 when omitted.
            val builder: ProcessDetailsBuilder = ProcessDetailsBuilder(9)
            builder.processName = processName ?: throw NullPointerException("Null processName")
            builder.pid = pid
            builder.importance = importance
            builder.defaultProcess = false
            return builder.build()
        }
        @JvmStatic
        fun getAppProcesses(context: Context): List<ProcessDetailsImpl> {
            val myUid: Int = context.applicationInfo.uid
            val myProcessName = context.applicationInfo.processName
            // A missing ActivityManager or a null process list both yield an empty result rather
            // than an exception.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processesInfos: List<ActivityManager.RunningAppProcessInfo> =
                am?.runningAppProcesses.orEmpty()
            // Keeps only non-null entries sharing this app's uid; an entry with a null processName
            // throws NullPointerException and aborts the whole listing.
            return processesInfos.filterNotNull()
                .filter { it.uid == myUid }
                .map {
                    val builder = ProcessDetailsBuilder(9)
                    builder.processName = it.processName ?: throw NullPointerException("Null processName")
                    builder.pid = it.pid
                    builder.importance = it.importance
                    // Any entry whose name equals applicationInfo.processName is flagged, so
                    // several can be flagged if they share that name.
                    builder.defaultProcess = it.processName == myProcessName
                    builder.build()
                }
        }
        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            // For tableName "users" and triggerType "INSERT" this returns
            // `room_table_modification_trigger_users_INSERT` with the backticks included, so it
            // can go into SQL directly as a quoted identifier.
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }
        @JvmStatic
        fun getOrCreateFrameworkDb(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): androidx.sqlite.db.framework.a {
            // Reuses the held instance only when its a field equals sqLiteDatabase; otherwise a
            // new one replaces it, so each holder keeps one at a time. A ref of another type makes
            // this cast throw.
            val v = refHolder.ref as androidx.sqlite.db.framework.a?

            if (v != null && v.a == sqLiteDatabase) {
                return v
            }

            val _v = androidx.sqlite.db.framework.a(sqLiteDatabase)

            refHolder.ref = _v

            return _v
        }
        @JvmStatic
        fun relativize(path: FilePath, base: FilePath): FilePath {

            val bytes = base.bytes.y()

            // Strips base's text from the front of path's text, turns backslashes into slashes and
            // resolves the rest against okio.internal.a.b. For texts a\b\c and a\b the remainder
            // \c becomes /c; when path does not start with base, removePrefix leaves the text
            // whole.
            return okio.internal.a.b.resolve(path.bytes.y().removePrefix(bytes).replace('\\', '/'))
        }
        /*
        Returns:  True only if they are on the thread main, n the other cases, false*/
        @JvmStatic
        fun isMainThread(): Boolean {
            // Compare the current thread to the main looper thread.
            return Looper.myLooper() == Looper.getMainLooper()
        }

    }

    /**
     * Always returns null, so callers must handle the absent array.
     */
    fun getSparseIntArrays(): Array<SparseIntArray?>? {
        return null
    }

    /**
     * The first call resolves the private View field by reflection; later calls reuse
     * viewFlagsField from the companion. When the field is missing, every call after the single
     * log does nothing.
     */
    fun setViewFlags(view: View?, viewFlags: Int) {
        if (!viewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i(
                    "ViewUtilsBase",
                    "fetchViewFlagsField: "
                )
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // With currentFlags 0xD and viewFlags 0x4, (0xD and not 0xC) is 0x1, then 0x1 or
                // 0x4 gives 0x5; bits of viewFlags outside 0xC are ORed in as well. view must be
                // non-null here, because Field.getInt on an instance field throws
                // NullPointerException for a null target and only IllegalAccessException is
                // caught.
                val currentFlags: Int = field.getInt(view)
                // 0xc covers the visibility bits, which are replaced by the given flags
                viewFlagsField!!.setInt(view, viewFlags or (currentFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }




    /**
     * The cast chain requires the supplier to yield a FlagsImpl, throwing ClassCastException
     * otherwise. The returned Long is read from the static FlagsImpl.longValueFlag, not from that
     * supplied object.
     */
    override fun getData(): Any {
        val entries = FlagRegistry.entries
        (FlagsProvider.supplier.get() as FlagsApi) as FlagsImpl
        return FlagsImpl.longValueFlag.read() as Long
    }

    override fun onRequestCompleted(menu: MenuBuilder, flag: Boolean) {

    }

    /**
     * Never asks for a retry, whatever the menu.
     */
    override fun shouldRetry(menu: MenuBuilder): Boolean {
        return false
    }

    override fun onError(e: Throwable) {
        // Wraps the throwable in an unchecked RuntimeException and rethrows it on the calling
        // thread, so the error is never swallowed here.
        throw RuntimeException("Request threw uncaught throwable", e)
    }

    fun registerEncoders(registry: EncoderRegistry) {
        // The registry must be a JsonEncoderBuilder, or this throws ClassCastException before
        // anything is registered.
        val builder = registry as JsonEncoderBuilder

        // Each encoder is registered for both a model type and its implementation class, so either
        // class maps to the same encoder. FrameInfo pairs with StackFrame and ThrowableModel uses
        // StackTraceEncoder, so the naming does not always match.
        builder.registerEncoder(CrashReport::class.java, CrashReportEncoder.INSTANCE)
        builder.registerEncoder(CrashReportImpl::class.java, CrashReportEncoder.INSTANCE)
        builder.registerEncoder(ReportSession::class.java, SessionEncoder.INSTANCE)
        builder.registerEncoder(ReportSessionImpl::class.java, SessionEncoder.INSTANCE)
        builder.registerEncoder(SessionApp::class.java, SessionAppEncoder.INSTANCE)
        builder.registerEncoder(SessionAppImpl::class.java, SessionAppEncoder.INSTANCE)
        builder.registerEncoder(BaseResult::class.java, BaseResultEncoder.INSTANCE)
        builder.registerEncoder(BaseResultImpl::class.java, BaseResultEncoder.INSTANCE)
        builder.registerEncoder(SessionUser::class.java, SessionUserEncoder.INSTANCE)
        builder.registerEncoder(SessionUserImpl::class.java, SessionUserEncoder.INSTANCE)
        builder.registerEncoder(SystemInfo::class.java, SystemInfoEncoder.INSTANCE)
        builder.registerEncoder(SystemInfoImpl::class.java, SystemInfoEncoder.INSTANCE)
        builder.registerEncoder(DeviceInfo::class.java, DeviceInfoEncoder.INSTANCE)
        builder.registerEncoder(DeviceInfoImpl::class.java, DeviceInfoEncoder.INSTANCE)
        builder.registerEncoder(ReportEvent::class.java, ReportEventEncoder.INSTANCE)
        builder.registerEncoder(ReportEventImpl::class.java, ReportEventEncoder.INSTANCE)
        builder.registerEncoder(EventApp::class.java, EventAppEncoder.INSTANCE)
        builder.registerEncoder(EventAppImpl::class.java, EventAppEncoder.INSTANCE)
        builder.registerEncoder(ExecutionInfo::class.java, ExecutionInfoEncoder.INSTANCE)
        builder.registerEncoder(ExecutionInfoImpl::class.java, ExecutionInfoEncoder.INSTANCE)
        builder.registerEncoder(ThreadInfo::class.java, ThreadInfoEncoder.INSTANCE)
        builder.registerEncoder(ThreadInfoImpl::class.java, ThreadInfoEncoder.INSTANCE)
        builder.registerEncoder(FrameInfo::class.java, FrameInfoEncoder.INSTANCE)
        builder.registerEncoder(StackFrame::class.java, FrameInfoEncoder.INSTANCE)
        builder.registerEncoder(ThrowableModel::class.java, StackTraceEncoder.INSTANCE)
        builder.registerEncoder(ThrowableModelImpl::class.java, StackTraceEncoder.INSTANCE)
        builder.registerEncoder(SignalInfo::class.java, SignalInfoEncoder.INSTANCE)
        builder.registerEncoder(SignalInfoImpl::class.java, SignalInfoEncoder.INSTANCE)
        builder.registerEncoder(ExitInfo::class.java, ExitInfoEncoder.INSTANCE)
        builder.registerEncoder(ExitInfoImpl::class.java, ExitInfoEncoder.INSTANCE)
        builder.registerEncoder(BuildIdMapping::class.java, BuildIdMappingEncoder.INSTANCE)
        builder.registerEncoder(BuildIdMappingImpl::class.java, BuildIdMappingEncoder.INSTANCE)
        builder.registerEncoder(MemoryMap::class.java, MemoryMapEncoder.INSTANCE)
        builder.registerEncoder(MemoryMapImpl::class.java, MemoryMapEncoder.INSTANCE)
        builder.registerEncoder(ArchMapping::class.java, ArchMappingEncoder.INSTANCE)
        builder.registerEncoder(ArchMappingImpl::class.java, ArchMappingEncoder.INSTANCE)
        builder.registerEncoder(ProcessDetails::class.java, ProcessDetailsEncoder.INSTANCE)
        builder.registerEncoder(ProcessDetailsImpl::class.java, ProcessDetailsEncoder.INSTANCE)
        builder.registerEncoder(EventLog::class.java, EventLogEncoder.INSTANCE)
        builder.registerEncoder(EventLogImpl::class.java, EventLogEncoder.INSTANCE)
        builder.registerEncoder(Content::class.java, ContentEncoder.INSTANCE)
        builder.registerEncoder(ContentImpl::class.java, ContentEncoder.INSTANCE)
        builder.registerEncoder(RolloutsState::class.java, RolloutsStateEncoder.INSTANCE)
        builder.registerEncoder(RolloutsStateImpl::class.java, RolloutsStateEncoder.INSTANCE)
        builder.registerEncoder(RolloutAssignment::class.java, RolloutAssignmentEncoder.INSTANCE)
        builder.registerEncoder(RolloutAssignmentImpl::class.java, RolloutAssignmentEncoder.INSTANCE)
        builder.registerEncoder(RolloutVariant::class.java, RolloutVariantEncoder.INSTANCE)
        builder.registerEncoder(RolloutVariantImpl::class.java, RolloutVariantEncoder.INSTANCE)
        builder.registerEncoder(AbstractLiteBase::class.java, AbstractLiteBaseEncoder.INSTANCE)
        builder.registerEncoder(AbstractLiteBaseImpl::class.java, AbstractLiteBaseEncoder.INSTANCE)
        builder.registerEncoder(PayloadFile::class.java, PayloadFileEncoder.INSTANCE)
        builder.registerEncoder(PayloadFileImpl::class.java, PayloadFileEncoder.INSTANCE)
    }

    override fun onCacheHit(key: CacheKey, writer: CacheWriter) {
    }

    @Throws(IOException::class)
    override fun getBundleResult(task: Task<*>): Bundle? {
        if (task.isSuccessful()) {
            // A successful result must be a Bundle or null, or the cast throws ClassCastException.
            return task.getResult() as Bundle?
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: " + task.getException())
        }
        // Any unsuccessful task becomes an IOException with message SERVICE_NOT_AVAILABLE and the
        // task's exception as cause. The debug line before it appears only when the Rpc tag is
        // loggable at DEBUG.
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())

    }

    fun onActivityAttached(activity: Activity) {
    }

    override fun logProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps result codes to names purely for logging; nothing is returned and codes without a
     * branch, such as 9, are logged with the initial message.
     */
    override fun onInstallResult(i: Int, o: Any?) {
        var msg = ""
        when (i) {
            1 -> msg = "RESULT_INSTALL_SUCCESS"
            2 -> msg = "RESULT_ALREADY_INSTALLED"
            3 -> msg = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> msg = "RESULT_NOT_WRITABLE"
            5 -> msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> msg = "RESULT_IO_EXCEPTION"
            8 -> msg = "RESULT_PARSE_EXCEPTION"
            10 -> msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Codes 6, 7 and 8 log at error level with o attached as the throwable, so o must be null
        // or a Throwable for them; for every other code o is ignored.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", msg, o as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }

    }

    override fun createReference(binding: ViewDataBinding2, index: Int, queue: ReferenceQueue<*>): WeakListenerHolder {
        // Returns only the listener field of the new WeakBindingListener; this method keeps no
        // reference to the WeakBindingListener itself.
        return WeakBindingListener(binding, index, queue).listener
    }

    /**
     * Always null, so no cache directory is offered for any key.
     */
    override fun getCacheDir(key: CacheKey?): File? {
        return null
    }

    /**
     * Scans the first i characters and stops at the first strongly directional one; weak or
     * neutral characters such as digits and spaces leave the result at 2. For "12 ab" with i of 5,
     * the digits and space keep 2 and 'a' sets 1, ending the loop. i must not exceed
     * sequence.length, and an i of 0 or less returns 2.
     */
    override fun find(sequence: CharSequence, i: Int): Int {
        // 0: right-to-left, 1: left-to-right, 2: not determined yet
        var result = 2
        var index = 0
        while (index < i && result == 2) {
            val directionality = Character.getDirectionality(sequence[index])
            val heuristic = DirectionHeuristics.defaultHeuristic
            result = when (directionality) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    fun logWarning(s: String, e: Exception?) {
        if (isLoggable(Log.WARN)) {
            // WARN ranks above INFO, so isLoggable always passes here and warnings are logged
            // whatever the tag setting.
            Log.w("FirebaseCrashlytics", s, e)
        }
    }

    /**
     * Verbose and debug messages appear only when the FirebaseCrashlytics tag is enabled at that
     * level through Log.isLoggable.
     */
    fun logVerbose(s: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", s, null)
        }
    }

    fun logDebug(s: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", s, null)
        }
    }

    fun isLoggable(i: Int): Boolean {
        // Levels at INFO or above are accepted outright, and lower levels defer to the per-tag
        // system setting. With Log.INFO at 4, WARN at 5 passes, while DEBUG at 3 passes only if
        // the tag is enabled.
        return Log.INFO <= i || Log.isLoggable("FirebaseCrashlytics", i)
    }
}
