/*
 * Shows the daily price table for an ExchangeCoin. The view is inflated through the base class
 * together with the fragment's data. The view model is refreshed when the view exists and on each
 * retry. A click on the help view opens a notice dialog, and other clicks go to the base handler.
 */
package com.walletconnect

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.DailyPriceViewModel

/**
 * 일일시세 Fragment
 * - 일일 시세표 화면
 */
class DailyPriceFragment : Base2Fragment<BindingBase, DailyPriceViewModel, ExchangeCoin>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger2.log(data)
        return super.initViewModelWithData(inflater, container, R.layout.fragment_daily_price, DailyPriceViewModel::class.java, data)
    }

    override fun onViewCreated(view: View) {
        // The first load goes through onRetry, so an initial load and a retry take the same path.
        onRetry()
    }

    override fun onRetry() {
        viewModel.refresh()
    }

    /**
     * bind 와 연결된 view 에서 클릭 이벤트가 있을 시 실행된다.
     */
    override fun onSingleClick(v: View) {
        if (v.id == R.id.help_) {
            val helpDialog = MessageDialog2(requireContext())
            helpDialog.showResIds(R.string.daily_price_notice_title, R.string.daily_price_notice_content, Gravity.START)
        } else {
            super.onSingleClick(v)
        }
    }
}
