/*
 * Collects business details for the identification flow: name, registration number, industry,
 * founding date and address. The chosen date is written into the view model's year, month and day
 * and shown in dateText as yyyy-MM-dd. An address search launched for a result supplies the zone
 * code and base address through the view model. updateNextButton derives the view model's pending
 * value from input lengths, the zone code and cancellable. The complete click copies each field
 * into identify and routes to a step-4 screen by nationality.
 */
package com.callaria.app.ui.certification

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import com.callaria.app.R
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.AddressWebActivity
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.ActivityIdentificationStep332Binding
import com.walletconnect.IdentificationViewModel3
import androidx.activity.result.ActivityResultLauncher
import org.joda.time.DateTime

class IdentificationStep3_3_2Activity : IdentificationActivity(),
    DatePickerDialog.OnDateSetListener {

    /**
     * Result launchers must be registered before the activity starts, which is why this is a field
     * initializer; the search_address_ click launches it.
     */
    private val addressSearchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 6))

    override fun initView() {
        AppLog.debug(identify)
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_step3_3_2, IdentificationViewModel3::class.java, identify)
    }

    /**
     * The next button needs a business name, an ID of at least 8 characters, an industry of at
     * least 2 characters, a zone code from the search, and cancellable.
     */
    fun updateNextButton() {
        (viewModel as IdentificationViewModel3).pending.set(
            (binding as ActivityIdentificationStep332Binding).secondInput.text.toString().isNotEmpty()
                    && (binding as ActivityIdentificationStep332Binding).thirdInput.text.toString().length >= 8
                    && (binding as ActivityIdentificationStep332Binding).firstInput.text.toString().length >= 2
                    && (viewModel as IdentificationViewModel3).address.value?.zonecode.orEmpty().isNotEmpty()
                    && cancellable
        )
    }

    /**
     * DatePicker reports a 0-based month, so the view model keeps 0 to 11 for reopening the dialog
     * while the text uses month + 1; picking the third day of the third month of year Y stores
     * month 2 and shows Y-03-03.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        (viewModel as IdentificationViewModel3).year = year
        (viewModel as IdentificationViewModel3).month = month
        (viewModel as IdentificationViewModel3).day = dayOfMonth

        (binding as ActivityIdentificationStep332Binding).dateText.setText(DateTime().withDate(year, month + 1, dayOfMonth).toString("yyyy-MM-dd"))
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // The dialog opens on year/month/day, which onDateSet keeps with the 0-based month.
            R.id.date_ -> {
                DatePickerDialog(
                    context,
                    this,
                    (viewModel as IdentificationViewModel3).year,
                    (viewModel as IdentificationViewModel3).month,
                    (viewModel as IdentificationViewModel3).day
                ).show()
            }
            R.id.search_address_ -> {
                // Keyboard hiding is best effort; a RuntimeException is ignored so the search
                // still launches.
                try {
                    v.clearFocus()
                    val imm = v.context.getSystemService("input_method") as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                } catch (e: RuntimeException) {
                }

                val intent = Intent(this, AddressWebActivity::class.java)
                intent.putExtra("_data", WebBase(getString(R.string.search_address)))
                addressSearchLauncher.launch(intent)
            }
            R.id.complete_ -> {
                // Field mapping: secondInput becomes bizNm, thirdInput bizIdNumber, firstInput
                // induty and extraInput bizNumber, matching the length checks in updateNextButton.
                identify.bizNm = ServerReplies.textOf((binding as ActivityIdentificationStep332Binding).secondInput)
                identify.bizIdNumber = ServerReplies.textOf((binding as ActivityIdentificationStep332Binding).thirdInput)
                // Industry is trimmed directly instead of going through ServerReplies.textOf like the other
                // fields.
                identify.induty = (binding as ActivityIdentificationStep332Binding).firstInput.text.toString().trim()
                // foundDate is only overwritten when a date has been chosen, so an empty date
                // field leaves any value already in identify untouched.
                if ((binding as ActivityIdentificationStep332Binding).dateText.text.toString().trim().isNotEmpty()) {
                    identify.foundDate = (binding as ActivityIdentificationStep332Binding).dateText.text.toString().trim()
                }
                identify.bizNumber = ServerReplies.textOf((binding as ActivityIdentificationStep332Binding).extraInput)
                // Zone code and base address are null if no search result was stored.
                identify.bizAddr1 = (viewModel as IdentificationViewModel3).address.value?.zonecode
                identify.bizAddr2 = (viewModel as IdentificationViewModel3).address.value?.getDefaultAddress()
                identify.bizAddr3 = ServerReplies.textOf((binding as ActivityIdentificationStep332Binding).addressText)

                // Same routing as the other step-3 screens: s_nationality first, then
                // isDomestic(), else the outside-foreigner screen.
                IdentificationActivity.startActivityWithIdentify(
                    this,
                    if (identify.s_nationality) IdentificationStep4Activity::class.java else if (identify.isDomestic()) IdentificationInForeignerStep4Activity::class.java else IdentificationOutForeignerStep4Activity::class.java,
                    identify
                )
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
