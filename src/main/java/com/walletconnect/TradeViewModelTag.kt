package com.walletconnect

/** The trade tab view model's log tag, which the rx mappers (MappingFunction2) read. */
internal val com.callaria.app.ui.order.TradeViewModel.Companion.TAG: String get() = "TradeViewModel"
