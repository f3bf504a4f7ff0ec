/*
 * Handles a day picked in a CalendarView of the conclusion filter. It stores the day as a
 * yyyy-MM-dd string in the activity's data and shows the label built from it. The view given at
 * construction decides the target, not the calendar that fired: start_date_ sets fromDate and any
 * other id sets toDate.
 */
package com.walletconnect

import android.view.View
import android.widget.CalendarView
import com.callaria.app.R
import com.callaria.app.ui.main.investment.ConclusionFilterActivity
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime

class ConclusionDateListener(val view: View, val activity: ConclusionFilterActivity) :
    CalendarView.OnDateChangeListener {

    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        activity.let { ac ->
            Logger2.log("$year/$month/$dayOfMonth")
            // CalendarView and Calendar.set both count months from zero, so month 0 is January in
            // the stored string. The log line above prints that raw zero-based month.
            Calendar.getInstance().apply {
                set(year, month, dayOfMonth)
                val text: String
                when (this@ConclusionDateListener.view.id) {
                    R.id.start_date_ -> {
                        ac.data.fromDate = DateTime(timeInMillis).toString("yyyy-MM-dd", Locale.getDefault())
                        // getFrom is read after fromDate is assigned, so the label shows the new
                        // date. The same order holds for toDate and getTo below.
                        text = ac.data.getFrom()
                        (ac.binding as ConclusionFilterBinding).startDate.text = text
                    }
                    else -> {
                        ac.data.toDate = DateTime(timeInMillis).toString("yyyy-MM-dd", Locale.getDefault())
                        text = ac.data.getTo()
                        (ac.binding as ConclusionFilterBinding).endDate.text = text
                    }
                }
            }
        }
    }
}
