package com.callaria.app.ui.certification

import androidx.databinding.ObservableBoolean

// ObservableBoolean.get() under the short name (d()) that the certification and withdrawal screens call it by.
internal fun ObservableBoolean.d(): Boolean = get()
