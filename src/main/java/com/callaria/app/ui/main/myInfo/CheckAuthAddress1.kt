package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.NetworkChain
import com.walletconnect.PrivateWalletAddStep2ViewModel
import com.walletconnect.ya2
import io.reactivex.Single

/**
 * Passes the chain list on to OnFind1, which matches it against chainId.
 */
class CheckAuthAddress1(private val viewModel: PrivateWalletAddStep2ViewModel, private val chainId: String) : (List<NetworkChain>) -> Single<*> {
  override fun invoke(p1: List<NetworkChain>): Single<*> {
    return Single.just(p1).flatMap(ya2(3, OnFind1(viewModel, chainId)))
  }
}
