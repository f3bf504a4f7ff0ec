package com.walletconnect

// Short names the deposit/withdrawal screens use for classes that stand under other names.

/** A context with a theme (the network toggle buttons are styled through it). */
typealias gb0 = androidx.appcompat.view.ContextThemeWrapper

/** activity_coin_do_deposit's binding. */
typealias x3 = CoinDoDepositBindingBase

/** activity_coin_dw's binding. */
typealias f5 = ActivityCoinDwBinding
