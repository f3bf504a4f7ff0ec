package com.callaria.app.wallets

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

/** The gallery app (a host): each picture it holds, as the picker hands it back (name, size, content). */
class Gallery : ContentProvider() {
    private fun file(uri: Uri) = File(context!!.cacheDir.parentFile, "gallery/" + uri.lastPathSegment).apply {
        if (!exists()) { parentFile!!.mkdirs(); writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte()) + uri.lastPathSegment!!.toByteArray()) }
    }
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "gallery.test"
        fun picture(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
    }
}
