/*
 * Backs a paged list of questions fetched with getMyQuestions. items is the list exposed through
 * source, and getData loads one page and passes the reply to OnDataFunction. refresh restarts from
 * page 1.
 */
package com.callaria.app.ui.ext

import android.app.Application
import androidx.databinding.ObservableList
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.walletconnect.ItemsProvider
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.functions.Consumer

class QuestionListViewModel(application: Application) : BaseViewModel(application), ItemsProvider {
    init {
        message.set(context.getString(R.string.questions))
    }

    @JvmField
    val items = FObservableArrayList<Any?>()

    override fun source(): ObservableList<Any?>? {
        return items
    }

    override fun getData(page: Any?) {
        // A null or non-Int page, such as the string "2", is ignored without a request.
        if (page == null || page !is Int) {
            return
        }
        AppLog.debug(page)
        val disposable = ServerReplies.unwrap(
                ApiServices
                        .apiV1()
                        .getMyQuestions(page)
                        .networkThread(LoadingStateConsumer(loading, 1))
        )
                .subscribe(
                        OnDataFunction(this)::invoke,
                        Consumer<Throwable> { it.printStackTrace() }
                )
        addDisposable(disposable)
    }

    override fun refresh() {
        // Cleared before the request, so the list stays empty until the page 1 reply is handled.
        items.clear()
        getData(1)
    }

}
