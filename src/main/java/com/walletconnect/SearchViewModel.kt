package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.ui.main.dw.title

internal class SearchViewModel(application: Application) : BaseViewModel(application) {

    init {
        // The title is set once at construction from the search string resource.
        title.set(activity.getString(R.string.transaction_list_search))
    }

}
