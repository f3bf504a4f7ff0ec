/*
 * Opens url in a custom tab once the bound service connects. It builds a VIEW intent with
 * custom-tabs extras, wraps it in as3, pins the wrapped intent to packageName and starts it from
 * context. Disconnection only writes a debug log through the Kakao SDK logger.
 */
package com.walletconnect

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import com.kakao.sdk.common.util.SdkLogLevel
import com.kakao.sdk.common.util.b

class CustomTabsServiceConnection(
    val url: Uri,
    val packageName: String,
    val context: Context,
) : ServiceConnection {

    fun openCustomTab(name: ComponentName?, service: IBinder?) {
        // The custom tabs service interface is looked up but not used further.
        val customTabsService = service?.queryLocalInterface("android.support.customtabs.ICustomTabsService") as? ye1

        val intent = Intent(Intent.ACTION_VIEW).apply {
            val session = Bundle()
            rx.b(session, "android.support.customtabs.extra.SESSION", null)
            putExtras(session)
            putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
            // A title visibility of 1 asks the browser to show the page title in the toolbar.
            putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        }

        val customTabsIntent = as3(1, intent, null)
        intent.data = url
        (customTabsIntent.b as Intent).apply {
            setPackage(packageName)
            // No FLAG_ACTIVITY_NEW_TASK is added, which Android requires when context is not an
            // Activity.
            context.startActivity(this)
        }
    }

    /**
     * Opening happens only after binding succeeds, so nothing opens if the service never connects.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        openCustomTab(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        val message = "onServiceDisconnected: $name"
        b.a(qt2.b(), message, SdkLogLevel.D)
    }
}
