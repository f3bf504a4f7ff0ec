/*
 * Opens WebActivity from MyInfoFragment for a remote config entry, passing as _data a WebBase made
 * from the entry's title and a help URL that FUtils builds from its value.
 */
package com.walletconnect

import android.content.Intent
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.main.myInfo.MyInfoFragment
import com.callaria.app.util.FUtils

internal class WebConfigOpener(private val myInfoFragment: MyInfoFragment) {

    fun openWebPage(data: RemoteConfig.Data) {
        val webBase = WebBase(data.getTitle(), FUtils.buildHelpUrl(data.value))
        val context = myInfoFragment.requireContext()
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("_data", webBase)
        myInfoFragment.startActivity(intent)
    }
}
