package com.walletconnect

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/** The identification images kept in the app's cache until they are uploaded. */
object hh1 {
    /** Path of the cached file with this name. */
    @JvmStatic
    fun a(context: Context, name: String): String = File(context.cacheDir, name).path

    /** Saves the bitmap under the name, off the main thread. */
    @JvmStatic
    fun b(context: Context, bitmap: Bitmap, name: String, format: Bitmap.CompressFormat): Completable =
        Completable.fromAction {
            context.cacheDir.mkdirs()
            FileOutputStream(a(context, name)).use { out ->
                if (!bitmap.compress(format, 90, out)) throw IllegalStateException("cannot save $name")
            }
        }.subscribeOn(Schedulers.io())
}
