package com.walletconnect

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File

/** The identification images kept in the app's cache until they are uploaded. */
object IdImageCache {
    /** Path of the cached file with this name. */
    @JvmStatic
    fun path(context: Context, name: String): String = File(context.cacheDir, name).path

    /** Saves the bitmap under the name, off the main thread (MultiTaskCallback does the save). */
    @JvmStatic
    fun save(context: Context, bitmap: Bitmap, name: String, format: Bitmap.CompressFormat): Completable =
        Completable.create(MultiTaskCallback(context, name, bitmap, format)).subscribeOn(Schedulers.io())
}
