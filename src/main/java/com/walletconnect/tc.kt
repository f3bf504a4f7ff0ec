package com.walletconnect

import com.callaria.app.ui.order.ChartFragment

/** The chart tab's page client (kind 6 here is ActivityWebViewClient's chart kind 5): its loading flag follows the page. */
fun tc(fragment: ChartFragment, kind: Int) = ActivityWebViewClient(fragment, 5)
