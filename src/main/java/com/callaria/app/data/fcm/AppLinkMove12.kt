/*
 * Sets the intent's data to appLink.url and flags it so that an existing target activity is
 * reused, with the activities above it cleared.
 */
package com.callaria.app.data.fcm

import android.content.Intent
import android.net.Uri

internal class AppLinkMove12(private val appLink: AppLink) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {

        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.data = Uri.parse(appLink.url)

    }

}
