/*
 * Opens WebActivity from a PrivateWalletAddStep2Activity. The config entry's title and a help URL
 * that FUtils builds from its value form a WebBase, which is passed under the "_data" key with no
 * launch options.
 */
package com.walletconnect

import android.content.Intent
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity
import com.callaria.app.util.FUtils

class WebLauncher(val activity: PrivateWalletAddStep2Activity) {
    fun openWebPage(data: RemoteConfig.Data) {
        val mHelp = WebBase(data.getTitle(), FUtils.buildHelpUrl(data.value))
        Intent(activity, WebActivity::class.java).apply {
            putExtra("_data", mHelp)
            activity.startActivity(this, null)
        }
    }
}
