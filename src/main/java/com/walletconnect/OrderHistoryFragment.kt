/*
 * Order history screen bound to OrderHistoryViewModel through fragment_order_history. Once the
 * view exists, it hides the retry layout and asks the view model to refresh. It listens for
 * trade_notice events between resume and pause. The filter button opens ConclusionFilterActivity
 * with the view model's current filter as _data, and results return through the launcher's
 * ActivityResultDispatcher.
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
import com.callaria.app.ui.main.investment.OrderHistoryViewModel

class OrderHistoryFragment : BaseFragment<CancelableFragmentBinding, OrderHistoryViewModel>() {

    private val mTradeNoticeObserver = AppEventReceiver(this, 8)
    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is started.
     */
    private val mFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 9)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = initViewModel(inflater, container, R.layout.fragment_order_history, OrderHistoryViewModel::class.java)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Subscribes to "trade_notice" events each time the screen resumes, as onPause's onFinish
        // unregisters them.
        viewModel.registerReceiver(mTradeNoticeObserver, "trade_notice")
    }

    override fun onPause() {
        viewModel.onFinish()
        super.onPause()
    }

    override fun onViewCreated(view: View) {
        binding.needRefreshLayout.isSelected = true
        binding.needRefreshLayout.visibility = View.GONE
        viewModel.refresh()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.filter_ -> {
                val n = viewModel.filter
                val intent = Intent(requireContext(), ConclusionFilterActivity::class.java)
                intent.putExtra("_data", n)
                mFilterLauncher.launch(intent)
            }
            // Tapping the retry layout follows the same path as onRetry.
            R.id.need_refresh_layout_ -> onRetry()
            else -> super.onSingleClick(v)
        }
    }

    override fun onRetry() {
        binding.needRefreshLayout.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        // The retry layout is hidden and the spinner stopped first, and the refresh then runs 300
        // ms later, posted on refreshLayout so it runs on the UI thread.
        binding.refreshLayout.postDelayed({ viewModel.refresh() }, 300L)
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
