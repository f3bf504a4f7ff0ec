/*
 * Error callback of the address check. An FException is matched to a DuplicationResult by its
 * code, falling back to NOT_SUPPORT when no code matches, and that result picks which dialog
 * opens; any other throwable goes to the view model's singleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.FException
import com.walletconnect.PrivateWalletAddStep2ViewModel
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog2
import com.walletconnect.AddressDuplicateDialog

class CheckAuthAddress4(private val viewModel: PrivateWalletAddStep2ViewModel) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    if (p1 is FException) {
      AppLog.debug(p1)
      val duplicationResult = FConstant.DuplicationResult.values().find { v ->
        v.code == p1.code
      } ?: FConstant.DuplicationResult.NOT_SUPPORT
      AppLog.debug(duplicationResult)
      // branches follow the declaration order of DuplicationResult
      when (duplicationResult.ordinal) {
        1 -> {
          val authAddress = viewModel.getAuthAddress()
          AppLog.debug(authAddress.address)
          // The address shown is the one SignEventHandler copied from the approved session into
          // the auth address.
          AddressDuplicateDialog(viewModel.activity, authAddress.address).show()
        }
        2 -> {
          MessageDialog2(viewModel.activity)
            .showResIdsWithListener(R.string.address_occupancy, R.string.address_occupancy_content, R.string.close, null)
        }
        3 -> {
          MessageDialog2(viewModel.activity)
            .showResIdsWithListener(R.string.wallet_error, R.string.not_support_network, R.string.close, null)
        }
      }
    } else {
      viewModel.singleLiveEvent.value = p1
    }
  }
}
