/*
 * A base view model that adds no state or behaviour of its own.
 */
package com.walletconnect

import android.app.Application

import com.callaria.app.base.BaseViewModel

class SimpleViewModel(application: Application)
    : BaseViewModel(application)
