package com.walletconnect

// Short names of the trading screens' classes (screens, their bindings and dialogs) as their callers use them.

/** The list-change callback of the lists and pagers (kind tells the screens apart). */
typealias ks = ListChangeDispatcher

/** The app's broadcast receiver (kind tells the screens apart). */
typealias pj = AppEventReceiver


/** fragment_order_trade's binding. */
typealias b81 = TradeBinding

/** The trade tab's own open orders (the fragment in its input frame). */
typealias id3 = CoinDetailFragment
typealias md3 = CoinDetailFragment

/** fragment_order_bookorder. */
typealias s71 = BookOrderBinding2

/** The coin-info tab's binding. */
typealias x71 = BaseViewBinding

/** The price tab's two pages: the day's conclusions and the daily prices. */
typealias yf0 = DailyConclusionFragment
typealias ag0 = DailyPriceFragment

/** The main screen's investment tab (the investment pages' host) and its web list tab. */
typealias pk1 = InvestmentFragment
typealias mo3 = WebFragment

// The market lists' bindings (fragment_exchange_{krw,btc,usdt}_list) and their rows (item_exchange_coin_{krw,btc,usdt}).
typealias m61 = LoadingLayoutBinding
typealias s61 = ExchangeUsdtListBindingBase

/** fragment_exchange's binding (the banner, the market tabs and pages, the search field). */
typealias ExchangeBannerBinding = ExchangeFragmentBinding

/** The sort and search receivers of the BTC and USDT lists (xx0 serves all three lists). */
typealias rx0 = xx0
typealias zx0 = xx0

/** The opening countdown of a USDT list row. */
typealias tx0 = CountDownListener

// The investment tab's bindings under their short names.
typealias a61 = AssetStatusBinding
typealias n71 = InvestmentListBinding
typealias f81 = ListFragmentBinding

/** The investment tab's order history page. */
typealias qa2 = OrderHistoryFragment

/** activity_price_alarm's binding. */
typealias n9 = ActivityPriceAlarmBinding

/** The book order's direct-percent dialog and the screen it reports to. */
typealias ed2 = PercentDialog

/** The rebase coins' notice on the order screen. */
typealias CoinNoticeDialog = r50

/** The trade tab's quick mode (its fee/quick flag, saved as tradeQuick). */
internal val com.callaria.app.ui.order.TradeViewModel.quickMode get() = feeEnabled

/** Shows the trade tab's menu of that type. */
internal fun com.callaria.app.ui.order.TradeFragment.showOrderMenu(type: com.callaria.app.FConstant.OrderMenuType) = selectOrderMenu(type)

// ---- Companion values the rx mappers read (MappingFunction2)
internal val com.callaria.app.ui.order.BookFragment.Companion.instanceFlag: Int get() = DEFAULT_MODE
internal val com.callaria.app.ui.order.BookOrderFragment.Companion.instanceFlag: Int get() = DEFAULT_INDEX
internal val com.callaria.app.ui.order.TradeFragment.Companion.instanceFlag: Int get() = DEFAULT_INDEX
internal val com.callaria.app.ui.order.TradeViewModel.Companion.TAG: String get() = "TradeViewModel"

/** The result of a mapper whose type the app doesn't fix. */
typealias MappedResult = Any

// ---- The main screen's pager as DispatchRunnable (kind 1) moves it
/** setCurrentItem(item, smoothScroll) */
internal fun androidx.viewpager2.widget.ViewPager2.b(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)

/** The main screen's selected tab. */
internal var com.callaria.app.ui.main.MainActivity.selectedPosition: Int
    get() = currentTab
    set(value) {
        currentTab = value
    }
