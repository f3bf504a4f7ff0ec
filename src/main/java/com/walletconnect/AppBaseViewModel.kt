/*
 * Concrete BaseViewModel with no additions, built from the Application alone.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.base.BaseViewModel

class AppBaseViewModel(application: Application) : BaseViewModel(application)
