/*
 * Loads connection-info records page by page for a paging list. a() exposes the shared items list.
 * b() requests one page from an Int id and hands the reply to ConnectionInfoOnDataCallback(this).
 * c() clears the list and restarts from id 1. Every request sends the timestamp fixed at
 * construction.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Application

import androidx.databinding.ObservableArrayList

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.PagingItemsProvider
import com.walletconnect.LoadingStateConsumer

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ConnectionInfoListViewModel(application: Application) : BaseViewModel(application),
    PagingItemsProvider {

    val items = FObservableArrayList<Any>()
    /**
     * Captured once at construction, so every page request from this view model sends the same
     * timestamp, the time in UTC that its literal 'Z' names.
     */
    val timestamp: String = DateTime(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    init {
        message.set(activity.getString(R.string.connection_info))
    }

    override fun a(): ObservableArrayList<Any> {
        return items
    }

    override fun b(lastId: Any?) {
        // Any value that is not an Int, null included, is dropped without a request or an error.
        if (lastId !is Int) {
            return
        }

        AppLog.debug(lastId)
        // The request carries lastId, the construction timestamp, 20 and a fixed string. Loading
        // is tracked on the shared loading flag through LoadingStateConsumer. The reply passes
        // through ServerReplies.unwrap before success and error go to the two callbacks.
        val disposable = ServerReplies.unwrap(
            networkThreadSingle(
                ApiServices.apiV1().getConnectionInfo(lastId, timestamp, 20, "2017-01-01T15:00:00.000Z"),
                LoadingStateConsumer(loading, 18)
            )
        )
            .subscribe(
                ConnectionInfoOnDataCallback(this)::invoke,
                ConnectionInfoErrorCallback::invoke
            )
        addDisposable(disposable)
    }

    override fun c() {
        // Clearing first means a refresh starts from an empty list. The timestamp is not renewed,
        // so a refresh sends the same value as the first load.
        items.clear()
        b(1)
    }
}
