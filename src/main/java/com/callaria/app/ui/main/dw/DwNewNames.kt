package com.callaria.app.ui.main.dw

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.model.VerifyName

// Names the new deposit/withdrawal screens and their view models call.

/** Whether the deposit still waits for its sender check (a rejected one too). */
fun VerifyName.isWaiting() = isWaiting

internal var ObservableBoolean.value: Boolean
    get() = get()
    set(value) = set(value)

/** The static form of registerRefresh: the screen loads again on the app's "refresh" broadcast. */
fun BaseViewModel.Companion.registerRefresh(viewModel: BaseViewModel, receiver: BroadcastReceiver) = viewModel.registerRefresh(receiver)

/** A button of the app's dialogs that closes them (vf.j). */
fun AlertDialog.Builder.setButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialog.Builder =
    setNegativeButton(textId, listener)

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
