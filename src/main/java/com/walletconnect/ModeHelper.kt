/*
 * A multi-role helper whose integer mode selects behaviour for the view-model factory, coroutine
 * dispatcher, value converter and weak-listener methods. The other members ignore the mode. These
 * include a WebP file writer, logging hooks, SQL argument binding, lifecycle dispatch,
 * surrogate-aware deletion of deletable spans, and injection of a lifecycle report fragment. The
 * mode is a public mutable field read on each call, so the companion's preset instances share
 * state with anyone who changes it.
 */
package com.walletconnect

import android.app.Activity
import android.app.FragmentManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Path
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.load.EncodeStrategy
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import retrofit2.Converter

open class ModeHelper :
    IndexedValueListener,
    ThrowableHandler,
    ResourceFileEncoder,
    WeakListenerFactory,
    ComponentProvider,
    Converter<Any, Any>,
    ViewModelFactory {
    @JvmField
    var mode: Int

    /**
     * Mode 4 takes every else branch. create returns DefaultViewModel, the dispatcher uses the
     * UI-thread qualifier, convert uses plain JSON, and createReference builds a lifecycle
     * observer.
     */
    constructor() {
        mode = 4
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    // Any mode other than 1 falls back to 0.
    constructor(mode: Int, variant: Int) {
        this.mode = if (mode != 1) 0 else 1
    }

    /**
     * Only mode is stored; the tag is not kept.
     */
    constructor(mode: Int, tag: Any?) {
        this.mode = mode
    }

    /**
     * Mode 0 always throws. Every other mode returns a new DefaultViewModel whatever modelClass
     * asks for.
     */
    override fun create(modelClass: Class<*>): ViewModel =
        when (mode) {
            0 -> {
                throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method.")
            }
            else -> {
                DefaultViewModel()
            }
        }

    /**
     * Each mode requests an Executor under a different qualifier class and wraps it as a
     * dispatcher. Mode 3 and any value outside 0..2 use the UI-thread qualifier.
     */
    fun provideDispatcher(nc: ComponentContainer): CoroutineDispatcher =
        when (mode) {
            0 -> {
                val executor: Any = nc.get(Qualified(BackgroundQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            1 -> {
                val executor: Any = nc.get(Qualified(LightweightQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            2 -> {
                val executor: Any = nc.get(Qualified(BlockingQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            else -> {
                val executor: Any = nc.get(Qualified(UiThreadQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
        }

    override fun convert(value: Any): Any =
        when (mode) {
            0 -> {
                // Mode 0 expects an enum. Any other type fails the cast.
                val source1 = value as Enum<*>

                val name: String =
                    JsonParser.gson
                        .toJson(source1)
                // Removes the first and last characters of the JSON text, turning a quoted value
                // like "ON" into ON.
                name.substring(1, name.length - 1)
            }
            1 -> {
                val date = value as Date
                (date.time / 1000).toString()
            }
            2 -> {
                val map = value as Map<*, *>
                MapFormatter.format(map)
            }
            else -> {
                val json: String = JsonParser.gson.toJson(value)
                json
            }
        }

    /**
     * All branches call provideDispatcher, which applies the mode itself.
     */
    override fun createComponent(nc: ComponentContainer): Any =
        when (mode) {
            0 -> provideDispatcher(nc)
            1 -> provideDispatcher(nc)
            2 -> provideDispatcher(nc)
            else -> provideDispatcher(nc)
        }

    override fun encodeWebp(
        data: Any,
        file: File,
        options: EncoderOptions,
    ): Boolean {
        // The bytes written are the decoder's raw WebP data, unchanged. A read-only buffer view is
        // passed, so the writer cannot modify the shared data.
        val drawable = (data as ResourceHolder<*>).get() as WebpDrawable
        return try {
            ByteBufferWriter.writeToFile(
                drawable.state.frameLoader.webpDecoder.rawData.asReadOnlyBuffer(),
                file,
            )
            true
        } catch (e: IOException) {
            if (Log.isLoggable("WebpEncoder", Log.WARN)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", e)
            }
            // An IOException is reported as false with an optional warning log, not rethrown.
            false
        }
    }

    /**
     * Mode 0 returns ExtrasViewModel. Other modes delegate to the single-argument create, which
     * for a non-zero mode returns DefaultViewModel, so its throwing branch is not reached from
     * here.
     */
    override fun create(modelClass: Class<*>, extras: ViewModelExtras): ViewModel =
        when (mode) {
            0 -> {
                ExtrasViewModel()
            }
            else -> {
                create(modelClass)
            }
        }

    override fun logUncaught(e: Throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", e)
        }
    }

    fun getProviderInfo(info: ResolveInfo): ProviderInfo {
        // Throws for every input.
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    override fun getEncodeStrategy(options: EncoderOptions): EncodeStrategy {
        // Returns SOURCE whatever options are given.
        return EncodeStrategy.SOURCE
    }

    override fun reset() {
    }

    /**
     * Only mode 7 builds a list observer. All eight presets use modes 0 to 3, so they all get the
     * lifecycle observer.
     */
    override fun createReference(
        il: ViewDataBinding,
        i: Int,
        queue: ReferenceQueue<ViewDataBinding?>,
    ): WeakListenerHolder =
        when (mode) {
            7 -> {
                WeakListObserver(il, i, queue).holder
            }
            else -> {
                WeakLifecycleObserver(il, i, queue).holder
            }
        }

    /**
     * Requests the package with the signatures flag. PackageManager throws NameNotFoundException
     * for an unknown package, and the array itself may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(
        pm: PackageManager,
        pack: String,
    ): Array<Signature>? =
        pm
            .getPackageInfo(
                pack,
                PackageManager.GET_SIGNATURES,
            ).signatures

    override fun onEvent(i: Int, value: Any?) {
    }

    fun canDeleteSpan(): Boolean {
        return false
    }

    fun handleSpannable(spannable: Spannable): Boolean {
        return false
    }

    fun queryActivities(
        packageManager: PackageManager,
        intent: Intent,
    ): List<*> {
        // Returns an empty list whatever the intent is.
        return Collections.emptyList<ResolveInfo>()
    }

    fun setFlagA(z: Boolean) {
    }

    fun setFlagB(z: Boolean) {
    }

    fun clear() {
    }

    companion object {
        /*
         * Per-mode shared instances.
         */
        @JvmField
        val FIRST_MODE = ModeHelper(0)

        @JvmField
        val SECOND_MODE = ModeHelper(1)

        @JvmField
        val THIRD_MODE = ModeHelper(2)

        @JvmField
        val FOURTH_MODE = ModeHelper(3)

        /**
         * The ALT presets are separate objects with the same modes as the first four. Changing
         * one's mode does not affect its twin.
         */
        @JvmField
        val FIRST_ALT_MODE = ModeHelper(0)

        @JvmField
        val SECOND_ALT_MODE = ModeHelper(1)

        @JvmField
        val THIRD_ALT_MODE = ModeHelper(2)

        @JvmField
        val FOURTH_ALT_MODE = ModeHelper(3)

        /**
         * Positions are 1-based. Float widens to double, other integers widen to long, and Boolean
         * binds as 1 or 0. For example, ("a", null, true) binds a string at 1, null at 2 and 1L at
         * 3. An unsupported type such as Char throws, and earlier arguments stay bound.
         */
        @JvmStatic
        fun bindArguments(
            program: BindableProgram,
            args: Array<Any?>?,
        ) {
            // A null array binds nothing and does not throw.
            if (args == null) return
            args.forEachIndexed { index, arg ->
            val indexOneBased = index + 1
            when (arg) {
                null -> program.bindNull(indexOneBased)
                is ByteArray -> program.bindBlob(indexOneBased, arg)
                is Float -> program.bindDouble(indexOneBased, arg.toDouble())
                is Double -> program.bindDouble(indexOneBased, arg)
                is Long -> program.bindLong(indexOneBased, arg)
                is Int -> program.bindLong(indexOneBased, arg.toLong())
                is Short -> program.bindLong(indexOneBased, arg.toLong())
                is Byte -> program.bindLong(indexOneBased, arg.toLong())
                is String -> program.bindString(indexOneBased, arg)
                is Boolean -> program.bindLong(indexOneBased, if (arg) 1L else 0L)
                else -> throw IllegalArgumentException(""
                + "Cannot bind $arg at index $indexOneBased Supported " +
                    "types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
            }
            }
        }

        @JvmStatic
        fun dispatchLifecycleEvent(
            activity: Activity,
            event: Lifecycle.Event,
        ) {
            // Does nothing unless the activity is a LifecycleOwner whose lifecycle is a
            // LifecycleRegistry.
            if (activity is LifecycleOwner) {
                val lifecycle = activity.getLifecycle()
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun createLine(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
        ): Path {
            // A single straight segment from (left, top) to (right, bottom).
            val path = Path()
            path.moveTo(left, top)
            path.lineTo(right, bottom)
            return path
        }

        @JvmStatic
        fun deleteSpannedText(
            ic: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            refromTextSelection: Boolean,
        ): Boolean {
            @Suppress("UNUSED_VARIABLE")
            val lock = EmojiCompatState.lock
            // Fails fast on missing inputs, negative lengths, no selection, or a non-empty
            // selection. Deletion only happens around a collapsed cursor.
            if (editable == null || ic == null) return false

            if (beforeLength < 0 || afterLength < 0) return false

            var span_before = Selection.getSelectionStart(editable)
            var span_after = Selection.getSelectionEnd(editable)

            if (span_before == -1 || span_after == -1) return false
            if (span_before != span_after) return false

            val start: Int
            val end: Int

            // With the flag set, the range is found by surrogate-aware scans and a broken pair
            // aborts. Without it, plain clamped arithmetic is used. For example, cursor 5 with
            // lengths 2 and 0 gives 3..5.
            if (refromTextSelection) {
                start = scanBackward(editable, span_before, Math.max(beforeLength, 0))
                end = scanForward(editable, span_after, editable.length, Math.max(afterLength, 0))
                if (start == -1 || end == -1) return false
            } else {
                start = Math.max(span_before - beforeLength, 0)
                end = Math.min(span_after + afterLength, editable.length)
            }
            span_before = start
            span_after = end
            // Any DeletableSpan overlapping the range widens it to cover the whole span. A span at
            // 2..4 turns 3..5 into 2..5.
            val spans = editable.getSpans(span_before, span_after, DeletableSpan::class.java)

            var deleted = false
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val s = editable.getSpanStart(span)
                    val e = editable.getSpanEnd(span)
                    span_before = Math.min(s, span_before)
                    span_after = Math.max(e, span_after)
                }
                span_before = Math.max(span_before, 0)
                span_after = Math.min(span_after, editable.length)

                // The batch edit groups the delete as one change for the input connection.
                ic.beginBatchEdit()
                editable.delete(span_before, span_after)
                ic.endBatchEdit()
                deleted = true
            }

            // Returns true only when at least one deletable span was found and removed. Otherwise
            // the text is untouched.
            return deleted
        }

        /**
         * Scans backward from the given position over the given number of UTF-16 code units,
         * keeping surrogate pairs together.
         *
         * @return the resulting position, 0 if the start of the text is reached, or -1 for
         * invalid input or a broken surrogate pair
         */
        private fun scanBackward(
            text: Editable,
            from: Int,
            lengthInUtf16CodeUnits: Int,
        ): Int {
            var from = from
            var remainingLengthInUtf16CodeUnits = lengthInUtf16CodeUnits
            if (from < 0 || text.length < from || remainingLengthInUtf16CodeUnits < 0) return -1

            var foundHighSurrogate = false
            // Moves from right to left, so a low surrogate is met before its high half.
            while (remainingLengthInUtf16CodeUnits != 0 && --from >= 0) {
                val ch = text[from]
                if (foundHighSurrogate) {
                    // A complete pair lowers the counter once. In "a" plus an emoji, from 3 with
                    // count 1 passes both halves and returns 1.
                    if (!Character.isHighSurrogate(ch)) return -1
                    foundHighSurrogate = false
                    --remainingLengthInUtf16CodeUnits
                } else if (Character.isSurrogate(ch)) {
                    if (Character.isHighSurrogate(ch)) return -1
                    foundHighSurrogate = true
                } else {
                    --remainingLengthInUtf16CodeUnits
                }
            }
            // Reaching the start returns 0, unless it ends inside a half pair.
            if (from < 0) return if (foundHighSurrogate) -1 else 0
            return if (foundHighSurrogate) -1 else from
        }

        /**
         * Scans forward from the given position over the given number of UTF-16 code units,
         * keeping surrogate pairs together and stopping at [length].
         *
         * @return the resulting position, or -1 for invalid input or a broken surrogate pair
         */
        private fun scanForward(
            text: Editable,
            from: Int,
            length: Int,
            lengthInUtf16CodeUnits: Int,
        ): Int {
            var from = from
            var remainingLengthInUtf16CodeUnits = lengthInUtf16CodeUnits
            if (from < 0 || length < from || remainingLengthInUtf16CodeUnits < 0) return -1

            var foundHighSurrogate = false
            while (remainingLengthInUtf16CodeUnits != 0 && from < length) {
                val ch = text[from]
                if (foundHighSurrogate) {
                    // After a high surrogate, the next character must be its low half.
                    if (!Character.isLowSurrogate(ch)) return -1
                    foundHighSurrogate = false
                    --remainingLengthInUtf16CodeUnits
                } else if (Character.isSurrogate(ch)) {
                    // A low surrogate with no high surrogate before it is treated as broken.
                    if (Character.isLowSurrogate(ch)) return -1
                    foundHighSurrogate = true
                } else {
                    --remainingLengthInUtf16CodeUnits
                }
                ++from
            }
            // Returns the index just past the last character consumed, which is at most length.
            return if (foundHighSurrogate) -1 else from
        }

        /**
         * Registers [LifecycleCallbacks] on API 29+ and attaches a [SharedConstants] fragment
         * to the activity if it is not there yet.
         */
        @JvmStatic
        fun injectLifecycleReporter(activity: Activity) {
            val sdk = Build.VERSION.SDK_INT
            // Callbacks are registered only on API 29 and above. The fragment below is attached on
            // every API level.
            if (sdk >= 29) {
                activity.registerActivityLifecycleCallbacks(LifecycleCallbacks())
            }
            val fragmentManager: FragmentManager = activity.fragmentManager
            // The tag lookup prevents a second report fragment on repeated calls.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction().add(
                    SharedConstants(),
                    "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag",
                ).commit()
                // Runs the add right away, so a later call's tag lookup finds the fragment.
                fragmentManager.executePendingTransactions()
            }
        }
    }
}
