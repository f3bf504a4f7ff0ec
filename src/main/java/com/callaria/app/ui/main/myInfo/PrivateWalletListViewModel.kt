/*
 * Loads the user's authenticated wallet addresses for a list that works as a picker or as a
 * manager, chosen once from the mode of the AuthenticationAddress passed in. b() fetches the
 * server's address list. onData combines such a list with the Metamask list through
 * ChainInfoAttacher and hands the result to CompletedAddressFilter.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.NetworkChain
import com.walletconnect.ServerReplies
import com.walletconnect.PrivateWalletLoadEndAction
import com.walletconnect.ApiServices
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer

import io.reactivex.Single

class PrivateWalletListViewModel(application: Application, data: AuthenticationAddress) :
    BaseViewModel(application), PagingItemsProvider {

    val items = FObservableArrayList<Any>()
    val cachedItems = arrayListOf<NetworkChain>()
    val filteredItems = arrayListOf<AuthenticationAddress>()
    val emptyState = ObservableBoolean()
    /**
     * Starts true, so the indicator shows before the first reply. This class never changes it.
     */
    val showLoading = ObservableBoolean(true)
    val isSelectMode = ObservableBoolean()

    init {
        // The select-mode flag and the title both follow the mode given at construction and are
        // not recomputed.
        isSelectMode.set(data.mode == FConstant.OperationMode.SELECT)
        message.set(
            if (isSelectMode.get()) {
                activity.getString(R.string.select_private_wallet_address)
            } else {
                activity.getString(R.string.wallet_address_manager)
            }
        )
    }

    override fun a(): ObservableArrayList<Any> {
        return items
    }

    override fun b(lastId: Any?) {
        // Only null stops the request. Any other value starts the same full fetch, because
        // getAuthAddress takes no paging argument.
        lastId ?: return

        // GetDataErrorHandler runs in doOnError before the same error reaches GetDataErrorSetter
        // in subscribe.
        val disposable = ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getAuthAddress(), LoadingStateConsumer(loading, 6)))
            .doOnError(GetDataErrorHandler(this)::invoke)
            .subscribe(
                GetDataResultHandler(this)::invoke,
                GetDataErrorSetter(singleLiveEvent)::invoke
            )
        addDisposable(disposable)
    }

    override fun c() {
        items.clear()
        b(1)
    }

    /**
     * Merges the server address list with the Metamask list and feeds the result to
     * CompletedAddressFilter.
     */
    fun onData(data: List<AuthenticationAddress>) {

        // filteredItems is emptied on every call, an empty list included, before any merge.
        filteredItems.clear()

        if (data.isEmpty()) {

            // An empty server list sets emptyState and skips the Metamask request entirely.
            emptyState.set(true)
        } else {

            // The Metamask list is fetched only while cachedItems is empty. Once it holds entries,
            // a copy of them is used and no network call is made.
            val single = if (cachedItems.isEmpty()) {

                ServerReplies.unwrap(networkThreadSingle(ApiServices.etcApi().getMetamaskList(), LoadingStateConsumer(loading, 7)))
                    .map(CachedItemsMerger(this)::invoke)
            } else {

                // Both sources then go through ChainInfoAttacher with the same data, and PrivateWalletLoadEndAction
                // runs on success or error.
                Single.just(cachedItems.toList())
            }.map(ChainInfoAttacher(data)::invoke).doFinally(PrivateWalletLoadEndAction(this, 1))

            // Errors from either source or from the mapping steps reach OnDataErrorSetter on
            // singleLiveEvent.
            single.subscribe(
                CompletedAddressFilter(this)::invoke,
                OnDataErrorSetter(singleLiveEvent)::invoke
            ).let {

                addDisposable(it)
            }
        }
    }
}
