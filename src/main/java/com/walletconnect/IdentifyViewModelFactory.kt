/*
 * Subclass of IdentifyBaseViewModel that passes the application and identify data straight
 * through.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.Identify

class IdentifyViewModelFactory(application: Application, data: Identify): IdentifyBaseViewModel(application, data)
