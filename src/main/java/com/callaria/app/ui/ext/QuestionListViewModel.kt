package com.callaria.app.ui.ext

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.walletconnect.c0
import com.walletconnect.h2
import com.walletconnect.mi
import com.walletconnect.qz0
import com.walletconnect.ru
import com.walletconnect.yi2

class QuestionListViewModel(application: Application) : BaseViewModel(application), qz0 {
    init {
        title.set(context.getString(R.string.questions))
    }

    val items = FObservableArrayList<Any>()

    override fun a(): ObservableArrayList<Any>? {
        return items
    }

    /**
     * A null or non-Int page is ignored without a request.
     */
    override fun b(page: Any?) {
        if (page == null || page !is Int) {
            return
        }
        h2.r(page)
        val disposable = c0.g(
                mi
                        .b()
                        .getMyQuestions(page)
                        .networkThread(ru(loading, 1))
        )
                .subscribe(
                        this::applyQuestions,
                        yi2<Throwable>(0, Throwable::printStackTrace)
                )
        addDisposable(disposable)
    }

    /**
     * Clears the list before asking for page 1, so old entries are dropped on refresh.
     */
    override fun c() {
        items.clear()
        b(1)
    }

}
