/*
 * Exchange list view model that hands its application and symbol straight to the base.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.ui.main.exchange.ExchangeBaseListViewModel

class ExchangeSymbolListViewModel(application: Application, symbol: String) :
    ExchangeBaseListViewModel(application, symbol)
