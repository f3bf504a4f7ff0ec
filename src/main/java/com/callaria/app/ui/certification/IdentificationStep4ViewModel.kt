package com.callaria.app.ui.certification

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Identify
import com.walletconnect.ah1
import com.walletconnect.c0
import com.walletconnect.gg1
import com.walletconnect.j42
import com.walletconnect.mi
import com.walletconnect.ru

class IdentificationStep4ViewModel(application: Application, data: Identify) :
    ah1(application, data) {

    // 전체 은행 목록
    public val banks: FObservableArrayList<Any> = FObservableArrayList<Any>()
    public val isLoading: ObservableBoolean = ObservableBoolean(false)
    public val keyword: j42 = j42()

    init {
        j42("")
    }

    public val selectedBank: ObservableField<*> = ObservableField<Any>()

    public fun loadBanks() {
        val banks = banks
        // The list is emptied when loading starts. On success the response is appended; on error
        // the list stays empty.
        banks.clear()
        val single = m(mi.b().getBanks(), ru(g_2, 17))
        // addAll is bound to this same list instance, so the success result lands in banks.
        val addAll = banks::addAll
        val onError = `IdentificationStep4ViewModel$getBanks$3`.INSTANCE
        val disposable = c0.g(single).subscribe(
            gg1(20, addAll), gg1(21, onError)
        )
        this.e(disposable)
    }
}
