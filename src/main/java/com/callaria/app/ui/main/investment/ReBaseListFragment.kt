/*
 * Fragment that shows a list backed by a RebaseListViewModel, which is created with a symbol taken
 * from the fragment's arguments. Loading waits until the page first becomes visible. It then runs
 * through onRetry, which stops the refresh spinner and requests the first page after a delay. The
 * view model is finished when the view is destroyed.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.ui.main.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import com.walletconnect.ListFragmentBinding
import com.walletconnect.DataExtra
import com.callaria.app.base.registerRefresh

class ReBaseListFragment :
    BaseFragment<ListFragmentBinding, RebaseListViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reading symbol here triggers its lazy initializer, so the arguments must already be set;
        // with no arguments the symbol is an empty string.
        return initViewModelWithData(inflater, container, R.layout.fragment_rebase_list, RebaseListViewModel::class.java, symbol).apply {
            viewModel.registerRefresh(eventHandler)
        }
    }

    override fun onDestroyView() {
        viewModel.onFinish()
        super.onDestroyView()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // loads the list the first time the page becomes visible
        if(isVisibleToUser && !isDataLoaded) {
            // The flag is set before onRetry, so a repeated visible hint does not start a second
            // load.
            isDataLoaded = true
            onRetry()
        }
    }

    override fun onRetry() {
        binding.swipeRefreshLayout.isRefreshing = false
        // The first page is requested 300 ms later through the refresh layout's message queue.
        binding.swipeRefreshLayout.postDelayed({ viewModel.getData(viewModel.firstPage) }, 300)
    }

    private val symbol: String by lazy { arguments?.let { DataExtra.fromArguments(it) } ?: "" }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
