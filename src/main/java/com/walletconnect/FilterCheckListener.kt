/*
 * Copies radio-group choices into the filter data of a ConclusionFilterActivity. listenerType
 * selects the field: 0 writes period, 1 writes orderType, and any other value writes tradStatus.
 * activity is lateinit, so it must be assigned before the first check change or the access throws.
 */
package com.walletconnect

import android.widget.RadioGroup
import com.callaria.app.R
import com.callaria.app.ui.main.investment.ConclusionFilterActivity

class FilterCheckListener(val listenerType: Int) : RadioGroup.OnCheckedChangeListener {
    lateinit var activity: ConclusionFilterActivity

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (listenerType) {
            0 -> {
                // Any id not listed maps to 0, including the -1 a RadioGroup reports when it is
                // cleared.
                activity.data.period = when (checkedId) {
                    R.id.month_ -> 1
                    R.id.three_month_ -> 2
                    R.id.half_year_ -> 3
                    R.id.direct_ -> 4
                    else -> 0
                }
                // Only period 4, the direct_ button, enables the date range; the from/to texts are
                // then reread so they match the new period.
                activity.setDateRangeEnabled(activity.data.period == 4)
                activity.binding.fromDateText.text = activity.data.getFrom()
                activity.binding.toDateText.text = activity.data.getTo()
            }

            1 -> {
                activity.data.orderType = when (checkedId) {
                    R.id.buying_ -> 1
                    R.id.selling_ -> 2
                    else -> 0
                }
                Logger2.log(activity.data.orderType)
            }

            else -> {
                activity.data.tradStatus = when (checkedId) {
                    R.id.wait_ -> 1
                    R.id.request_ -> 2
                    R.id.complete_ -> 3
                    else -> 0
                }
                Logger2.log(activity.data.tradStatus)
            }
        }
    }
}
