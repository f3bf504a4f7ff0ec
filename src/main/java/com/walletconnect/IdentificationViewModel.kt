/*
 * Open subclass of IdentifyBaseViewModel that forwards its application and Identify data
 * unchanged.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.Identify

open class IdentificationViewModel(application: Application, data: Identify) : IdentifyBaseViewModel(application, data)
