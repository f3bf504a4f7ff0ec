/*
 * Cuts a loaded Conclusion list down to today's entries. It first stamps every entry, kept or not,
 * with the view model's coin and b_close, then returns a new list.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Conclusion
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class DailyConclusionTodayFilter(private val viewModel: DailyConclusionViewModel) : (List<Conclusion>) -> List<Conclusion> {
    override fun invoke(items: List<Conclusion>): List<Conclusion> {
        val list = ArrayList<Conclusion>()
        items.forEach {
            it.coin = viewModel.coin
            it.b_close = viewModel.coin.b_close

                //only today
            if (it.time >= LocalDate()
                    .toDateTimeAtStartOfDay()
                    .millis
            ) { // start of day
                // An item is kept when its time is at or after the start of the current local day
                // in epoch millis. That bound is computed again for each item.
                list.add(it)
            }
        }
        return list
    }
}
