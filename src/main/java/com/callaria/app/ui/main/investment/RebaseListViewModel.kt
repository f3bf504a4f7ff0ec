package com.callaria.app.ui.main.investment

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Coin
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.c0
import com.walletconnect.h2
import com.walletconnect.j42
import com.walletconnect.mi
import com.walletconnect.qz0
import com.walletconnect.ru

class RebaseListViewModel(application: Application, val symbol: String) : BaseViewModel(application), qz0 {

    val items = FObservableArrayList<Any>()
    val coin = j42<Coin>()
    val page = j42(0)
    val firstPage = 1

    init {
        h2.r(symbol)
    }

    override fun a(): ObservableArrayList<*> = items

    /**
     * While the coin is unknown, the requested page is dropped; after the lookup, firstPage is
     * loaded instead.
     */
    override fun b(page: Any?) {
        // The coin has to be known before a page can be requested
        if (coin.d() == null) {
            val disposable = CoinRepository.getInstance(activity).getCoinByCode(symbol)
                .map { it }
                .subscribe({
                    coin.i(it)
                    // Re-entering with the coin now set passes the check above and requests the
                    // first page.
                    b(firstPage)
                }, { singleLiveEvent.value = it })
            addDisposable(disposable)
            return
        }
        if (page != null && page is Int) {
            val api = mi.b()
            val disposable = c0.g(
                handleRequest(api.getRebaseList(page, coin.d()!!.id, 20), ru(loading, 16))
                    .map { response -> response }
            )
                .subscribe({
                    items.addAll(it.list)
                }, { it.printStackTrace() })
            addDisposable(disposable)
        }
    }

    override fun c() {
        // If the coin lookup has not finished yet, this starts it again rather than requesting a
        // page.
        items.clear()
        b(firstPage)
    }
}
