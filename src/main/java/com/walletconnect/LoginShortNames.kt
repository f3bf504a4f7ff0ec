package com.walletconnect

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import io.reactivex.functions.Function

// The short names the login screens' code calls (consumer, function and tint helpers, its view
// models and bindings under their other names).

/** Consumers that hand each value to a function (the number only tells them apart). */
typealias pv<T> = FunctionConsumer7<T>
typealias jp2<T> = FunctionConsumer7<T>
typealias gw1<T> = FunctionConsumer7<T>

/** An rx Function running a Kotlin function. */
class w03<T : Any, R : Any>(private val f: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = f(t)
}

/** An rx Predicate running a Kotlin function. */
class i23<T : Any>(private val f: (T) -> Boolean) : io.reactivex.functions.Predicate<T> {
    override fun test(t: T): Boolean = f(t)
}

/** Drawable tint: h(drawable, colours) = DrawableCompat.setTintList. */
object gr0 {
    @JvmStatic
    fun h(drawable: Drawable, tint: ColorStateList?) = DrawableCompat.setTintList(drawable, tint)
}

typealias v03 = SignupDialog
typealias ResetPasswordRequestViewModel = ResetPasswordViewModel
typealias OtpInitViewModel = IdentifyViewModel
typealias la = ResetPasswordBinding
typealias oa = ResetPasswordRequestBinding
typealias h9 = OtpInitBinding
