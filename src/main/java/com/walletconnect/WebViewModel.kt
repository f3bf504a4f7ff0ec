package com.walletconnect

import android.app.Application
import com.callaria.app.base.BaseViewModel

/** The view model of the web page screens: the page title (message) and the loading flag the page client sets. */
class WebViewModel(application: Application) : BaseViewModel(application)
