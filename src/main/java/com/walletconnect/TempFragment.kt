/*
 * A placeholder fragment that inflates fragment_temp with an AppBaseViewModel and leaves every
 * lifecycle and retry hook empty.
 */
package com.walletconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R
import com.callaria.app.base.BaseFragment

class TempFragment: BaseFragment<EmptyLayoutBinding, AppBaseViewModel>() {

    /**
     * Hands inflation and view model setup to initViewModel and returns the view it produces.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initViewModel(
            inflater,
            container,
            R.layout.fragment_temp,
            AppBaseViewModel::class.java
        )

    override fun onViewCreated(view: View) {

    }

    override fun onVisibilityChanged(isVisiblePage: Boolean) {

    }

    override fun onRetry() {
    }
}
