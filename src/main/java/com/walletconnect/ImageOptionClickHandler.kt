package com.walletconnect

import android.view.View
import com.callaria.app.ui.ext.ImageActionViewModel

/** The image option dialog's choice (album or camera) starts the pick of ImageActionViewModel. */
class ImageOptionClickHandler(private val viewModel: ImageActionViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        ImageActionViewModel.pickImage(viewModel, v)
    }
}
