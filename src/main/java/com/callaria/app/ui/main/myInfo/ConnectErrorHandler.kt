/*
 * Connection error callback: clears the loading flag first, then posts the throwable to
 * singleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo

import com.walletconnect.PrivateWalletAddStep2ViewModel
import kotlin.Unit

class ConnectErrorHandler(private val viewModel: PrivateWalletAddStep2ViewModel) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    viewModel.loading.set(false)
    viewModel.singleLiveEvent.setValue(p1)
  }
}
