package com.callaria.app.ui.main.dw

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

// Helpers the new deposit/withdrawal screens and their view models call.

/** Glide's scale-only transform (fitCenter() is applyScaleTransform(FIT_CENTER, FitCenter(), true)). */
fun <T> RequestBuilder<T>.applyScaleTransform(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>, required: Boolean): RequestBuilder<T> =
    downsample(strategy).let { if (required) it.transform(transformation) else it.optionalTransform(transformation) }

/** The user agreed to the book-order notice (kept with FPreference's other settings). */
var com.callaria.app.util.FPreference.bookOrderAgreed: Boolean
    get() = preferences.getBoolean("bookOrderAgreed", false)
    set(value) = preferences.edit().putBoolean("bookOrderAgreed", value).apply()

/** A list row back in its resting state (not pressed, not scrolled) before its screen is left. */
fun android.widget.LinearLayout.reset() {
    isPressed = false
    scrollTo(0, 0)
}
