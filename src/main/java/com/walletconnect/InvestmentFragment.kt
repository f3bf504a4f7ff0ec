/*
 * Shows investment pages in a ViewPager2 tied to a TabLayout, opening on the tab index passed in
 * the "_data" argument. onCreateView builds the view model and then registers three listeners on
 * it under "move", "trade_notice" and "remove". The pager is set up only the first time the
 * fragment becomes visible, and onDestroyView releases the view model.
 */
package com.walletconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.ui.main.investment.InvestmentFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator

class InvestmentFragment : BaseFragment<TabPagerBinding2, InvestmentViewModel2>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    private var selectedTab = DEFAULT_TAB

    private val tradeNoticeListener: TradeNoticeListener =
        TradeNoticeListener(this)
    private val moveListener: PageActionReceiver =
        PageActionReceiver(this, 1)
    private val removeListener: PageActionReceiver =
        PageActionReceiver(this, 0)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        arguments?.let { 
            if (it.containsKey("_data")) {
                selectedTab = it.getInt("_data",DEFAULT_TAB)
            }
        }

        val view = initViewModel(inflater, container, R.layout.fragment_invesment, InvestmentViewModel2::class.java)
        // These calls need viewModel, so they must stay after initViewModel.
        viewModel.addListener(moveListener, "move")
        viewModel.addListener(tradeNoticeListener, "trade_notice")
        viewModel.addListener(removeListener, "remove")
        return view
    }

    override fun onViewCreated(view: View) {
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // isDataLoaded makes this setup run only once, even if visibility toggles again.
        if (visible && !isDataLoaded) {
            val viewPager: ViewPager2 = binding.viewPager
            // Swiping is off, so pages change only through the tabs or currentItem.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = InvestmentFragmentAdapter(this, lifecycle)
            // Keeping as many offscreen pages as the adapter has items keeps every page alive once
            // it is created.
            viewPager.offscreenPageLimit = viewPager.adapter!!.itemCount
            TabLayoutMediator(
                binding.tabLayout, viewPager, TabConfigurator(this, 3)
            ).attach()
            viewPager.currentItem = selectedTab
            isDataLoaded = true
        }
    }

    override fun onDestroyView() {
        viewModel.release()
        super.onDestroyView()
    }

}
