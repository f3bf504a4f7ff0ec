package com.callaria.app.ui.main.investment

// The filter screen's result (ActivityResultDispatcher kinds 8/9) names the investment tab's view models so:
// kind 8 the filled-orders page (r70, InvestmentViewModel), kind 9 the order-history page (OrderHistoryFragment).
typealias InvestmentListViewModel = InvestmentViewModel
typealias InvestmentSearchViewModel = OrderHistoryViewModel
