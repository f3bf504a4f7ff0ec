/*
 * On creation, the view model puts the transaction_list_search string, read through its activity,
 * into its message field.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

internal class SearchViewModel(application: Application) : BaseViewModel(application) {

    init {
        message.set(activity.getString(R.string.transaction_list_search))
    }

}
