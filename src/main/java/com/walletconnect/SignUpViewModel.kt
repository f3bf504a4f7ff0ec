package com.walletconnect

import android.app.Application
import com.callaria.app.base.BaseViewModel

/**
 * Sign-up form: its short names, with the names the binding and the form listeners read.
 * u email, v password, w the optional referrer (uuidx, the "name" input); x/y promotion e-mail/SMS consent
 * and z the optional privacy consent ("Y"/"N"); s the duplicate check (0 duplicate, 2 free, -1 cleared) with
 * its message t; m hint shown, n password open (e-mail free), l submit enabled, q password rules passed,
 * r password confirmed.
 */
class SignUpViewModel(application: Application) : BaseViewModel(application) {
    val u = LoginText("")
    val v = LoginText("")
    val w = LoginText("")
    val x = LoginText("N")
    val y = LoginText("N")
    val z = LoginText("N")
    val s = LoginLive<Int>()
    val t = LoginLive<String>()
    val m = LoginFlag(false)
    val n = LoginFlag(false)
    val l = LoginFlag(false)
    val q = LoginFlag(false)
    val r = LoginFlag(false)

    val email get() = u
    val password get() = v
    val name get() = w
    val emailCheckResult get() = s
    val hintMessage get() = t
    val hintVisible get() = m
    val passwordEnabled get() = n
    val submitEnabled get() = l
    val passwordValid get() = q
    val passwordMatched get() = r
    val emailInvalid = LoginFlag(false)
    val emailValid = LoginFlag(false)
    val confirmEntered = LoginFlag(false)
    val passwordVisible = LoginFlag(false)
    val passwordConfirmVisible = LoginFlag(false)
}
