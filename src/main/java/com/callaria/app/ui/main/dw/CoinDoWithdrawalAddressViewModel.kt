/*
 * Backs the screen where a withdrawal address for one coin is chosen or typed. Construction parses
 * the coin from address.coinJson and, for a coin with a platform id or with sub-coins, runs a
 * chain that starts from loadMetamaskList. Paging goes through the a/b/c methods: c clears
 * addressList and reloads page 1, and b fetches a page either from the plain address list or, in
 * authMode, from the authenticated addresses for authAddress.cidx. checkAddress validates the
 * typed address and tag before the caller's next step, and refreshVerified keeps pending in step
 * with verified and selection.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.NetworkChain
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ApiServices
import com.walletconnect.FunctionOrPolicyCheck
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.KotlinFunctionPredicate
import io.reactivex.Single
import kotlin.math.max

/**
 * The address's Java getter is getModel, which leaves the name getAddress free for memo.
 */
class CoinDoWithdrawalAddressViewModel(application: Application, @get:JvmName("getModel") val address: WithdrawalAddress) : BaseViewModel(application), PagingItemsProvider {

    val addressList = FObservableArrayList<WithdrawalAddress>()

    val loading5 = MutableLiveData(false)
    val emptyFlag = MutableLiveData(false)

    val tagRequired = ObservableBoolean(false)
    val authMode = ObservableBoolean(false)
    val errorFlag = MutableLiveData(false)
    val authAddress = AuthenticationAddress(FConstant.OperationMode.SELECT)

    @JvmField
    val verified = ObservableBoolean(false)
    val addressItems = ObservableArrayList<Vasp>()
    val selection = MutableLiveData<Vasp>(null)
    @JvmField
    val label = ObservableField<String?>("")
    /**
     * memo holds the address text the user types, and checkAddress sends it as the address; its
     * Java getter is getAddress, and the getter of tag is getMemo.
     */
    @get:JvmName("getAddress") val memo = MutableLiveData<String?>("")
    @get:JvmName("getMemo") val tag = MutableLiveData<String?>("")
    @JvmField
    val coin = FConstant.gson.fromJson(address.coinJson, Coin::class.java)

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, address.names))
        tagRequired.set(address.tagYn?.run { isNotEmpty() && (this == "Y" || this == "true") } ?: false)
        coin?.run {
            AppLog.debug(this)
            if (platformId > 0 || authPlatformId > 0) {
                // Example: platformId 0 and authPlatformId 7 give cidx 7, the value b later sends
                // as authAddress.cidx in auth mode.
                val cidx = max(platformId, authPlatformId)
                authAddress.cidx = cidx
                addDisposable(ServerReplies.unwrap(loadMetamaskList()
                        .map(FunctionOrPolicyCheck(CoinDoWithdrawalAddressViewModelGetAddress5(cidx, this@CoinDoWithdrawalAddressViewModel), 7))
                        .flatMap(FunctionOrPolicyCheck(CoinDoWithdrawalAddressViewModelGetAddress6(cidx, this@CoinDoWithdrawalAddressViewModel), 8)))
                        .filter(KotlinFunctionPredicate(2, CoinDoWithdrawalAddressViewModelGetAddress7))
                        .subscribe())
            } else {
                // Coins without a platform id start with errorFlag false, which getPrivateEnabled
                // exposes; only coins with sub-coins then load the network list, passing
                // address.seToken to the first two steps.
                errorFlag.setValue(false)
                if (subCoins.size > 0) {
                    val seToken = address.seToken
                    addDisposable(ServerReplies.unwrap(loadMetamaskList()
                            .map(FunctionOrPolicyCheck(CoinDoWithdrawalAddressViewModelGetAddress1(this@CoinDoWithdrawalAddressViewModel, seToken), 4))
                            .flatMap(FunctionOrPolicyCheck(CoinDoWithdrawalAddressViewModelGetAddress2(this@CoinDoWithdrawalAddressViewModel, seToken), 5))
                            .flatMap(FunctionOrPolicyCheck(CoinDoWithdrawalAddressViewModelGetAddress3(this@CoinDoWithdrawalAddressViewModel), 6)))
                            .filter(KotlinFunctionPredicate(0, CoinDoWithdrawalAddressViewModelGetAddress4))
                            .subscribe())
                }
            }
        }
        AppLog.debug(address)
    }

    override fun a(): ObservableArrayList<WithdrawalAddress> {
        return addressList
    }

    /**
     * Resets paging: addressList is cleared first so page 1 is not appended after old rows.
     */
    override fun c() {
        addressList.clear()
        b(1)
    }

    // In auth mode the page comes from the authenticated addresses of the selected platform.
    override fun b(page: Any?) {
        // A page that is not an Int is ignored, and nothing is requested.
        if (page is Int) {
            AppLog.debug(page)
            addDisposable(if (!authMode.get()) {
                // Plain mode requests pages of 20 addresses for address.coinId; the disposable of
                // whichever branch runs is the one kept.
                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getAddressList(address.coinId, page, 20), LoadingStateConsumer(loading, 5)))
                        .map(FunctionOrPolicyCheck(CoinDoWithdrawalAddressViewModelGetData12(this), 2))
                        .subscribe(KotlinFunctionConsumer(10, CoinDoWithdrawalAddressViewModelGetData13(this)), KotlinFunctionConsumer(11, CoinDoWithdrawalAddressViewModelGetData14))
            } else {
                // Auth mode sends authAddress.cidx, which init sets only when the coin has a
                // platform id or auth platform id.
                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getAuthAddress(authAddress.cidx, page), LoadingStateConsumer(loading, 6)))
                        .map(FunctionOrPolicyCheck(CoinDoWithdrawalAddressViewModelGetData16, 3))
                        .subscribe(KotlinFunctionConsumer(12, CoinDoWithdrawalAddressViewModelGetData17(this)), KotlinFunctionConsumer(13, CoinDoWithdrawalAddressViewModelGetData18))
            })
        }
    }

    fun loadMetamaskList(): Single<List<NetworkChain>> {
        return networkThreadSingle(ApiServices.etcApi().getMetamaskList(), LoadingStateConsumer(loading, 8))
                .compose(DataTypeTransformer())
    }

    fun refreshVerified() {
        // pending becomes true only when verified is set and a Vasp is selected, so call this
        // after either of them changes.
        pending.set(verified.get() && selection.value != null)
    }

    fun appendAddresses(data: List<WithdrawalAddress>) {
        AppLog.debug(data)
        // liveData gets true when the page is empty and false otherwise; the empty branch adds
        // nothing to addressList.
        liveData.setValue(if (data.isNotEmpty()) {
            addressList.addAll(data)
            false
        } else {
            addressList.addAll(emptyList())
            true
        })
    }

    /** The screen's coin (the address book screens are started with it). */
    val model2: Coin? get() = coin

    /** Set when the list is to be loaded again (onRetry). */
    val retry = MutableLiveData(false)

    fun onData(list: MutableList<WithdrawalAddress>) = appendAddresses(list)

    /**
     * Checks the typed address (and tag) with the server; the result (an address of this
     * exchange or not) goes to address.local, then nextStep runs. In auth mode a non-inner
     * address is refused first (CheckAddress2).
     */
    fun checkAddress(nextStep: () -> Unit) {
        // The address sent is the trimmed memo text, and the tag is the trimmed tag, or "" when
        // tag is null.
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().checkAddress(address.coinId, memo.value.toString().trim(), tag.value?.trim() ?: ""), LoadingStateConsumer(loading, 7)))
                .map(FunctionOrPolicyCheck(CoinDoWithdrawalAddressViewModelCheckAddress2(this), 11))
                .subscribe(KotlinFunctionConsumer(14, CoinDoWithdrawalAddressViewModelCheckAddress3(this, nextStep)), KotlinFunctionConsumer(15, CoinDoWithdrawalAddressViewModelCheckAddress4(singleLiveEvent))))
    }

    /** Loads the exchanges a withdrawal can be sent to (travel rule) into addressItems. */
    fun getTravelVasps() {
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getTravelVasps(), LoadingStateConsumer(loading, 12)))
                .subscribe(KotlinFunctionConsumer(16, CoinDoWithdrawalAddressViewModelGetTravelVasps1(this)), KotlinFunctionConsumer(17, CoinDoWithdrawalAddressViewModelGetTravelVasps2)))
    }

    // The names the layout's binding reads.
    fun getListVisible() = tagRequired
    /**
     * Each getter returns the field object itself, so the binding observes the same instance; for
     * example, getSubmitEnabled is the pending that refreshVerified updates.
     */
    fun getVasp() = selection
    fun getSubmitEnabled() = pending
    fun getPrivateEnabled() = errorFlag
    fun getAddresses() = addressList
    fun getPrivateMode() = authMode
    fun getEmptyVisible() = emptyFlag
    fun getPrivateLabel() = label
}
