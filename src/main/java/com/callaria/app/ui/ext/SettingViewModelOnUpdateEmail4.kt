/*
 * E-mail consent error step: any failure reaches next as -1.
 */
package com.callaria.app.ui.ext

class SettingViewModelOnUpdateEmail4(private  val next: (Int) -> Unit) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        next(-1)
    }
}
