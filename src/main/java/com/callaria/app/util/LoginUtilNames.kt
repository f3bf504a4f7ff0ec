package com.callaria.app.util

import android.content.Context
import android.view.View

/** The intent step of launchActivity that adds nothing, under the name the older login screen calls. */
typealias LaunchActivityHandler = FIntentLaunchActivity6

fun Context.showLongToast(resId: Int) = FUtils.showLongToast(this, resId)

/** The digits on the clipboard (pasted codes). */
val View.clipboardDigits: String get() = FUtils.getClipboardDigits(this)
