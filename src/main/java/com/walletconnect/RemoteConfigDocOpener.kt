package com.walletconnect

import android.app.Activity
import android.content.Intent
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.util.FUtils

/** Opens a document of the remote config (its title and help-site page) in WebActivity. */
class RemoteConfigDocOpener(private val activity: Activity) {
    fun open(data: RemoteConfig.Data) {
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("_data", WebBase(data.getTitle(), FUtils.buildHelpUrl(data.value)))
        activity.startActivity(intent)
    }
}
