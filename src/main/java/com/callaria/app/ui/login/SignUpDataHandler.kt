package com.callaria.app.ui.login

import com.callaria.app.data.model.MyInfo
import com.walletconnect.x03

class SignUpDataHandler(private val viewModel: x03) : (MyInfo) -> Unit{
    override operator fun invoke(it:MyInfo) {
        // The MyInfo content is ignored. Any successful value just sets h to true.
        viewModel.h.value = true
    }
}
