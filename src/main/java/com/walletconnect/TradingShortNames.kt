package com.walletconnect

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle

// Short names that the app's Kotlin sources (mostly the main screen and trading) use for shared
// classes.

/** Loading-state consumers handed to networkThreadSingle (kind told the call sites apart; ApiErrorHandler is in SharedShortNames). */
typealias ow = ru
typealias RetryPolicy = ru

/** The launcher of an activity started for its result. */
typealias xa = ActivityResultLauncher<Intent>

/** A lifecycle (pager adapters are built with their host's). */
typealias ys1 = Lifecycle

// Bindings of the order screen's layouts under the short names their screens use.
/** item_book_blue / item_book_red: one level of the book tab. */
typealias zk1 = ItemBookBinding
typealias fl1 = ItemBookBinding

/** item_book_order_bule / item_book_order_red: one level of the book-order tab. */
typealias bl1 = ListItemTradeHogaBindingBase
typealias dl1 = ItemBookOrderRedBinding

/** The book order's cancel-all confirmation. */
typealias ma2 = CancelOrderDialog

/** The chart tab's and the coin-info tab's view models. */
typealias o20 = ChartViewModel
typealias q50 = CoinInfoViewModel

// The market lists' bindings (fragment_exchange_{krw,btc,usdt}_list) and their rows (item_exchange_coin_{krw,btc,usdt}).
typealias q61 = LoadingLayoutBinding2
typealias bm1 = ListItemExchangeCoinBindingBase
typealias zl1 = ItemExchangeCoinBinding
typealias dm1 = ExchangeCoinBindingBase
typealias ExchangeCoinUsdtBinding = ExchangeCoinBindingBase

/** The market lists' view models (one per base coin, built with the symbol). */
typealias yx0 = ExchangeSymbolListViewModel
typealias sx0 = ExchangeSymbolListViewModel
typealias ay0 = ExchangeSymbolListViewModel

/** The exchange banner's layout parameters (its parent is a vertical LinearLayout). */
typealias PagerLayoutParams = android.widget.LinearLayout.LayoutParams

/** Keeps a TabLayout's selection on a ViewPager's page. */
typealias TabLayoutPageListener = com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener

// The investment tab's bindings under their short names.
typealias rk1 = BasePiePointBinding
typealias ItemInvestmentBinding = tk1
typealias ItemExchangeBtcBinding = ItemExchangeCoinBinding
typealias ItemExchangeKrwBinding = ListItemExchangeCoinBindingBase

/** The book order's direct-percent dialog and the screen it reports to. */
typealias OnPercentListener = r92
