package com.callaria.app.ui.login

import com.callaria.app.data.model.MyInfo
import com.walletconnect.SignUpViewModel

class SignUpDataHandler(private val viewModel: SignUpViewModel) : (MyInfo) -> Unit{
    override operator fun invoke(it:MyInfo) {
        // The MyInfo content is ignored. Any successful value just sets liveData to true.
        viewModel.liveData.value = true
    }
}
