package com.callaria.app.ui.main.myInfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callaria.app.base.BaseActivity

// Names the my-info screens call.

/** The screen's "refresh" receiver: a refresh broadcast loads the screen again (onRetry). */
internal class MyInfoRefreshReceiver(private val activity: BaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) = activity.onRetry()
}

internal val BaseActivity.eventHandler: BroadcastReceiver get() = MyInfoRefreshReceiver(this)
