/*
 * Reacts to wallet sign events for the private-wallet add step. An approved session is turned into
 * session accounts. The last account becomes the selected session, and its address is checked on
 * the server through CheckAuthAddress1, with CheckAuthAddress3 and CheckAuthAddress4 as the result
 * callbacks. A deleted session clears the selection, an available connection shows loading for
 * five seconds, and a rejection stops loading and shows a snackbar.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.util.FUtils
import com.callaria.app.R
import com.walletconnect.PrivateWalletAddStep2ViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.SessionAccount
import com.walletconnect.AppLog
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.sign.client.Sign
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignEventHandler(private val receiver: PrivateWalletAddStep2ViewModel) : (Sign.Model) -> Unit {
  override fun invoke(p1: Sign.Model) {
    handleSignEvent(p1)
  }

  internal fun handleSignEvent(event: Sign.Model) {
    AppLog.debug(event)
    val loading = receiver.loading
    when (event) {
      is Sign.Model.ApprovedSession -> {
        val accounts = java.util.ArrayList<String>()
        for (namespace in event.namespaces.values) {
          accounts.addAll(namespace.accounts)
        }

        val session = java.util.ArrayList<SessionAccount>()
        for (account in accounts) {
          // Each account must split into at least namespace, chainId and address; "eip155:1:0xab"
          // gives eip155, 1 and 0xab, and fewer parts make the destructuring throw.
          val (namespace, chainId, address) = account.split(":")

          session.add(SessionAccount(event.topic, address, namespace, chainId, event.metaData?.name, event.metaData?.icons?.firstOrNull()))
        }

        val last = session.lastOrNull()
        // An approval with no accounts changes nothing.
        if (last == null) {
          return
        }

        AppLog.debug(last)
        receiver.reset()
        receiver.setSelectedSession(last)
        receiver.getAuthAddress().address = last.address
        val localSingle = when {
          // Chains are reloaded only when the cache is empty; otherwise the cached list is reused
          // without a network call.
          receiver.cachedChains.isEmpty() -> { receiver.loadNetworkChains() }
          else -> {Single.just(receiver.cachedChains)}
        }

        val single = localSingle.flatMap(CheckAuthAddress1(receiver, last.chainId)::invoke)

        val disposable = ServerReplies.unwrap(
          receiver.networkThreadSingle(single,
          LoadingStateConsumer(loading, 28))
        ).subscribe(CheckAuthAddress3(receiver)::invoke, CheckAuthAddress4(receiver)::invoke)
        receiver.addDisposable(disposable)
      }
      is Sign.Model.DeletedSession -> {
        receiver.setSelectedSession(null)
      }
      is Sign.Model.ConnectionState -> {
        if (event.isAvailable) {
          // Loading stays true for 5000 ms on an IO thread, then is cleared.
          CoroutineScope(Dispatchers.IO).launch {
            loading.set(true)
            delay(5000)
            loading.set(false)
          }
        }
      }
      is Sign.Model.RejectedSession -> {
        loading.set(false)
        FUtils.showSnackbarRes(receiver.activity, R.string.metamask_connect_reject)
      }
      else -> {}
    }
  }


}
