/*
 * A view model that passes its Application to BaseViewModel and adds nothing.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.base.BaseViewModel

class AppBootstrap(application: Application) : BaseViewModel(application)
