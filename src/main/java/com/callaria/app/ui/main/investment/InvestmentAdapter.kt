package com.callaria.app.ui.main.investment

import com.callaria.app.base.BaseFragment
import com.walletconnect.InvestmentListBinding

/**
 * The open orders page (NotConclusionFragment) under the name the merged kind classes cast to
 * (AppEventReceiver kind 7, ViewClickDispatcher kind 10, ClickRouter kind 3, DispatchingCallback
 * kind 9) and its binding InvestmentListBinding holds as `adapter`.
 */
abstract class InvestmentAdapter : BaseFragment<InvestmentListBinding, NotConclusionViewModel>()
