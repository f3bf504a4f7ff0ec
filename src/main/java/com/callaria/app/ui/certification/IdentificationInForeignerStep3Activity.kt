/*
 * Collects two name entries, a third input, two dates and an address, then passes them on to the
 * next identification step. The address comes back from AddressWebActivity as JSON through
 * addressLauncher, and the dates come from DatePickerDialog callbacks. updateSubmitState
 * recomputes the DatePickerViewModel pending flag from the fields and the view-model flags. On
 * complete_, the values are written into identify, which is handed to
 * IdentificationStep3_2Activity.
 */
package com.callaria.app.ui.certification

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Address
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.AddressWebActivity
import com.walletconnect.ServerReplies
import com.walletconnect.DatePickerListener
import com.walletconnect.DatePickerViewModel
import com.walletconnect.DataExtra
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.ActivityIdentificationInforeignerStep3Binding

class IdentificationInForeignerStep3Activity : IdentificationActivity() {
    /**
     * The result's extra text is parsed into an Address with gson; a missing result intent or a
     * null parse leaves the current address and submit state untouched.
     */
    val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val result = it.data?.let { data -> FConstant.gson.fromJson(DataExtra.text(data), Address::class.java) }
        if (result != null) {
            (viewModel as DatePickerViewModel).address.value = result
            // Submit state is recomputed because its zonecode check depends on the new address.
            updateSubmitState()
        }
    }

    /**
     * No view setup happens here; the work is in initData and click handling.
     */
    override fun initView() {}

    /**
     * Binds the step-3 layout to DatePickerViewModel with the carried identify; every binding and
     * viewModel cast in this class relies on this pairing.
     */
    override fun initData() {
        initViewModel(
            R.layout.activity_identification_inforeigner_step3,
            DatePickerViewModel::class.java,
            identify
        )
    }

    /**
     * Submit stays off unless both name fields have at least 2 trimmed characters, thirdInput has at least
     * 7 characters (untrimmed), firstDateText and secondDateText have at least 7 trimmed ones, isLoading, isError and isSuccess are all false,
     * and the chosen address has a non-empty zonecode.
     */
    fun updateSubmitState() {
        (viewModel as DatePickerViewModel).pending.set(
            (binding as ActivityIdentificationInforeignerStep3Binding).firstInput.text.toString().trim().length >= 2
                    && (binding as ActivityIdentificationInforeignerStep3Binding).secondInput.text.toString().trim().length >= 2
                    && !(viewModel as DatePickerViewModel).isLoading.get()
                    && !(viewModel as DatePickerViewModel).isError.get()
                    && (binding as ActivityIdentificationInforeignerStep3Binding).thirdInput.text.toString().length >= 7
                    && !(viewModel as DatePickerViewModel).isSuccess.get()
                    && (binding as ActivityIdentificationInforeignerStep3Binding).firstDateText.text.toString().trim().length >= 7
                    && (binding as ActivityIdentificationInforeignerStep3Binding).secondDateText.text.toString().trim().length >= 7
                    && !(viewModel as DatePickerViewModel).address.value?.zonecode.isNullOrEmpty()
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                identify.apply {
                    engName1 = ServerReplies.textOf((binding as ActivityIdentificationInforeignerStep3Binding).firstInput)
                    engName2 = ServerReplies.textOf((binding as ActivityIdentificationInforeignerStep3Binding).secondInput)
                    // inIdNum is privateBirth followed by the trimmed thirdInput text; privateBirth "P" and
                    // field "123" give "P123".
                    inIdNum = identify.privateBirth.plus((binding as ActivityIdentificationInforeignerStep3Binding).thirdInput.text.toString().trim())
                    // Dates are stored as the trimmed text shown in the two date fields.
                    frIdRegDate = (binding as ActivityIdentificationInforeignerStep3Binding).firstDateText.text.toString().trim()
                    frIdExpDate = (binding as ActivityIdentificationInforeignerStep3Binding).secondDateText.text.toString().trim()
                    // Without a chosen address, addr1 and addr2 become null.
                    addr1 = (viewModel as DatePickerViewModel).address.value?.zonecode
                    addr2 = (viewModel as DatePickerViewModel).address.value?.getDefaultAddress()
                    addr3 = ServerReplies.textOf((binding as ActivityIdentificationInforeignerStep3Binding).fourthInput)
                }
                IdentificationActivity.startActivityWithIdentify(this, IdentificationStep3_2Activity::class.java, identify)
            }
            R.id.foreigner_date_ -> {
                // The picker opens at the startYear, startMonth, startDay values; DatePickerListener gets 0 here and 1 for the end date.
                val dialog = DatePickerDialog(context, DatePickerListener(this, 0), (viewModel as DatePickerViewModel).startYear, (viewModel as DatePickerViewModel).startMonth, (viewModel as DatePickerViewModel).startDay)
                dialog.show()
            }
            R.id.foreigner_end_date_ -> {
                // The end-date picker opens at endYear, endMonth and endDay.
                val dialog = DatePickerDialog(context, DatePickerListener(this, 1), (viewModel as DatePickerViewModel).endYear, (viewModel as DatePickerViewModel).endMonth, (viewModel as DatePickerViewModel).endDay)
                dialog.show()
            }
            R.id.search_address_ -> {
                try {
                    // Focus is cleared and the keyboard hidden before the address page opens; a
                    // RuntimeException here is swallowed, so the launch still proceeds.
                    v.clearFocus()
                    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                } catch (e: RuntimeException) {}
                // The address page gets a WebBase titled with the search_address string, under the
                // _data extra.
                val data = WebBase(getString(R.string.search_address))
                addressLauncher.launch(Intent(this, AddressWebActivity::class.java).putExtra("_data", data))
            }
            else -> super.onSingleClick(v)
        }
    }
}
