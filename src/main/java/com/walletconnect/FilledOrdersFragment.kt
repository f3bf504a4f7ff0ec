/*
 * Fragment that shows the investment tab's filled orders. It loads the first page as soon as its
 * view exists, and reloads from scratch whenever onRetry is called. The filter button opens the
 * filter screen with the current filter. That screen's result comes back through the launcher
 * registered at construction, which hands it to ActivityResultDispatcher kind 8.
 */
package com.walletconnect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.ui.certification.ActivityResultDispatcher
import com.callaria.app.ui.main.investment.ConclusionFilterActivity
import com.callaria.app.ui.main.investment.InvestmentViewModel

/**
 * The investment tab's filled orders (fragment_conclusion_list, sub-tab 2): the user's completed
 * orders page by page (InvestmentViewModel), narrowed by the filter screen (ActivityResultDispatcher
 * kind 8 applies its result).
 */
class FilledOrdersFragment : BaseFragment<FragmentConclusionListBinding, InvestmentViewModel>() {

    /**
     * Registering as a field initializer means this runs during construction, before the fragment
     * is started, which AndroidX requires for registerForActivityResult.
     */
    private val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 8)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initViewModel(inflater, container, R.layout.fragment_conclusion_list, InvestmentViewModel::class.java)

    override fun onViewCreated(v: View) {
        // The list starts loading as soon as the view exists, without waiting for user input.
        onRetry()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // The current filter goes out as "_data", so the filter screen opens with what is
            // already applied.
            R.id.filter_ -> filterLauncher.launch(
                Intent(requireContext(), ConclusionFilterActivity::class.java).putExtra("_data", viewModel.filter)
            )
            else -> super.onSingleClick(v)
        }
    }

    override fun onRetry() {
        // refresh reloads the list from the start rather than appending another page.
        viewModel.refresh()
    }
}
