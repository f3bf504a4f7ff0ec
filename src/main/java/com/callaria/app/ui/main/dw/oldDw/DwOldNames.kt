package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import java.math.BigDecimal

// The names the old withdrawal screens (CoinDoWithdrawal, its step 2) call. A member of the same
// name in a base class takes over.

/** The base screen's members under the Java getter names. */
fun BaseActivity.getViewModel(): BaseViewModel = viewModel

/** An amount that may be unset, as plain text (null while unset). */
fun BigDecimal?.toPlainString(): String? = this?.toPlainString()
