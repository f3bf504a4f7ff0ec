/*
 * Success callback of the address check: it ignores the returned address and only sets the view
 * model's live data to true.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.AuthenticationAddress
import com.walletconnect.PrivateWalletAddStep2ViewModel
import kotlin.Unit

class CheckAuthAddress3(private val viewModel: PrivateWalletAddStep2ViewModel) : (AuthenticationAddress) -> Unit {
  override fun invoke(p1: AuthenticationAddress) {
    viewModel.getLiveData().value = true
  }
}
