package com.walletconnect

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle

// Short names that the app's Kotlin sources (mostly the main screen and trading) use for shared
// classes, kept so that the calling lines stay as they are.

/** The list-change callback of the lists and pagers (kind tells the screens apart). */
typealias ks = ListChangeDispatcher

/** The app's broadcast receiver (kind tells the screens apart). */
typealias pj = AppEventReceiver

/** Loading-state consumers handed to networkThreadSingle / withProgress (kind told the call sites apart). */
typealias ow = ru
typealias RetryPolicy = ru
typealias ApiErrorHandler = ru

/** The launcher of an activity started for its result. */
typealias xa = ActivityResultLauncher<Intent>

/** A lifecycle (pager adapters are built with their host's). */
typealias ys1 = Lifecycle


/** fragment_order_trade's binding. */
typealias b81 = TradeBinding

/** The trade tab's own open orders (the fragment in its input frame). */
typealias id3 = CoinDetailFragment
typealias md3 = CoinDetailFragment

// Bindings of the order screen's layouts under the short names their screens use.
/** item_book_blue / item_book_red: one level of the book tab. */
typealias zk1 = ItemBookBinding
typealias fl1 = ItemBookBinding

/** item_book_order_bule / item_book_order_red: one level of the book-order tab. */
typealias bl1 = ListItemTradeHogaBindingBase
typealias dl1 = ItemBookOrderRedBinding

/** fragment_order_bookorder. */
typealias s71 = BookOrderBinding2

/** The book order's cancel-all confirmation. */
typealias ma2 = CancelOrderDialog

/** The chart tab's and the coin-info tab's view models and the coin-info tab's binding. */
typealias o20 = ChartViewModel
typealias q50 = CoinInfoViewModel
typealias x71 = BaseViewBinding

/** The price tab's two pages: the day's conclusions and the daily prices. */
typealias yf0 = DailyConclusionFragment
typealias ag0 = DailyPriceFragment

/** The main screen's investment tab (the investment pages' host) and its web list tab. */
typealias pk1 = InvestmentFragment
typealias mo3 = WebFragment

// The market lists' bindings (fragment_exchange_{krw,btc,usdt}_list) and their rows (item_exchange_coin_{krw,btc,usdt}).
typealias q61 = LoadingLayoutBinding2
typealias m61 = LoadingLayoutBinding
typealias s61 = ExchangeUsdtListBindingBase
typealias bm1 = ListItemExchangeCoinBindingBase
typealias zl1 = ItemExchangeCoinBinding
typealias dm1 = ExchangeCoinBindingBase
typealias ExchangeCoinUsdtBinding = ExchangeCoinBindingBase

/** fragment_exchange's binding (the banner, the market tabs and pages, the search field). */
typealias ExchangeBannerBinding = ExchangeFragmentBinding

/** The market lists' view models (one per base coin, built with the symbol). */
typealias yx0 = ExchangeSymbolListViewModel
typealias sx0 = ExchangeSymbolListViewModel
typealias ay0 = ExchangeSymbolListViewModel

/** The sort and search receivers of the BTC and USDT lists (xx0 serves all three lists). */
typealias rx0 = xx0
typealias zx0 = xx0

/** The opening countdown of a USDT list row. */
typealias tx0 = CountDownListener

/** The exchange banner's layout parameters (its parent is a vertical LinearLayout). */
typealias PagerLayoutParams = android.widget.LinearLayout.LayoutParams

/** Keeps a TabLayout's selection on a ViewPager's page. */
typealias TabLayoutPageListener = com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener

// The investment tab's bindings under their short names.
typealias a61 = AssetStatusBinding
typealias rk1 = BasePiePointBinding
typealias n71 = InvestmentListBinding
typealias f81 = ListFragmentBinding
typealias ItemInvestmentBinding = tk1
typealias ItemExchangeBtcBinding = ItemExchangeCoinBinding
typealias ItemExchangeKrwBinding = ListItemExchangeCoinBindingBase

/** The investment tab's order history page. */
typealias qa2 = OrderHistoryFragment

/** activity_price_alarm's binding. */
typealias n9 = ActivityPriceAlarmBinding

/** The book order's direct-percent dialog and the screen it reports to. */
typealias ed2 = PercentDialog
typealias OnPercentListener = r92

/** The rebase coins' notice on the order screen. */
typealias CoinNoticeDialog = r50
