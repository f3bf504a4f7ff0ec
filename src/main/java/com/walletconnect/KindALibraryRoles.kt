package com.walletconnect

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.internal.CheckableImageButton
import java.io.File
import java.security.Provider
import java.util.concurrent.Executor

// The library roles of the merged kind classes (AppServiceLocator, AppEventReceiver, ViewClickDispatcher,
// ClickRouter), which hold library callbacks beside the app's own. Where the library's own type fits the
// merged code it is used (Glide, WorkManager, Play services dynamite, Material); where the library type is
// internal to the library (or the library is not on the class path) the role is declared here with just the
// members the merged code calls. No app code creates these kinds.

// ---- AppServiceLocator: WorkManager (the app's worker starters)

/** The request's spec as the merged starter writes it: its input data goes to the builder. */
class RequestSpec(private val builder: OneTimeWorkRequest.Builder) {
    var inputData: Data
        get() = builder.build().workSpec.input
        set(value) {
            builder.setInputData(value)
        }
}

val OneTimeWorkRequest.Builder.workSpec: RequestSpec get() = RequestSpec(this)

/** WorkManager's Data.Builder, its put taking the value first (kind: the merged builder's variant). */
class WorkDataBuilder(val kind: Int) {
    private val builder = Data.Builder()

    fun put(value: Any?, key: String): WorkDataBuilder {
        builder.put(key, value)
        return this
    }

    fun build(): Data = builder.build()
}

// ---- AppServiceLocator: Glide

/** Glide's FileLoader.FileOpener (for ParcelFileDescriptor data). */
interface FileDataOpener {
    fun getDataClass(): Class<*>
    fun open(file: File): Any
    fun close(data: Any)
}

/** Glide's GifDrawableEncoder role: writes a GIF resource's source bytes to the cache file. */
interface ResourceFileEncoder {
    fun encode(data: Any, file: File, options: Options): Boolean
    fun getEncodeStrategy(options: Options): com.bumptech.glide.load.EncodeStrategy
}

/** Glide's Downsampler.DecodeCallbacks. */
interface BoundsListener {
    fun onObtainBounds()
}

interface BitmapDecodeListener : BoundsListener {
    fun onDecodeComplete(bitmap: Bitmap, cache: BitmapPool)
}

// ---- AppServiceLocator: crypto engine, providers, dynamite module choice, idle callback

/** Tink's EngineWrapper: a JCE engine (MessageDigest, KeyFactory) for an algorithm and provider. */
interface CryptoEngineFactory {
    fun getInstance(algorithm: String, provider: Provider?): Any
}

/** A Dagger/javax.inject Provider. */
interface InstanceProvider {
    fun get(): Any
}

/** An executor that runs its tasks on the executor it wraps (kind: the wrapper's variant). */
class WrappedExecutor(private val executor: Executor, val kind: Int) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}

/** The singleton a Dagger @Provides method hands out; set by the component that creates it. */
object ProvidedSingleton {
    @JvmField
    var instance: Any? = null
}

interface IdleCallback {
    fun onIdle()
}

// ---- AppEventReceiver: the library receivers' owners

/** Kind 0: a connectivity monitor that re-reads the network state on a broadcast. */
interface ConnectivityHandler {
    fun handleBroadcast()
}

/** Kind 1: a network state tracker fed the broadcast intent. */
interface NetworkCallbackHandler {
    fun handleIntent(intent: android.content.Intent)
}

/** Kind 2: a download store whose broadcast work runs on its executor. */
abstract class DownloadRepository {
    /** The work the broadcast starts. */
    abstract fun onBroadcast()

    companion object {
        @JvmField
        val executor: Executor = java.util.concurrent.Executors.newSingleThreadExecutor()
    }
}

/** Runs the download store's broadcast work (kind: the merged runnable's variant). */
class LambdaExecutor(private val repository: DownloadRepository, val kind: Int) : Runnable {
    override fun run() = repository.onBroadcast()
}

/** Kind 10: the measurement service's core (logger, flags, worker) for the triggers-available broadcast. */
abstract class AnalyticsCore {
    abstract val logger: Logs
    abstract val config: Config
    abstract val worker: Handler

    class Log(private val level: Int, private val tag: String) {
        fun log(message: String) {
            android.util.Log.println(level, tag, message)
        }
    }

    class Logs(tag: String) {
        val warnLog = Log(android.util.Log.WARN, tag)
        val infoLog = Log(android.util.Log.INFO, tag)
    }

    interface Config {
        fun isEnabled(appId: String?, flag: String): Boolean
    }

    /** The triggers-available work the worker runs. */
    abstract fun onTriggersAvailable()

    companion object {
        /** A component the core uses must have been created. */
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}

object MeasurementFlags {
    const val TRIGGERS_AVAILABLE = "measurement.triggers_available"
}

/** The measurement flags are read lazily; load() makes sure they are read. */
object FeatureFlags {
    @JvmStatic
    fun load() {}
}

class TriggerTask(private val core: AnalyticsCore, val kind: Int) : Runnable {
    override fun run() = core.onTriggersAvailable()
}

/** Kind 11: Firebase Messaging's sync task, waiting for connectivity to run. */
abstract class ReceiverOwner : Runnable {
    abstract fun getContext(): Context
    abstract fun hasConnectivity(): Boolean
}

/** Kind 12: a battery monitor whose handler gets the plugged state changes. */
abstract class BatteryMonitor {
    abstract val handler: Handler
    abstract fun onUnpluggedChanged(unplugged: Boolean)
}

/** Posts a battery state change to the monitor the receiver belongs to (kind: the merged runnable's variant). */
class StateChangeTask(private val unplugged: Boolean, val kind: Int, private val receiver: AppEventReceiver) : Runnable {
    override fun run() = (receiver.target as BatteryMonitor).onUnpluggedChanged(unplugged)
}

/** Kind 13: a lifecycle that follows the network (the WebSocket library's connectivity lifecycle). */
abstract class SyncController {
    abstract val networkState: NetworkStateHolder
}

sealed class NetworkState

object ConnectedState : NetworkState() {
    val INSTANCE = this
}

object DisconnectedState : NetworkState() {
    val INSTANCE = this
}

class NetworkStateHolder {
    var state: NetworkState? = null
        private set

    fun update(newState: NetworkState) {
        state = newState
    }
}

// ---- ViewClickDispatcher / ClickRouter: Material's text field end icons, date picker, bottom sheet

// p30 (kind 23) and WalletAddressState (kind 24) are declared in KindBListenerRoles.kt.

/** Material's password-toggle end icon (the last kind). */
abstract class PasswordToggleDelegate {
    abstract val editText: EditText?
    abstract fun onEndIconClicked()
}

/** Material's date picker input-mode toggle (kind 22): confirm button, header toggle, input mode. */
abstract class DatePickerInputToggle {
    abstract val k1: View
    abstract val i1: CheckableImageButton
    abstract var X0: Int
    abstract fun a0(): DateSelector<*>
    abstract fun e0(toggle: CheckableImageButton)
    abstract fun d0()
}

/** The calendar's day/year selector toggle: the library's own toggle button does it. */
fun MaterialCalendar<*>.a0() {
    view?.findViewById<View>(com.google.android.material.R.id.month_navigation_fragment_toggle)?.performClick()
}

/** Material's bottom sheet dialog touch-outside handling (ClickRouter kind 12). */
abstract class TouchOutsideDialog(context: Context) : AppCompatDialog(context) {
    var touchOutsideEnabled: Boolean = true
    var attributesRead: Boolean = false
    var closeOnTouchOutside: Boolean = true
}
