package com.callaria.app.ui.main.dw

import com.callaria.app.R
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2

/**
 * The server's answer (true: an address of this exchange). With loading5 set, a false answer also
 * shows the notice dialog.
 */
internal class CoinDoWithdrawalAddressViewModelCheckAddress2(
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {

    val result = p1 as Boolean
    if (CoinDoWithdrawalAddressViewModel.loading5.value == true && !result) {
      MessageDialog2(
          CoinDoWithdrawalAddressViewModel.activity).run {
        setContent(
            CoinDoWithdrawalAddressViewModel.activity.getString(R.string.notice2),
            CoinDoWithdrawalAddressViewModel.activity.getString(R.string.need_inner_address),
            CoinDoWithdrawalAddressViewModel.activity.getString(R.string.confirm),
            null)
      }
    }
    return result
  }
}
