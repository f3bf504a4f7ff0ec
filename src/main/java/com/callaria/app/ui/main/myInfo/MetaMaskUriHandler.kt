package com.callaria.app.ui.main.myInfo

import com.walletconnect.PrivateWalletAddStep2ViewModel
import java.net.URLEncoder
import kotlin.Unit

class MetaMaskUriHandler(private val nextStep: (String) -> Unit, private val viewModel: PrivateWalletAddStep2ViewModel) : (String) -> Unit {
  override fun invoke(p1: String) {
    // Encoding stops ':', '?' and '&' in the URI from breaking the query; spaces become '+'.
    val encoded: String = URLEncoder.encode(p1, "UTF-8")
    nextStep("metamask://wc?uri=${encoded}")
  }
}
