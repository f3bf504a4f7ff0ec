package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Board

/**
 * View model of the exchange tab: the banner boards, the newest notice strip, the sort state of
 * the four list columns and the search text.
 */
class ExchangeViewModel(application: Application) : BaseViewModel(application) {
    /** Board type of the banners. */
    val page = 1
    val items = ObservableArrayList<Board>()
    val notice = MutableLiveData<Board>()
    val noticeVisible = ObservableBoolean(false)
    val searchText = ObservableField<String>("")

    val coinNameSort = MutableLiveData<Int>(0)
    val rateSort = MutableLiveData<Int>(0)
    val marketPriceSort = MutableLiveData<Int>(0)
    val amountSort = MutableLiveData<Int>(0)

    fun onData(data: List<Board>) {
        items.clear()
        items.addAll(data)
    }

    fun setNoticeData(data: List<Board>) {
        notice.value = data.firstOrNull()
        noticeVisible.set(data.isNotEmpty())
    }

    fun onContentsClick() {
        noticeVisible.set(false)
    }
}
