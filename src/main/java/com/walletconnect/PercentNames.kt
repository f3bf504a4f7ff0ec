package com.walletconnect

import com.google.android.material.slider.Slider

// The book order's direct-percent dialog (PercentDialog) under the names its callers use.

/** The slider's change listeners (add = addOnChangeListener). */
class SliderListeners(private val slider: Slider) {
    fun add(listener: Slider.OnChangeListener) = slider.addOnChangeListener(listener)
}

val Slider.listeners: SliderListeners get() = SliderListeners(this)

/** The percent being picked (the dialog hands it on only when OK is tapped): logged. */
class PercentSeekListener(private val binding: DialogPercentBinding, private val dialog: PercentDialog) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        h2.r(value)
    }
}
