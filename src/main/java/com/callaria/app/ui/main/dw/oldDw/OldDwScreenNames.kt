package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.BaseActivity

// Base-screen names the older screens use.

/** The screen's refresh receiver under the name these screens pass to BaseViewModel.bind. */
val BaseActivity.owner get() = eventHandler

