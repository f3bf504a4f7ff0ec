/*
 * Gathers many callback interfaces into one class whose kind field picks the behaviour where
 * methods differ, and also serves as a locator that lazily creates shared repositories, schedules
 * WorkManager jobs and stores the user's info. The file methods open read-only descriptors, close
 * them, and write GIF bytes to a file. saveLoginInfo marks the info logged in. It then relies on
 * saveMyInfo to encrypt and store that info and update the cached repository, and
 * scheduleWalletWorker later reads that cache to decide whether to enqueue. The three repository
 * getters share one double-checked pattern locked on this object.
 */
package com.walletconnect

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.pool.FactoryPools
import com.callaria.app.FConstant
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.AppRepository
import com.callaria.app.data.repository.MyInfoRepository
import com.callaria.app.data.repository.OrderRepository
import com.callaria.app.service.FavoriteWorker
import com.callaria.app.service.MarketWorker
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.google.android.gms.dynamite.DynamiteModule

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.Executors

import javax.crypto.spec.SecretKeySpec

/** Shared implementation of several callbacks; [kind] selects the behaviour where it differs. */
class AppServiceLocator(@JvmField var kind: Int) : FileDataOpener, CryptoEngineFactory, FactoryPools.Resetter<Any>,
    ResourceFileEncoder, BitmapDecodeListener, BoundsListener, InstanceProvider, DynamiteModule.VersionPolicy, IdleCallback {

    // Kinds 10 to 18 are kept, every other kind falls back to 9.
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            in 10..18 -> kind
            else -> 9
        }
    )

    /**
     * Tells the caller that open produces, and close expects, a ParcelFileDescriptor.
     */
    override fun getDataClass(): Class<*> = ParcelFileDescriptor::class.java

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any = when (kind) {
        // Kind 28 builds a KeyFactory and any other kind a MessageDigest; a null provider uses the
        // default provider lookup, and an unknown algorithm throws NoSuchAlgorithmException.
        28 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        else -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
    }

    /**
     * Pooled objects must be mutable lists; clearing lets a reused instance start empty, and any
     * other type throws ClassCastException.
     */
    override fun reset(obj: Any) {
        (obj as MutableList<*>).clear()
    }

    fun scheduleWalletWorker(context: Context) {
        // Nothing is scheduled until the cached info says the user is logged in, so saveLoginInfo
        // has to run first.
        if (!MyInfoRepository.Companion.getMyInfoRepository().myInfo.isLogin) return
        try {
            WorkManager.getInstance(context).run {
                // Cancelling by tag before enqueueing replaces any earlier wallet job with this
                // one instead of stacking them.
                cancelAllWorkByTag("WalletWorker")
                enqueue(
                    OneTimeWorkRequest.Builder(WalletWorker::class.java).addTag("WalletWorker").build()
                )
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, so callers get no signal that scheduling failed.
            e.printStackTrace()
        }
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        // data must be a Resource wrapping a GifDrawable; anything else throws ClassCastException.
        val drawable = (data as Resource<*>).get() as GifDrawable
        return try {
            // Writes the drawable's raw buffer, which matches the SOURCE strategy returned below.
            ByteBufferUtil.toFile(drawable.buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            // false tells the caller the file was not written; the warning is logged only when the
            // tag allows WARN.
            false
        }
    }

    override fun onObtainBounds() {}

    override fun selectModule(context: Context, moduleId: String, versions: DynamiteModule.VersionPolicy.IVersions): DynamiteModule.VersionPolicy.SelectionResult {
        // Kind 22 takes any nonzero local version outright, while other kinds compare the local
        // and remote versions.
        when (kind) {
            22 -> {
                val result = DynamiteModule.VersionPolicy.SelectionResult()
                result.localVersion = versions.zza(context, moduleId)
                if (result.localVersion != 0) {
                    // A nonzero local version gives -1 without a remote lookup; otherwise zzb is
                    // called with true, a nonzero result gives 1, and with both zero the selection
                    // is left as created.
                    result.selection = -1
                } else {
                    result.remoteVersion = versions.zzb(context, moduleId, true)
                    if (result.remoteVersion != 0) {
                        result.selection = 1
                    }
                }
                return result
            }
            else -> {
                val result = DynamiteModule.VersionPolicy.SelectionResult()
                val local = versions.zza(context, moduleId)
                result.localVersion = local
                // The boolean passed to zzb is false when a local version exists and true when it
                // does not.
                val remote = if (local != 0) {
                    versions.zzb(context, moduleId, false)
                } else {
                    versions.zzb(context, moduleId, true)
                }
                result.remoteVersion = remote
                val localVersion = result.localVersion
                var compared = 0
                if (localVersion == 0) {
                    if (remote == 0) {
                        // Both versions zero yields selection 0 with no comparison.
                        result.selection = 0
                        return result
                    }
                } else {
                    compared = localVersion
                }
                // Ties give -1: local 5 with remote 3 or 5 gives -1, local 5 with remote 7 gives
                // 1, and local 0 with remote 4 compares 0 against 4 and gives 1.
                result.selection = if (compared >= remote) -1 else 1
                return result
            }
        }
    }

    override fun get(): Any = when (kind) {
        // Kind 19 returns a new wrapper around a fresh single-thread executor on every call; other
        // kinds return the shared instance and throw if it is null.
        19 -> WrappedExecutor(Executors.newSingleThreadExecutor(), 1)
        else -> ProvidedSingleton.instance
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    fun enqueueMarketWorker(context: Context, marketType: Int) {
        // Each market type gets its own tag, so type 3 gives MarketWorker3 and cancelling touches
        // only earlier work of that type.
        val wn = "MarketWorker$marketType"
        // Unlike scheduleWalletWorker there is no login check here, and WorkManager exceptions
        // reach the caller.
        WorkManager.getInstance(context).run {
            cancelAllWorkByTag(wn)
            val requestBuilder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(MarketWorker::class.java)
            val dataBuilder = WorkDataBuilder(2)
            dataBuilder.put(marketType, "_data")
            // The market type goes into the request's input data, which is set on workSpec before
            // build.
            requestBuilder.workSpec.inputData = dataBuilder.build()
            enqueue(requestBuilder.addTag(wn).build())
        }
    }

    override fun onDecodeComplete(bitmap: Bitmap, cache: BitmapPool) {}

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getEncodeStrategy(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    fun getMyInfoRepository(): MyInfoRepository {
        // Returns at once when the instance exists; the check is repeated inside the lock so two
        // callers on this object cannot both create one.
        val current = MyInfoRepository.instance
        if (current != null) return current
        synchronized(this) {
            var created = MyInfoRepository.instance
            if (created == null) {
                created = MyInfoRepository()
                MyInfoRepository.instance = created
            }
            return created
        }
    }

    fun getAppRepository(app: Application): AppRepository {
        // Same double-checked creation as getMyInfoRepository; app is used only when the first
        // instance is created.
        val current = AppRepository.instance
        if (current != null) return current
        synchronized(this) {
            var created = AppRepository.instance
            if (created == null) {
                created = AppRepository(app)
                AppRepository.instance = created
            }
            return created
        }
    }

    /**
     * Same double-checked creation, returning the shared OrderRepository.
     */
    fun getSharedComponent(): OrderRepository {
        val current = OrderRepository.instance
        if (current != null) return current
        synchronized(this) {
            var created = OrderRepository.instance
            if (created == null) {
                created = OrderRepository()
                OrderRepository.instance = created
            }
            return created
        }
    }

    override fun onIdle() {}

    /** Replaces the stored files with the encrypted JSON of [info] and caches it. */
    @Synchronized
    fun saveMyInfo(context: Context, info: MyInfo) {
        val store = SecureFileStore(context)
        for (name in store.fileNames) {
            // Every file listed by the store is deleted first, so the write below starts with none
            // of them present.
            File(store.context.filesDir, name).delete()
        }
        // The key comes from FPreference.baseKey; a null key makes spec!! throw after the
        // deletions above and before anything is written.
        val spec: SecretKeySpec? = store.createKey(FPreference.baseKey)
        val json = FConstant.gson.toJson(info)
        val bytes = json.toByteArray(Charsets.UTF_8)
        EncryptedInfoFile.write(context, false, store.encrypt(bytes, spec!!))
        // The cache changes only after the write returns, so an exception earlier leaves the
        // previous info in the repository.
        getMyInfoRepository().myInfo = info
    }

    @Synchronized
    fun saveLoginInfo(context: Context, data: MyInfo) {
        // Changes the caller's object, so the stored JSON and the cached info both carry isLogin,
        // which scheduleWalletWorker checks.
        data.isLogin = true
        saveMyInfo(context, data)
        // Runs after saving; both methods lock this object, and the nested saveMyInfo call works
        // because the lock is reentrant.
        FavoriteWorker.Companion.enqueue(context)
    }

    companion object {
        /** Hex string of the SHA-256 digest, or an empty string when the algorithm is missing. */
        @JvmStatic
        fun sha256Hex(str: String): String {
            var s: String
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = str.toByteArray(Charsets.UTF_8)
                digest.update(bytes, 0, bytes.size)
                // Signum 1 keeps the digest positive, and toString(16) drops leading zeros, so a
                // digest starting with byte 0x0a gives text starting with a and shorter than 64
                // characters.
                s = BigInteger(1, digest.digest()).toString(16)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                s = ""
            }
            return s
        }
    }
}
