/*
 * Keeps the saved withdrawal addresses for one coin as a paged list. The pager reads the list
 * object, asks for pages by number, and each page fetched from the API is appended to that same
 * list. A refresh clears the list and loads page 1 again. Deleting an address goes through submit:
 * the delete call's result goes to the ListSubmitStep2 and Step3 helpers, and failures go to
 * singleLiveEvent. Every subscription is passed to addDisposable, so each one is bound to the view
 * model's disposal.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.FunctionOrPolicyCheck
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer
import io.reactivex.disposables.Disposable

class WithdrawalAddressListViewModel(application: Application, data: Coin) : BaseViewModel(application), PagingItemsProvider {
    val coin: Coin = data
    val mAddressList = FObservableArrayList<Any>()
    val addressList get() = mAddressList

    init {
        // The title is the coin's nameCode joined directly to the localized suffix, with no
        // separator between them.
        message.set(data.nameCode + activity.getString(R.string.withdrawal_address_list))
    }

    override fun a(): ObservableArrayList<Any> {
        return mAddressList
    }

    /**
     * A request is made only for an Int page number; null or any other type is ignored without a
     * call. Results are appended rather than replaced, so pages must arrive in order after c() has
     * emptied the list.
     */
    override fun b(page: Any?) {
        if (page != null && page is Int) {
            run {
                AppLog.debug(page)
                val apiService: ApiV1 = ApiServices.apiV1()
                // Loads one page of 20 saved withdrawal addresses for this coin
                val observable = ServerReplies.unwrap(networkThreadSingle(apiService.getAddressList(coin.id, page, 20), LoadingStateConsumer(loading, 2)))
                    .map(FunctionOrPolicyCheck({ addresses: List<Any> -> addresses }, 22))
                val disposable: Disposable = observable.subscribe(
                    KotlinFunctionConsumer(1, { addresses: List<Any> -> mAddressList.addAll(addresses) }),
                    KotlinFunctionConsumer(4, ListSubmitStep4(singleLiveEvent))
                )
                addDisposable(disposable)
            }
        }
    }

    /**
     * The list is cleared before page 1 is requested so that a refresh does not append fresh rows
     * after stale ones.
     */
    override fun c() {
        mAddressList.clear()
        b(1)
    }

    /**
     * Deletes the saved address: on success it leaves the list (ListSubmitStep2) and a toast
     * confirms it (Step3); a failure goes to singleLiveEvent (Step4).
     */
    fun submit(item: Any?) {
        // The unchecked cast throws for null or for any item that is not a WithdrawalAddress.
        val address = item as WithdrawalAddress
        addDisposable(networkThreadSingle(ApiServices.apiV1().deleteAddress(address.id), LoadingStateConsumer(loading, 3))
            .map(FunctionOrPolicyCheck(ListSubmitStep2(this, item), 23))
            .subscribe(KotlinFunctionConsumer(3, ListSubmitStep3(this)), KotlinFunctionConsumer(4, ListSubmitStep4(singleLiveEvent))))
    }
}
