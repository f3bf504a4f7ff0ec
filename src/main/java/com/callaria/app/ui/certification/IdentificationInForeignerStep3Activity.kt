package com.callaria.app.ui.certification

import androidx.activity.result.contract.ActivityResultContracts
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.callaria.app.R
import com.callaria.app.data.model.Address
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.AddressWebActivity
import com.walletconnect.c0
import com.walletconnect.dg1
import com.walletconnect.DatePickerViewModel
import com.walletconnect.y6

class IdentificationInForeignerStep3Activity : IdentificationActivity() {
    /**
     * A result without an Address under "_data", such as a cancel, is ignored; otherwise it is
     * stored and the submit state rechecked.
     */
    val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val result = it.data?.getParcelableExtra<Address>("_data")
        if (result != null) {
            (viewModel as DatePickerViewModel).w.set(result)
            updateSubmitState()
        }
    }

    override fun initView() {}

    override fun initData() {
        initViewModel(
            R.layout.activity_identification_inforeigner_step3,
            DatePickerViewModel::class.java,
            identify
        )
    }

    /**
     * Submit stays off unless both name fields have at least 2 trimmed characters, B has at least
     * 7 characters (untrimmed), x and y have at least 7 trimmed ones, t, u and v are all false,
     * and the chosen address has a non-empty zonecode.
     */
    fun updateSubmitState() {
        (viewModel as DatePickerViewModel).l.set(
            (binding as y6).w.text.toString().trim().length >= 2
                    && (binding as y6).A.text.toString().trim().length >= 2
                    && !(viewModel as DatePickerViewModel).t.get()
                    && !(viewModel as DatePickerViewModel).u.get()
                    && (binding as y6).B.text.toString().length >= 7
                    && !(viewModel as DatePickerViewModel).v.get()
                    && (binding as y6).x.text.toString().trim().length >= 7
                    && (binding as y6).y.text.toString().trim().length >= 7
                    && !(viewModel as DatePickerViewModel).w.get()?.zonecode.isNullOrEmpty()
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                identify.apply {
                    engName1 = c0.h((binding as y6).w)
                    engName2 = c0.h((binding as y6).A)
                    // inIdNum is privateBirth followed by the trimmed B text; privateBirth "P" and
                    // field "123" give "P123".
                    inIdNum = identify.privateBirth.plus((binding as y6).B.text.toString().trim())
                    frIdRegDate = (binding as y6).x.text.toString().trim()
                    frIdExpDate = (binding as y6).y.text.toString().trim()
                    addr1 = (viewModel as DatePickerViewModel).w.get()?.zonecode
                    addr2 = (viewModel as DatePickerViewModel).w.get()?.defaultAddress
                    addr3 = c0.h((binding as y6).v)
                }
                IdentificationActivity.startActivityWithIdentify(this, IdentificationStep3_2Activity::class.java, identify)
            }
            R.id.foreigner_date_ -> {
                // The picker opens at the n, o, p values; dg1 gets 0 here and 1 for the end date.
                val dialog = DatePickerDialog(context, dg1(this, 0), (viewModel as DatePickerViewModel).n, (viewModel as DatePickerViewModel).o, (viewModel as DatePickerViewModel).p)
                dialog.show()
            }
            R.id.foreigner_end_date_ -> {
                val dialog = DatePickerDialog(context, dg1(this, 1), (viewModel as DatePickerViewModel).q, (viewModel as DatePickerViewModel).r, (viewModel as DatePickerViewModel).s)
                dialog.show()
            }
            R.id.search_address_ -> {
                // Keyboard hiding failures are swallowed so the address search still opens.
                try {
                    v.clearFocus()
                    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                } catch (e: RuntimeException) {}
                val data = WebBase(getString(R.string.search_address))
                addressLauncher.launch(Intent(this, AddressWebActivity::class.java).putExtra("_data", data))
            }
            else -> super.onSingleClick(v)
        }
    }
}
