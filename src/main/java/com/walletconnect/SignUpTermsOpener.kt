package com.walletconnect

import android.content.Intent
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.login.SignUpActivity
import com.callaria.app.util.FUtils

/** Opens a terms page of the remote config (its title and help URL) in WebActivity from the sign-up screen. */
class SignUpTermsOpener(private val activity: SignUpActivity) {
    fun open(data: RemoteConfig.Data) {
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("_data", WebBase(data.getTitle(), FUtils.buildHelpUrl(data.value)))
        activity.startActivity(intent)
    }
}
