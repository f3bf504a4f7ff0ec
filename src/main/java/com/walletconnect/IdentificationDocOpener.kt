package com.walletconnect

import android.app.Activity
import android.content.Intent
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.util.FUtils

/** Opens a document of the identification screens (consents, notices) from the remote config in the web screen. */
class IdentificationDocOpener(private val activity: Activity) {
    fun open(data: RemoteConfig.Data) {
        val base = WebBase(data.getTitle(), FUtils.buildHelpUrl(data.value))
        activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("_data", base))
    }
}
