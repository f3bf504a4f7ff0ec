/*
 * Casts the value to Boolean and sends it to sendMarketingAppPush.
 */
package com.callaria.app.base

class MarketingPushSettingHandler(private val viewModel: BaseViewModel) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.sendMarketingAppPush(it as Boolean)
    }
}
