/*
 * Groups helpers chosen by an integer mode. The constructor sets mode, and createInstance,
 * compareResolution, get, setRetrieverSource and setExtractorSource each branch on it, so one
 * instance behaves differently for each mode value. getDataType, readFile and closeData work
 * together on InputStream: readFile opens a FileInputStream, and closeData casts that same object
 * back and closes it. compareResolution asks a ResolutionSource, which this class also is, for
 * local and remote version numbers and derives a selection from them. The companion object
 * schedules WorkManager jobs, reads and writes a private data file, lays out tab indicators and
 * searches the app's APK files for native library entries.
 */
package com.walletconnect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.work.WorkManager
import com.bumptech.glide.load.engine.Resource
import androidx.work.OneTimeWorkRequest
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.callaria.app.data.db.FDataBase
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.data.repository.OrderRepository
import com.callaria.app.service.CoinWorker
import com.callaria.app.service.MyInfoWorker
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ViewUtils
import com.google.android.material.tabs.TabLayout
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.regex.Pattern
import java.util.zip.ZipFile
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * mode defaults to 1. The values 19, 22, 27 and 28 select special branches below, and any other
 * value takes each method's default branch. Mode 1 also picks AssetFileDescriptor sources for the
 * media methods.
 */
open class AppHelper(@JvmField var mode: Int = 1) : ResourceLister, FileObjectCodec, PermissionChecker, DigestProvider, ResolutionStrategy, CipherFactory,
	ResolutionSource, ReadOnlyProvider, NativeLoader {

	/**
	 * Keeps type only when it lies in 8..17 and stores 7 otherwise, so (12, 0) gives mode 12 and
	 * (20, 0) gives mode 7. This constructor alone therefore never selects the 19, 22, 27 or 28
	 * branches.
	 */
	constructor(type: Int, extra: Int) : this(if (type in 8..17) type else 7)

	/**
	 * Matches readFile, which returns a FileInputStream, and closeData, which expects an
	 * InputStream.
	 */
	final override fun getDataType(): Class<*> = InputStream::class.java

	/**
	 * Mode 27 creates a Cipher, 28 a KeyPairGenerator and any other mode a Signature for the
	 * algorithm. The null check is needed because the JCA getInstance overloads that take a
	 * Provider reject null. With no provider, the installed providers are searched in order of
	 * preference.
	 */
	@Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
	final override fun createInstance(algorithm: String, provider: Provider?): Any = when (mode) {
		27 -> {
			if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
		}
		28 -> {
			if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
		}
		else -> {
			if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
		}
	}

	final override fun clearList(value: Any?) {
	}

	/**
	 * Returns the local version that DynamiteModule reports for the module name; compareResolution
	 * stores this as localVersion.
	 */
	final override fun checkPermission(context: Context, name: String): Int = DynamiteModule.getLocalVersion(context, name)

	/**
	 * compareResolution stores this result as remoteVersion, passing flag false in mode 22 and
	 * true otherwise.
	 */
	final override fun checkPermissionOp(context: Context, name: String, flag: Boolean): Int =
		DynamiteModule.zza(context, name, flag)

	final override fun releaseResources() {
	}

	/**
	 * In the default branch, with local L and remote R, both being zero gives selection 0.
	 * Otherwise the selection is 1 when R is at least L and -1 when R is lower. For example, L=0
	 * and R=3 give 1, L=5 and R=5 give 1, and L=5 and R=3 give -1.
	 */
	final override fun compareResolution(context: Context, name: String, source: ResolutionSource): DynamiteModule.VersionPolicy.SelectionResult {
		when (mode) {
			// Mode 22 never queries the local version and sets selection 1 for any non-zero remote
			// version.
			22 -> {
				val result = DynamiteModule.VersionPolicy.SelectionResult()
				result.remoteVersion = source.checkPermissionOp(context, name, false)
				result.selection = if (result.remoteVersion == 0) 0 else 1
				return result
			}
			else -> {
				val result = DynamiteModule.VersionPolicy.SelectionResult()
				result.localVersion = source.checkPermission(context, name)
				val remote = source.checkPermissionOp(context, name, true)
				result.remoteVersion = remote
				val local = result.localVersion
				// threshold stays 0 when local is 0, so the comparison then only checks remote >=
				// 0.
				var threshold = 0
				if (local == 0) {
					if (remote == 0) {
						result.selection = 0
						return result
					}
				} else {
					threshold = local
				}
				result.selection = if (remote >= threshold) 1 else -1
				return result
			}
		}
	}

	/**
	 * Mode 19 returns a fixed string; every other mode returns a new DefaultProvider on each call.
	 */
	final override fun get(): Any = when (mode) {
		19 -> "com.google.android.datatransport.events"
		else -> DefaultProvider(1)
	}

	/**
	 * Casts the resource's content to GifDrawable, so any other content throws ClassCastException.
	 * It works on a read-only view, so nothing here writes through to the drawable's own buffer.
	 */
	final override fun toReadOnlyBytes(resource: Resource<*>, options: Options): Resource<*> {
		val buffer = (resource.get() as GifDrawable).buffer.asReadOnlyBuffer()
		// Static read kept for its class initialisation.
		BufferUtils.bufferRef
		// A backing array is taken only when the buffer reports itself writable and array-backed,
		// since array() throws for read-only or non-array buffers.
		val array: BufferArray? = if (!buffer.isReadOnly && buffer.hasArray()) {
			BufferArray(buffer.array(), buffer.arrayOffset(), buffer.limit())
		} else {
			null
		}
		val bytes: ByteArray
		// The backing array is shared as-is only when it holds exactly the buffer's bytes,
		// starting at offset 0 and ending at the limit. For example, a 100-byte array with limit
		// 80 is copied instead.
		if (array != null && array.offset == 0 && array.limit == array.data.size) {
			bytes = buffer.array()
		} else {
			// A fresh view is taken so that resetting its position to 0 copies bytes 0 through
			// limit-1 without moving the position of buffer.
			val copy = buffer.asReadOnlyBuffer()
			bytes = ByteArray(copy.limit())
			(copy as Buffer).position(0)
			copy.get(bytes)
		}
		return BytesResource(bytes)
	}

	/**
	 * Mode 1 expects an AssetFileDescriptor and passes its start offset and length, because an
	 * asset may occupy only a region of a larger file. Other modes expect a ParcelFileDescriptor
	 * and use the whole descriptor. A source of the wrong type throws ClassCastException.
	 */
	final override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
		if (mode != 1) {
			retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
			return
		}
		(source as AssetFileDescriptor).apply {
			retriever.setDataSource(fileDescriptor, startOffset, length)
		}
	}

	@Throws(FileNotFoundException::class)
	final override fun readFile(file: File): Any = FileInputStream(file)

	@Throws(IOException::class)
	final override fun closeData(data: Any) = (data as InputStream).close()

	/**
	 * Follows the same type rule as setRetrieverSource, applied to a MediaExtractor.
	 */
	@Throws(IOException::class)
	final override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
		if (mode != 1) {
			extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
			return
		}
		(source as AssetFileDescriptor).apply {
			extractor.setDataSource(fileDescriptor, startOffset, length)
		}
	}

	/**
	 * Does nothing unless the user is logged in. Cancelling by tag before enqueuing drops earlier
	 * requests with this tag in favour of the new one. Any failure is printed and swallowed.
	 */
	fun scheduleMyInfoWork(context: Context) {
		if (MyRepository.getInstance().myInfo.isLogin) {
			try {
				val id = "MyInfoWorker"
				val w = WorkManager.getInstance(context)
				w.cancelAllWorkByTag(id)
				val f = OneTimeWorkRequest.Builder(MyInfoWorker::class.java).addTag(id).build()
				w.enqueue(f)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Lazily creates the shared CoinRepository backed by the database's marketDao. The second null
	 * check inside the lock stops two threads using this helper, both of which saw null, from each
	 * creating a repository.
	 */
	fun getBackendRepository(context: Context): CoinRepository = CoinRepository.instance ?: synchronized(this) {
		CoinRepository.instance ?: CoinRepository(FDataBase.getInstance(context).marketDao()).also { CoinRepository.instance = it }
	}

	/**
	 * Uses the same double-checked creation for the shared OrderRepository, which needs no
	 * context.
	 */
	fun getCacheRepository(): OrderRepository = OrderRepository.instance ?: synchronized(this) {
		OrderRepository.instance ?: OrderRepository().also { OrderRepository.instance = it }
	}

	/**
	 * Passes value as the "_data" extra and starts for a result with request code 20013, which the
	 * caller's onActivityResult must match. The fade transition is set right after the start call,
	 * where Android applies it to that activity switch.
	 */
	fun startActivityWithIdentify(context: Activity, cl: Class<*>, value: Identify) {
		Intent(context, cl).also {
			it.putExtra("_data", value)
			context.startActivityForResult(it, 20013)
			context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
		}
	}

	/**
	 * Interpolates the indicator's left and right edges between the current and next tab by
	 * positionOffset and keeps its top and bottom. For example, lefts of 0 and 200 at offset 0.25
	 * give a left of 50. A null view contributes an empty rect, so its edges count as 0.
	 */
	open fun setIndicatorBounds(tab: TabLayout, tabView: View?, nextTabView: View?, positionOffset: Float, indicator: Drawable) {
		val a: RectF = computeTabIndicatorBounds(tab, tabView)
		val b: RectF = computeTabIndicatorBounds(tab, nextTabView)
		indicator.setBounds(
			AnimationUtils.lerp(a.left.toInt(), b.left.toInt(), positionOffset), indicator.bounds.top,
			AnimationUtils.lerp(a.right.toInt(), b.right.toInt(), positionOffset), indicator.bounds.bottom
		)
	}

	companion object {

		/**
		 * When op is true, reads the whole "_data" file in filesDir and returns its bytes, or
		 * returns null if the file does not exist. When op is false, overwrites the file with data
		 * and returns null, doing nothing if data is null. Any exception is printed and rethrown
		 * wrapped in RuntimeException.
		 */
		@JvmStatic
		fun readWriteDataFile(context: Context, op: Boolean, data: ByteArray?): ByteArray? {
			try {
				val fileName = "_data"
				val file = File(context.filesDir, fileName)
				var bytes: ByteArray? = null
				if (op) {
					if (!file.exists()) return null
					val raf = RandomAccessFile(file, "r")
					bytes = ByteArray(raf.length().toInt())
					raf.readFully(bytes)
					raf.close()
				} else if (data != null) {
					val fos = FileOutputStream(file)
					fos.write(data)
					fos.close()
				}
				return bytes
			} catch (e: Exception) {
				e.printStackTrace()
				throw RuntimeException(e)
			}
		}

		/**
		 * The tag is "CoinWorker0", and cancelling it first replaces any queued request under that
		 * tag with the new one.
		 */
		@JvmStatic
		fun scheduleCoinWork(activity: Activity) {

			val id = StringBuilder("CoinWorker").append(0).toString()

			val w = WorkManager.getInstance(activity)
			w.cancelAllWorkByTag(id)

			val builder = OneTimeWorkRequest.Builder(CoinWorker::class.java)
			val pair = "_data" to 0
			// pair.second (0) and pair.first ("_data") are passed to WorkDataBuilder.put in that
			// order, and the built result becomes the worker's input data.
			val dataBuilder = WorkDataBuilder(2)
			dataBuilder.put(pair.second, pair.first)
			val data = dataBuilder.build()
			builder.setInputData(data)

			w.enqueue(builder.addTag(id).build())
		}

		/**
		 * Works like startActivityWithIdentify but uses request code 20015 and sets no transition
		 * override.
		 */
		@JvmStatic
		fun startActivityWithAuth(activity: Activity, cl: Class<*>, value: AuthenticationAddress) {
			val intent = Intent(activity, cl)
			intent.putExtra("_data", value)
			activity.startActivityForResult(intent, 20015)
		}

		/**
		 * Accepts null and swallows an IOException from close; other exceptions still propagate.
		 */
		@JvmStatic
		fun closeQuietly(closeable: Closeable?) = try {
			closeable?.close()
			Unit
		} catch (e: IOException) {
			Unit
		}

		/**
		 * A null view gives an empty rect. When the indicator is not full-width and the view is a
		 * ContentView, the result is a box of the content size, widened to at least 24dp and
		 * centred on the view. For example, a view spanning 100..300 with content width 30 at 2x
		 * density is widened to 48 and gives left 176 and right 224. In all other cases the view's
		 * own bounds are returned.
		 */
		@JvmStatic
		fun computeTabIndicatorBounds(tab: TabLayout, tabView: View?): RectF {
			if (tabView == null) {
				return RectF()
			}
			if (!tab.isTabIndicatorFullWidth && tabView is ContentView) {
				val tabWidth = tabView.contentWidth
				val contentHeight = tabView.contentHeight
				val minIndicatorWidth = ViewUtils.dpToPx(tabView.context, 24).toInt()
				val contentWidth = if (tabWidth < minIndicatorWidth) minIndicatorWidth else tabWidth
				val tabViewCenterX = (tabView.right + tabView.left) / 2
				val tabViewCenterY = (tabView.bottom + tabView.top) / 2
				val contentLeft = tabViewCenterX - (contentWidth / 2)
				val contentTop = tabViewCenterY - (contentHeight / 2)
				val contentRight = (contentWidth / 2) + tabViewCenterX
				val contentBottom = (contentHeight / 2) + tabViewCenterY
				return RectF(contentLeft.toFloat(), contentTop.toFloat(), contentRight.toFloat(), contentBottom.toFloat())
			}
			return RectF(tabView.left.toFloat(), tabView.top.toFloat(), tabView.right.toFloat(), tabView.bottom.toFloat())
		}

		/**
		 * Checks the base APK and then each split, and within each APK the abis in the given
		 * order, so the first ABI listed wins. Each APK is opened read-only (mode 1 is
		 * ZipFile.OPEN_READ) with up to five attempts and is skipped if all of them fail. On a
		 * match, the ZipFile stays open and goes to the returned ObjectsUtil together with the
		 * entry. APKs with no match are closed, and the method returns null if nothing is found.
		 */
		@JvmStatic
		fun findNativeLibrary(context: Context, abis: Array<String>, lib: String, logger: Diagnostics): ObjectsUtil? {
			for (apkPath in getApkPaths(context)) {
				var zipFile: ZipFile? = null
				var i = 0
				while (i++ < 5) {
					try {
						zipFile = ZipFile(File(apkPath), 1)
						break
					} catch (ex: IOException) {
						// Try again, up to five attempts.
					}
				}
				if (zipFile == null) {
					continue
				}
				var j = 0
				while (j++ < 5) {
					for (abi in abis) {
						val entryName = "lib" + File.separatorChar + abi + File.separatorChar + lib
						Diagnostics.log("Looking for %s in APK %s...", entryName, apkPath)
						val entry = zipFile.getEntry(entryName)
						if (entry != null) {
							return ObjectsUtil(12, zipFile, entry)
						}
					}
				}
				try {
					zipFile.close()
				} catch (e: IOException) {
					// ignore
				}
			}
			return null
		}

		/**
		 * The base APK comes first, followed by any split APKs; splitSourceDirs is null for an app
		 * without splits.
		 */
		@JvmStatic
		fun getApkPaths(context: Context): Array<String> {
			val applicationInfo = context.applicationInfo
			val splitSourceDirs = applicationInfo.splitSourceDirs
			if (splitSourceDirs != null && splitSourceDirs.isNotEmpty()) {
				return arrayOf<String>(applicationInfo.sourceDir, *splitSourceDirs)
			}
			return arrayOf(applicationInfo.sourceDir)
		}

		/**
		 * Returns the name of every ABI directory that contains lib, so an entry
		 * lib/arm64-v8a/<lib> contributes "arm64-v8a". A HashSet removes duplicates across APKs,
		 * which leaves the array order unspecified. APKs that cannot be opened are skipped.
		 */
		@JvmStatic
		fun findLibrariesInApk(context: Context, lib: String): Array<String> {
			val k = File.separatorChar
			// The group matches one path segment: any run of characters other than the separator,
			// which is escaped inside the character class.
			val p = Pattern.compile("lib${k}([^\\${k}]*)$k${lib}")
			val libs = HashSet<String>()
			for (apkPath in getApkPaths(context)) {
				val zipFile: ZipFile
				try {
					zipFile = ZipFile(File(apkPath), 1)
				} catch (e: IOException) {
					continue
				}
				for (entry in zipFile.entries()) {
					val m = p.matcher(entry.name)
					if (m.matches()) {
						libs.add(m.group(1))
					}
				}
				closeQuietly(zipFile)
			}

			return libs.toTypedArray()
		}
	}
}
