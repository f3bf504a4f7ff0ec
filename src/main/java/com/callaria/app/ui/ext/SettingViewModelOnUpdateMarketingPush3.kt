/*
 * Final marketing push success step: next gets 1 when enabled, else 0.
 */
package com.callaria.app.ui.ext

class SettingViewModelOnUpdateMarketingPush3(private val next: (Int) -> Unit, private val value: Boolean) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        next(if (value) 1 else 0)
    }
}
