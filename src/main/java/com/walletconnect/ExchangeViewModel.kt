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
class ExchangeViewModel(application: Application) : ExchangeCategory(application) {
    /** Board type of the banners. */
    val page = 1
    val items = ObservableArrayList<Board>()
    val notice: MutableLiveData<Board> get() = board
    val noticeVisible: ObservableBoolean get() = currentPage
    val searchText: ObservableField<String> get() = categoryName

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

/**
 * The exchange tab's state as its binding (ExchangeCategoryBinding) reads it: the search text
 * (categoryName), the newest notice (board) and whether the notice strip shows (currentPage).
 */
abstract class ExchangeCategory(application: Application) : BaseViewModel(application) {
    @JvmField
    val categoryName = ObservableField<String>("")

    @JvmField
    val board = MutableLiveData<Board>()

    @JvmField
    val currentPage = ObservableBoolean(false)
}
