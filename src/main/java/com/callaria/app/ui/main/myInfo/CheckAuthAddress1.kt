/*
 * Starts the authentication-address check from a chain list by wrapping it in a Single and
 * flat-mapping it through OnFind1 for chainId.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.NetworkChain
import com.walletconnect.PrivateWalletAddStep2ViewModel
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.AuthenticationAddress
import io.reactivex.Single

class CheckAuthAddress1(private val viewModel: PrivateWalletAddStep2ViewModel, private val chainId: String) : (List<NetworkChain>) -> Single<FResponse<AuthenticationAddress>> {
  override fun invoke(p1: List<NetworkChain>): Single<FResponse<AuthenticationAddress>> {
    // An exception thrown inside flatMap reaches the subscriber as an onError signal.
    return Single.just(p1).flatMap(OnFind1(viewModel, chainId)::invoke)
  }
}
