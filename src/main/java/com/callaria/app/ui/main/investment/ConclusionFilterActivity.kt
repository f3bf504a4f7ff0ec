package com.callaria.app.ui.main.investment

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.SearchFilter
import com.walletconnect.ConclusionFilterBinding
import com.walletconnect.SearchViewModel

/**
 * The filter of the investment lists (order history, fills, pending deposits): the SearchFilter
 * passed as "_data" is edited by the radio groups (FilterCheckListener) and handed back as the
 * result's "_data"; the extra "입금" (deposit) switches to the deposit filter (status instead of
 * order type).
 */
class ConclusionFilterActivity : BaseActivity() {
    lateinit var data: SearchFilter
    @JvmField
    val depositMode = MutableLiveData(false)

    override val binding: ConclusionFilterBinding get() = super.binding as ConclusionFilterBinding

    private val filterBinding: ConclusionFilterBinding get() = binding

    override fun initData() {
        data = intent.getParcelableExtra("_data") ?: SearchFilter(getString(R.string.all))
        depositMode.value = intent.getBooleanExtra("\uc785\uae08", false)
        initViewModel(SearchViewModel::class.java, R.layout.activity_conclusion_filter)
    }

    override fun initView() {
        setDateRangeEnabled(data.period == 4)
        filterBinding.periodText.text = data.getFrom() + " ~ " + data.getTo()
    }

    /** Only a chosen period of 4 (direct) lets the dates be picked on the calendar. */
    fun setDateRangeEnabled(enabled: Boolean) {
        filterBinding.calendarView.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onSingleClick(v: View) {
        when (v) {
            filterBinding.cancelConclusionText -> finish()
            filterBinding.resetConclusionText -> {
                data = SearchFilter(getString(R.string.all))
                initView()
            }
            filterBinding.tabBuying, filterBinding.tabDeposit -> {
                setResult(RESULT_OK, Intent().putExtra("_data", data))
                finish()
            }
            else -> super.onSingleClick(v)
        }
    }

    companion object {
        const val NONE_CODE = 0
    }
}
