/*
 * Holds the state for one coin's transfer screen: the coin, its wallet, its KRW balance and a
 * paged list of transfers. Paging runs through a(), b(page) and c(). c() clears the list, takes a
 * new endDate and loads page 1, and b() appends each page of 20. refresh() also reloads the count
 * of waiting deposits, submit() cancels a KRW deposit, and createAddress() ends by reloading the
 * wallet through loadWallet. Every subscription made here is handed to addDisposable.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.base.SingleLiveEvent
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.TermOf
import com.callaria.app.data.model.Transfer
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.util.FPreference
import com.walletconnect.ApiRequests
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.AmountFormat
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CoinDwViewModel(application: Application, data: Coin) : BaseViewModel(application), PagingItemsProvider {
    var coin: Coin = data
    val repository: MarketRepository = MarketRepository.getInstance(activity)
    val items: FObservableArrayList<Any?> = FObservableArrayList()
    val coinData: MutableLiveData<Coin> = MutableLiveData(data)
    val walletData: MutableLiveData<Wallet> = MutableLiveData()
    /**
     * Taken at construction and again on each reload (c()), so the page requests of one load share
     * the same upper time bound and paging stays stable until the list is reloaded.
     */
    var endDate: String = DateTime(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * Starts empty and is never changed in this class; it is sent with every page request.
     */
    var cursor: String = ""
    /**
     * Starts from the coin's krw amount, grouped by AmountFormat, and is replaced by each value
     * from the repository's KRW publisher.
     */
    val krwBalance: MutableLiveData<String> = MutableLiveData(AmountFormat.formatGrouped(data.krw))
    /** The binding's names: the screen title and the KRW value line. */
    val title get() = message
    val krwTrans get() = krwBalance
    /**
     * Set from the pagination total of the waiting-deposit reply; it stays 0 until refresh() gets
     * one.
     */
    val waitDepositCount = ObservableInt(0)
    val hideBalance = ObservableBoolean(FPreference.hasDepositWaitingGuide.not())
    val eventData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * The withdrawal terms, observed by the screen to show the terms dialog.
     */
    val loading4: MutableLiveData<TermOf?> = MutableLiveData()

    init {
        message.set(activity.getString(R.string.coin_deposit_withdrawal, data.code))
        // Errors from both repository streams are ignored, so walletData and krwBalance just keep
        // their last values.
        repository.getWalletEventPublisher(data.id)
            .subscribe({
                walletData.setValue(it)
            }, {
            })
            .also { addDisposable(it) }
        repository.getExchangeKrwEventPublisher(data)
            .map { AmountFormat.formatGrouped(it) }
            .subscribe({
                krwBalance.setValue(it)
            }, {
            })
            .also { addDisposable(it) }
    }

    /**
     * Returns the same list that b() appends to and c() clears.
     */
    override fun a(): ObservableArrayList<Any?> {
        return items
    }

    /**
     * Loads page o of transfers between the fixed start date and endDate, 20 per page, and appends
     * it to items. Any null or non-Int page is ignored. A coin id above 1 uses getTransfers; id 1
     * or lower uses getTransfersKrw. For example, coin.id 1 and page 2 calls getTransfersKrw(1, 2,
     * cursor, endDate, …).
     */
    override fun b(o: Any?) {
        if (o == null || o !is Int) return
        val observable: Single<FResponse<List<Transfer>>>
        observable = if (coin.id > 1) {
            ApiServices.apiV1().getTransfers(coin.id, o, cursor, endDate, "2017-01-01T15:00:00.000Z", 20)
        } else {
            ApiServices.apiV1().getTransfersKrw(coin.id, o, cursor, endDate, "2017-01-01T15:00:00.000Z", 20)
        }
        // Each transfer gets this coin in ext before the list is added.
        ServerReplies.unwrap(networkThreadSingle(observable, LoadingStateConsumer(loading, 18)))
            .map { list: List<Transfer> ->
                list.forEach { transfer ->
                    transfer.ext = coin
                }
                list
            }
            .subscribe({
                val list = if (it.isEmpty()) emptyList() else it
                items.addAll(list)
            }, {
                // On failure the error goes to singleLiveEvent and items stays as it was.
                singleLiveEvent.setValue(it)
            })
            .also { addDisposable(it) }
    }

    /**
     * items is cleared before page 1 is requested, so the new page is not appended to the old
     * rows. endDate is renewed, so the reload also covers transfers made since the last load.
     */
    override fun c() {
        AppLog.debug("onClear")
        items.clear()
        endDate = DateTime(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        b(1)
    }

    /**
     * Reloads the transfer list and the count of deposits waiting for confirmation.
     */
    override fun refresh() {
        // The count is set inside map from the reply's pagination total. The reply then goes to
        // WaitDepositListHandler, which ignores it, and errors only get their stack trace printed.
        c()
        @Suppress("UNCHECKED_CAST")
        val waitList = ApiRequests.getWaitDepositList(coin.id, 0, 126, ApiServices.apiV1(), null, null, null, null)
                as Single<FResponse<List<VerifyName>>>
        ServerReplies.unwrap(networkThreadSingle(waitList, null)
                .map { WaitDepositCountHandler(this).invoke(it) as FResponse<List<VerifyName>> })
            .subscribe({ WaitDepositListHandler(it) }, { WaitDepositErrorHandler(it) })
            .also { addDisposable(it) }
    }

    /**
     * Cancels a KRW deposit: the status of the deposit is read first, and only one still waiting
     * ("R") is cancelled.
     */
    fun submit(id: Int?) {
        ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().statusKRW(id), LoadingStateConsumer(loading, 23)))
            .subscribe({ CancelDepositHandler(this, id).invoke(it) }, { @Suppress("UNCHECKED_CAST") CancelDepositErrorHandler(singleLiveEvent as SingleLiveEvent<Any?>).invoke(it) })
            .also { addDisposable(it) }
    }

    /**
     * Creates the coin's wallet address, then reloads the wallet whatever the outcome.
     */
    fun createAddress() {
        // Sends the first sub-coin's seToken, or an empty string when the coin has no sub-coins.
        ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().createWallet(coin.id, coin.subCoins.firstOrNull()?.seToken ?: ""), LoadingStateConsumer(loading, 26)))
            .subscribe({ CreateAddressSuccessHandler(this).invoke(it) }, { CreateAddressErrorHandler(this).invoke(it) })
            .also { addDisposable(it) }
    }

    companion object {
        /**
         * Fetches the coin's wallet and stores it in MarketRepository before publishing it on
         * walletData. A failure only prints the stack trace and leaves walletData unchanged. Both
         * create-address handlers call this.
         */
        fun loadWallet(model: CoinDwViewModel) {
            ServerReplies.unwrap(model.networkThreadSingle(ApiServices.apiV1().getWallet(model.coin.id), LoadingStateConsumer(model.loading, 25)))
                .map { wallet: Wallet ->
                    MarketRepository.getInstance(model.activity)
                        .putWallet(wallet)
                    return@map wallet
                }
                .subscribe({
                    model.walletData.setValue(it)
                }, {
                    it.printStackTrace()
                })
                .also { model.addDisposable(it) }
        }
    }


}
