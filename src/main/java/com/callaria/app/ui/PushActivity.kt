package com.callaria.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.callaria.app.ui.splash.SplashActivity

/**
 * The target of a push notification (PushService): hands the notification's link on to the splash,
 * which loads what the app needs and then opens the main screen with the link.
 */
class PushActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splash = Intent(this, SplashActivity::class.java)
        splash.action = intent.action
        splash.data = intent.data
        intent.extras?.let { splash.putExtras(it) }
        startActivity(splash)
        finish()
    }
}
