package com.walletconnect

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.google.android.gms.dynamite.DynamiteModule
import java.security.Provider
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

// The library sides of AppHelper (it holds library callbacks beside the app's worker and screen
// starters): each role is declared with just the members AppHelper implements or calls.
// Only AppHelper's library branches use these roles; no app code calls them.

/** Glide's file opener as AppHelper writes it (its data class, opening and closing the data). */
interface ResourceLister : FileObjectCodec {
    fun closeData(data: Any)

    /** The codec's write side is the opener's close. */
    override fun writeFile(obj: Any?) = closeData(obj!!)
}

/** A pool resetter / rewinder cleanup. */
interface PermissionChecker {
    fun clearList(value: Any?)
    fun releaseResources()
}

/** A provider of one value. */
interface DigestProvider {
    fun get(): Any
}

/** Tink's engine factory: a Cipher, KeyPairGenerator or Signature for the algorithm. */
interface CipherFactory {
    fun createInstance(algorithm: String, provider: Provider?): Any
}

/** The versions of a dynamite module (DynamiteModule.VersionPolicy.IVersions). */
interface ResolutionSource {
    fun checkPermission(context: Context, name: String): Int
    fun checkPermissionOp(context: Context, name: String, flag: Boolean): Int
}

/** The choice between the local and the remote module (DynamiteModule.VersionPolicy). */
interface ResolutionStrategy {
    fun compareResolution(context: Context, name: String, source: ResolutionSource): DynamiteModule.VersionPolicy.SelectionResult
}

/** Glide's GIF-to-bytes transcoder. */
interface ReadOnlyProvider {
    fun toReadOnlyBytes(resource: Resource<*>, options: Options): Resource<*>
}

/** Glide's video decoder initializer (a retriever or an extractor on the data's file descriptor). */
interface NativeLoader {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any)
    fun setExtractorSource(extractor: MediaExtractor, source: Any)
}

/** The provider's value for every mode but 19. */
class DefaultProvider(val kind: Int)

/** Glide's ByteBufferUtil: the shared temporary buffer, and a buffer's backing array. */
object BufferUtils {
    @JvmField val bufferRef = AtomicReference<ByteArray>()
}

class BufferArray(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val limit: Int)

/** A tab view that knows the size of its content. */
interface ContentView {
    val contentWidth: Int
    val contentHeight: Int
}

/** ReLinker's logger. */
interface Diagnostics {
    fun log(message: String)

    companion object {
        fun log(format: String, vararg args: Any?) = AppLog.debug(String.format(format, *args))
    }
}

/** A native library found in an APK: the open zip and its entry. */
class ObjectsUtil(val kind: Int, val zipFile: ZipFile, val entry: ZipEntry)
