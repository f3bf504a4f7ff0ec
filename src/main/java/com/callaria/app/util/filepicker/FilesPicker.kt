/*
 * Wraps three media flows in RxJava Singles: picking one gallery image, taking a camera photo and
 * downloading a file through DownloadManager. Each flow first asks FUtils for a runtime
 * permission, and filter drops a denial, so Maybe.flatMapSingle ends the Single with a
 * NoSuchElementException instead of a value. Picked images are copied into the app cache, and the
 * Single emits that copy's path. A download's Single waits on a subject registered in a
 * DownloadTracker's pending map under the DownloadManager id.
 */
package com.callaria.app.util.filepicker

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns

import androidx.core.content.FileProvider

import com.callaria.app.R
import com.callaria.app.util.FUtils
import com.callaria.app.util.activityResult.RxActivityResultBuilder
import com.callaria.app.FApplication
import com.walletconnect.AppLog

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.io.File

@Suppress("DEPRECATION")
object FilesPicker {

    fun pickPictureFiles(activity: Activity): Single<String> {
        // Android 13 (TIRAMISU) replaced READ_EXTERNAL_STORAGE with the per-media
        // READ_MEDIA_IMAGES permission, so the permission asked for depends on the running SDK.
        return FUtils.requestPermissions(
            activity,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
            .filter { it }
            .flatMapSingle {
                // A result without data is filtered out, as is one that fails the size check
                // below, which leaves the stream empty so singleOrError errors.
                RxActivityResultBuilder(activity)
                    .startIntent(Intent.createChooser(
                        Intent(Intent.ACTION_PICK)
                            .setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            .setType("image/*")
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false),
                        ""
                    ))
                    .filter { it.data != null }
                    .filter { result ->
                        val uri = result.data.data
                        // Size comes from the provider's OpenableColumns.SIZE column on the first
                        // cursor row. The limit is 10 * 1024 * 1024 = 10,485,760 bytes: a file of
                        // exactly 10,485,760 bytes is rejected with a toast, and one of 10,485,759
                        // bytes passes.
                        return@filter if (uri != null) {
                            val returnCursor = activity.contentResolver.query(uri, null, null, null, null)
                            if (returnCursor != null) {
                                try {
                                val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                                returnCursor.moveToFirst()
                                val filesize = returnCursor.getLong(sizeIndex)

                                AppLog.debug("$filesize byte")
                                // Integer division rounds down, so 5,500,000 bytes logs as 5 MB.
                                AppLog.debug("${filesize / 1024 / 1024} MB")
                                // files of 10 MB or more are rejected
                                val isSmallEnough = if (filesize >= 10 * 1024 * 1024) {
                                    FUtils.showShortToastRes(activity, R.string.file_notice2)
                                    false
                                } else true
                                // The finally block closes the cursor before this value leaves the
                                // lambda.
                                return@filter isSmallEnough
                                } finally {
                                    returnCursor.close()
                                }
                            }
                            // A null cursor rejects the pick without a toast.
                            false
                        } else false
                    }
                    .map { result ->
                        val clipData = result.data.clipData
                        // Multi-select is switched off, but clipData is still handled: every item
                        // is copied, and the caller keeps only the first path.
                        if (clipData != null) {
                            (0 until clipData.itemCount)
                                .map { clipData.getItemAt(it).uri }
                                .map { copyToCache(activity, it!!) }
                        } else {
                            val uri = result.data.data
                            // The exception thrown here is delivered as the Single's error.
                            if (uri != null) listOf(copyToCache(activity, uri))
                            else throw RuntimeException("Picture Data not found!")
                        }
                    }
                    .singleOrError()
            }
            .map { it.first() }
    }

    fun onCamera(activity: Activity): Single<String> {
        //create output directory and temp file
        val availableDir = FApplication.instance.cacheDir
        if (!availableDir.exists()) availableDir.mkdirs()
        // createTempFile inserts generated characters between prefix and suffix, giving names like
        // camera_output123.jpg. The file is created at call time, before any permission is
        // granted.
        val tempFile = File.createTempFile("camera_output", ".jpg", availableDir)

        //create intent for capture image
        val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // EXTRA_OUTPUT is attached only when some activity resolves the intent. The FileProvider
        // authority must match a provider declared with packageName + ".fileprovider".
        captureImageIntent.resolveActivity(activity.packageManager)?.apply {
            captureImageIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    activity,
                    "${activity.applicationContext.packageName}.fileprovider",
                    tempFile
                )
            )
        }

        //request camera permission and starting intent to take photo
        return FUtils.requestPermissions(
            activity,
            Manifest.permission.CAMERA
        )
            .filter { it }
            .flatMapSingle {
                // A cancelled capture is filtered out and the stream stays empty. Because
                // onErrorReturn sits before singleOrError, that empty case still errors, while
                // upstream errors become an empty path.
                RxActivityResultBuilder(activity)
                    .startIntent(captureImageIntent)
                    .filter { it.resultCode == Activity.RESULT_OK }
                    .map { tempFile.path }
                    .onErrorReturn { "" }
                    .singleOrError()
            }
    }

    /** The picked content copied into the app's cache, as a file path (what the uploads read). */
    private fun copyToCache(activity: Activity, uri: Uri): String {
        // The display name is read from the first cursor row. With no cursor, no column or no row,
        // a timestamped picked_<millis>.jpg name is used instead.
        val name = activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: "picked_${System.currentTimeMillis()}.jpg"
        // File(name).name keeps only the last path segment, so "../x.jpg" becomes "x.jpg". Empty,
        // "." and ".." fall back to a timestamp name, and a repeated name overwrites the earlier
        // cached copy.
        val file = File(
            FApplication.instance.cacheDir,
            File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: "picked_${System.currentTimeMillis()}.jpg"
        )
        // use closes both the input and the output stream, even when the copy throws.
        activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    fun onDownload(activity: Activity, url: String, fileName: String): Single<String> {
        // From Android 13 on, WRITE_EXTERNAL_STORAGE grants nothing, so the permission request is
        // skipped.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           Single.just(true)
        } else FUtils.requestPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .filter { it }
            .flatMapSingle {
                val builder = DownloadTracker(activity)
                val request =
                    DownloadManager.Request(Uri.parse(url)).apply {
                        setDescription(fileName)
                        // The MIME type is always set to PDF, whatever the url serves.
                        setMimeType("application/pdf")
                        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        if (!downloadDir.exists()) {
                            if (!downloadDir.mkdirs()) throw RuntimeException("Can't create directory")
                        }
                        val fileOut = File(downloadDir, fileName)
                        // A failure to create the directory or delete the old file throws inside
                        // flatMapSingle and ends the Single with that error; onErrorReturn below
                        // does not cover it.
                        if (fileOut.exists()) {
                            if (!fileOut.delete()) throw RuntimeException("Can't delete file")
                        }
                        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        )
                    }
                val id = builder.manager.enqueue(request)
                // The subject is stored under the enqueue id so the tracker can push the result.
                // singleOrError needs one item and then completion, and onErrorReturn turns a
                // subject error into "".
                PublishSubject.create<String>().also {
                    builder.pending.put(id, it)
                }
                    .onErrorReturn { "" }
                    .singleOrError()
            }
    }
}
