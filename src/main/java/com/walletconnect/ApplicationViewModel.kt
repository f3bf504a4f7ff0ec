/*
 * Application-wide view model that adds nothing to BaseViewModel's behavior.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.base.BaseViewModel

class ApplicationViewModel(application: Application) :
    BaseViewModel(application)
