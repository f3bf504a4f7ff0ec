package com.walletconnect

// Short names of the trading screens' classes (screens, their bindings and dialogs) as their callers use them.

/** The trade tab's quick mode (its fee/quick flag, saved as tradeQuick). */
internal val com.callaria.app.ui.order.TradeViewModel.quickMode get() = feeEnabled

/** Shows the trade tab's menu of that type. */
internal fun com.callaria.app.ui.order.TradeFragment.showOrderMenu(type: com.callaria.app.FConstant.OrderMenuType) = selectOrderMenu(type)

// ---- Companion values the rx mappers read (MappingFunction2)
internal val com.callaria.app.ui.order.BookFragment.Companion.instanceFlag: Int get() = DEFAULT_MODE
internal val com.callaria.app.ui.order.BookOrderFragment.Companion.instanceFlag: Int get() = DEFAULT_INDEX
internal val com.callaria.app.ui.order.TradeFragment.Companion.instanceFlag: Int get() = DEFAULT_INDEX
internal val com.callaria.app.ui.order.TradeViewModel.Companion.TAG: String get() = "TradeViewModel"

// ---- The main screen's pager as DispatchRunnable (kind 1) moves it
/** setCurrentItem(item, smoothScroll) */
internal fun androidx.viewpager2.widget.ViewPager2.b(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)

/** The main screen's selected tab. */
internal var com.callaria.app.ui.main.MainActivity.selectedPosition: Int
    get() = currentTab
    set(value) {
        currentTab = value
    }
