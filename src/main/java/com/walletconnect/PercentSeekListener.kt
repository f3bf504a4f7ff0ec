package com.walletconnect

import com.google.android.material.slider.Slider

/** The percent being picked (the dialog hands it on only when OK is tapped): logged. */
class PercentSeekListener(private val binding: DialogPercentBinding, private val dialog: PercentDialog) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        AppLog.debug(value)
    }
}
