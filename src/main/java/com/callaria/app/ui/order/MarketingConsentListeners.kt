package com.callaria.app.ui.order

/** The marketing consent answered after a login from the book-order tab: saved through the tab's view model. */
class MarketingConsentListener(private val fragment: BookOrderFragment) : (Boolean) -> Unit {
    override fun invoke(push: Boolean) = fragment.viewModel.setMarketingAppPush(push)
}

/** The marketing consent answered after a login from the trade tab: saved through the tab's view model. */
class MarketingConsentListener2(private val fragment: TradeFragment) : (Boolean) -> Unit {
    override fun invoke(push: Boolean) = fragment.viewModel.setMarketingAppPush(push)
}
