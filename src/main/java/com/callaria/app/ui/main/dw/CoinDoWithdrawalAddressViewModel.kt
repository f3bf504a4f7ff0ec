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
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.c0
import com.walletconnect.h2
import com.walletconnect.j42
import com.walletconnect.m40
import com.walletconnect.mi
import com.walletconnect.n40
import com.walletconnect.qz0
import com.walletconnect.ru
import com.walletconnect.y40
import io.reactivex.Single
import kotlin.math.max

class CoinDoWithdrawalAddressViewModel(application: Application, val address: WithdrawalAddress) : BaseViewModel(application), qz0 {

    val addressList = FObservableArrayList<WithdrawalAddress>()

    val loading5 = j42(false)
    val emptyFlag = j42(false)

    val tagRequired = ObservableBoolean(false)
    val authMode = ObservableBoolean(false)
    val errorFlag = j42(false)
    val authAddress = AuthenticationAddress(FConstant.OperationMode.SELECT)

    val verified = ObservableBoolean(false)
    val addressItems = ObservableArrayList<Any?>()
    val selection = j42<Any>(null)
    val label = ObservableField<String?>("")
    val memo = j42<String?>("")
    val tag = j42<String?>("")
    /**
     * The coin is parsed from the address's coinJson and may be null. In that case init skips all
     * metamask loading.
     */
    val coin = FConstant.getGson().b(Coin::class.java, address.coinJson)

    init {
        message.set(getActivity().getString(R.string.coin_do_withdrawal, address.names))
        tagRequired.set(address.tagYn?.run { isNotEmpty() && (this == "Y" || this == "true") } ?: false)
        coin?.run {
            h2.r(this)
            // A platform id takes priority over sub-coins. The larger of the two ids becomes cidx
            // for authenticated addresses, so platformId 0 and authPlatformId 3 give cidx 3.
            if (platformId > 0 || authPlatformId > 0) {
                val cidx = max(platformId, authPlatformId)
                authAddress.cidx = cidx
                addDisposable(c0.g(loadMetamaskList()
                        .map(n40(GetAddressStep5(cidx, this@CoinDoWithdrawalAddressViewModel), 7))
                        .flatMap(n40(GetAddressStep6(cidx, this@CoinDoWithdrawalAddressViewModel), 8)))
                        .filter(y40(2, GetAddressStep7))
                        .subscribe())
            } else {
                errorFlag.i(false)
                // Only coins with sub-coins load the metamask list here, and the address's seToken
                // is passed through the steps.
                if (subCoins.size > 0) {
                    val seToken = address.seToken
                    addDisposable(c0.g(loadMetamaskList()
                            .map(n40(GetAddressStep1(this@CoinDoWithdrawalAddressViewModel, seToken), 4))
                            .flatMap(n40(GetAddressStep2(this@CoinDoWithdrawalAddressViewModel, seToken), 5))
                            .flatMap(n40(GetAddressStep3(this@CoinDoWithdrawalAddressViewModel), 6)))
                            .filter(y40(0, GetAddressStep4))
                            .subscribe())
                }
            }
        }
        h2.r(address)
    }

    override fun a(): ObservableArrayList<WithdrawalAddress> {
        return addressList
    }

    override fun c() {
        addressList.clear()
        // A refresh clears the list and reloads from page 1.
        b(1)
    }

    // In auth mode the page comes from the authenticated addresses of the selected platform.
    override fun b(page: Any?) {
        // Pages that are not Int are ignored, and nothing is requested for them.
        if (page is Int) {
            h2.r(page)
            addDisposable(if (!authMode.get()) {
                // Normal mode asks for 20 addresses per page for address.coinId.
                c0.g(networkThreadSingle(mi.b().getAddressList(address.coinId, page, 20), ru(loading, 5)))
                        .map(n40(AddressGetDataStep2(this), 2))
                        .subscribe(m40(10, AddressGetDataStep3(this)), m40(11, AddressGetDataError))
            } else {
                c0.g(networkThreadSingle(mi.b().getAuthAddress(authAddress.cidx, page), ru(loading, 6)))
                        .map(n40(AddressGetDataStep6, 3))
                        .subscribe(m40(12, AddressGetDataStep7(this)), m40(13, AddressGetDataStep8))
            })
        }
    }

    fun loadMetamaskList(): Single<List<WithdrawalAddress>> {
        // The metamask list goes through DataTypeTransformer before the init steps map it.
        return networkThreadSingle(mi.g().getMetamaskList(), ru(loading, 8))
                .compose(DataTypeTransformer())
    }

    fun refreshVerified() {
        // Pending is true only when verified is set and an address is selected.
        pending.set(verified.get() && selection.d() != null)
    }

    fun appendAddresses(data: List<WithdrawalAddress>) {
        h2.r(data)
        // liveData gets true for an empty page and false when addresses were appended.
        liveData.i(if (data.isNotEmpty()) {
            addressList.addAll(data)
            false
        } else {
            addressList.addAll(emptyList())
            true
        })
    }
}
