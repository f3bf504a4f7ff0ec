package com.callaria.app.wallets

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns

/** The gallery app (a host): the name and size of each picture it hands to the picker (WalletsKit.attach gives the content). */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, content(uri).size)) }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "gallery.test"
        fun picture(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
        /** A small JPEG-headed picture per name. */
        fun content(uri: Uri) = byteArrayOf(0xFF.toByte(), 0xD8.toByte()) + uri.lastPathSegment!!.toByteArray()
    }
}
