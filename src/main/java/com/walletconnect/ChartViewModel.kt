package com.walletconnect

import android.app.Application
import com.callaria.app.base.BaseViewModel

/** The view model of the order screen's chart tab: the loading flag the page client sets. */
class ChartViewModel(application: Application) : BaseViewModel(application)
