/*
 * Builds the authentication-address request for the first chain whose chainId matches. It fills
 * the view model's auth address from that chain and the selected session, then calls
 * checkAuthAddress. If no chain matches, or the API returns null, it yields an FException carrying
 * NOT_SUPPORT's code.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.FConstant
import com.callaria.app.data.FException
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.NetworkChain
import com.walletconnect.PrivateWalletAddStep2ViewModel
import com.walletconnect.ApiServices
import io.reactivex.Single

class OnFind1(private val viewModel: PrivateWalletAddStep2ViewModel, private val chainId: String) : (List<NetworkChain>) -> Single<FResponse<AuthenticationAddress>> {
  override fun invoke(p1: List<NetworkChain>): Single<FResponse<AuthenticationAddress>> {
    val chain = p1.find {
      it.chainId == chainId
    }

    if (chain != null) {
      val authAddress = viewModel.getAuthAddress()
      authAddress.cidx = chain.cidx
      authAddress.ciCode = chain.networkCi
      authAddress.ciName = chain.networkName
      authAddress.topic = viewModel.getSelectedSession()?.topic ?: ""
      // Without a selected session, topic and chainId become empty strings; otherwise namespace
      // "eip155" and chainId "1" give "eip155:1".
      authAddress.chainId = viewModel.getSelectedSession()?.let { "${it.namespace}:${it.chainId}" } ?: ""

      val api = ApiServices.apiV1().checkAuthAddress(authAddress)
      if (api != null) {
        return api
      }
    }
    return Single.error(FException(FConstant.DuplicationResult.NOT_SUPPORT.code, "", null, null))
  }
}
