/*
 * Adds nothing to ExchangeBaseListViewModel beyond passing the Application to its constructor.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.ui.main.exchange.ExchangeBaseListViewModel

class ObservableModel(application: Application) : ExchangeBaseListViewModel(application)
