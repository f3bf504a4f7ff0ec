/*
 * Writes a date picked in a dialog into the current activity's view model and shows it as
 * yyyy-MM-dd text in its binding. The mode given at construction picks the target: 0 and 1 fill
 * the start and end date of IdentificationInForeignerStep3Activity, and any other value fills the
 * birthday on IdentificationOutForeignerStep3Activity. The activity must be of the class that the
 * mode expects, or the cast throws.
 */
package com.walletconnect

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.callaria.app.ui.certification.IdentificationActivity
import com.callaria.app.ui.certification.IdentificationInForeignerStep3Activity
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity
import org.joda.time.DateTime

class DatePickerListener(
    val activity: IdentificationActivity,
    val mode: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        when(mode){
            0 -> {
                val target = activity as IdentificationInForeignerStep3Activity
                (target.viewModel as DatePickerViewModel).startYear = year
                (target.viewModel as DatePickerViewModel).startMonth = month
                (target.viewModel as DatePickerViewModel).startDay = day
                (target.binding as ActivityIdentificationInforeignerStep3Binding).firstDateText.text = DateTime().withDate(year, month+1, day).toString("yyyy-MM-dd")
            }
            1 -> {
                val target = activity as IdentificationInForeignerStep3Activity
                (target.viewModel as DatePickerViewModel).endYear = year
                (target.viewModel as DatePickerViewModel).endMonth = month
                (target.viewModel as DatePickerViewModel).endDay = day
                (target.binding as ActivityIdentificationInforeignerStep3Binding).secondDateText.text = DateTime().withDate(year, month+1, day).toString("yyyy-MM-dd")
            }
            else -> {
                val target = activity as IdentificationOutForeignerStep3Activity
                (target.viewModel as DateInfoViewModel).year = year
                (target.viewModel as DateInfoViewModel).month = month
                (target.viewModel as DateInfoViewModel).day = day
                (target.binding as ActivityIdentificationOutforeignerStep3Binding).birthdayText.text = DateTime().withDate(year, month+1, day).toString("yyyy-MM-dd")
                (target.binding as ActivityIdentificationOutforeignerStep3Binding).birthdayText.isSelected = true
            }
        }
    }
}
