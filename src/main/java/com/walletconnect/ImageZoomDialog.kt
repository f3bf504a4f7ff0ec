/*
 * Inflates the image layout into a dialog with the full-screen style and decodes the file at path
 * into its ImageView. Any tap on the image closes the dialog.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.callaria.app.R

/** Shows a picked image (a file path) full screen; a tap closes it. */
class ImageZoomDialog(context: Context, private val path: String, private val title: String) : Dialog(context, R.style.FullScreenDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_image, null, false)
        setContentView(root)
        setTitle(title)
        val image = root.findViewById<ImageView>(R.id.zoom_)
        // decodeFile returns null for a missing or undecodable file. In that case the view stays
        // empty instead of the dialog failing.
        BitmapFactory.decodeFile(path)?.let { image.setImageBitmap(it) }
        image.setOnClickListener { dismiss() }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
