/*
 * Shows the daily conclusion screen for the ExchangeCoin passed in as data, binding the layout to
 * a DailyConclusionViewModel. The first display and onRetry both load through viewModel.refresh(),
 * and clicks on amount_ toggle amountVisible.
 */
package com.walletconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.DailyConclusionViewModel

class DailyConclusionFragment :
    Base2Fragment<BindingBase, DailyConclusionViewModel, ExchangeCoin>() {

    /**
     * Starts true and notifies its observers each time an amount_ click flips it.
     */
    val amountVisible = ObservableBoolean(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger2.logFragmentData(data)
        return initViewModelWithData(
            inflater,
            container,
            R.layout.fragment_daily_conclusion,
            DailyConclusionViewModel::class.java,
            data
        )
    }

    override fun onViewCreated(view: View) {
        onRetry()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.amount_ -> amountVisible.set(!amountVisible.get())
            else -> super.onSingleClick(v)
        }
    }

    override fun onRetry() {
        viewModel.refresh()
    }
}
