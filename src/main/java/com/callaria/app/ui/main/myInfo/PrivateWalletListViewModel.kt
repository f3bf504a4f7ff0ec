package com.callaria.app.ui.main.myInfo

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.AuthenticationAddress
import com.walletconnect.c0
import com.walletconnect.hg2
import com.walletconnect.ig2
import com.walletconnect.mi
import com.walletconnect.qz0
import com.walletconnect.ru
import com.walletconnect.ya2

import io.reactivex.Single

class PrivateWalletListViewModel(application: Application, data: AuthenticationAddress) :
    BaseViewModel(application), qz0 {

    val items = FObservableArrayList<Any>()
    val cachedItems = arrayListOf<Any>()
    val filteredItems = arrayListOf<Any>()
    val emptyState = ObservableBoolean()
    val showLoading = ObservableBoolean(true)
    val selectMode = ObservableBoolean()

    init {
        // Select mode is on only when the screen is opened with SELECT, and it also picks the
        // title.
        selectMode.set(data.mode == FConstant.OperationMode.SELECT)
        message.set(
            if (selectMode.get()) {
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
        // Null fetches nothing. Any non-null value reloads the whole address list, and the value
        // itself is not sent.
        lastId ?: return

        val disposable = c0.g(withErrorHandler(mi.b().getAuthAddress(), ru(loading, 6)))
            .doOnError(ig2(0, GetDataErrorLogger(this)))
            .subscribe(
                ig2(1, GetDataSuccessHandler(this)),
                ig2(2, GetDataErrorHandler(singleLiveEvent))
            )
        addDisposable(disposable)
    }

    override fun c() {
        items.clear()
        b(1)
    }

    /**
     * Merges the server address list with the Metamask list and feeds the result to OnDataSuccess.
     */
    fun applyAddressList(data: List<Any>) {

        // Cleared first so a rebuild never keeps entries from an earlier call.
        filteredItems.clear()

        if (data.isEmpty()) {

            // Empty input only sets emptyState and starts no request. emptyState is never set back
            // to false in this method.
            emptyState.set(true)
        } else {

            // The Metamask list is fetched only while cachedItems is empty. Otherwise a copy of
            // the cache is reused, so later changes to the cache do not affect this pass.
            val single = if (cachedItems.isEmpty()) {

                c0.g(withErrorHandler(mi.g().getMetamaskList(), ru(loading, 7)))
                    .map(ya2(7, MetamaskListMapper(this)))
            } else {

                // Both sources then go through PrivateWalletDataMapper with the same data, and hg2
                // runs on success or error.
                Single.just(cachedItems.toList())
            }.map(ya2(8, PrivateWalletDataMapper(data))).doFinally(hg2(this, 1))

            single.subscribe(
                ig2(3, OnDataSuccess(this)),
                ig2(4, OnDataError(singleLiveEvent))
            ).let {

                addDisposable(it)
            }
        }
    }
}
