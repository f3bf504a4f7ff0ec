/*
 * Collects a passport number, birth date, gender and three address lines into the shared identify
 * object and then starts IdentificationStep3_2Activity with it. initData builds a
 * DateInfoViewModel for this layout, and updateNextButton turns that view model's pending flag on
 * or off from the current input lengths. onSingleClick opens the date picker and gender chooser,
 * whose listeners are built with this activity and 2. On complete_ every field is copied into
 * identify before the next screen starts, so the values travel with it.
 */
package com.callaria.app.ui.certification

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.ServerReplies
import com.walletconnect.DatePickerListener
import com.walletconnect.ActivityIdentificationOutforeignerStep3Binding
import com.walletconnect.DateInfoViewModel

class IdentificationOutForeignerStep3Activity : IdentificationActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Left empty; the view model is created in initData instead.
     */
    override fun initView() {
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_outforeigner_step3, DateInfoViewModel::class.java, identify)
    }

    /*input 상태 따른 버튼 활성화 처리*/
    fun updateNextButton() {
        // viewModel must already be the DateInfoViewModel created in initData, or this cast
        // throws.
        val vm = viewModel as DateInfoViewModel
        (binding as ActivityIdentificationOutforeignerStep3Binding).let {
            // passportInput needs at least 6 trimmed chars, address1Input 3 and address2Input 2.
            // Birthday and gender need any text, and address3Input is not checked.
            vm.pending.set(
                it.passportInput.text.toString().trim().length >= 6

                        && it.birthdayText.text.toString().isNotEmpty()

                        && it.genderText.text.toString().isNotEmpty()

                        && it.address1Input.text.toString().trim().length >= 3

                        && it.address2Input.text.toString().trim().length >= 2
            )
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.birthday_ -> {
                val vm = viewModel as DateInfoViewModel
                // vm.year, vm.month and vm.day are the preselected year, month and day. DatePickerDialog
                // takes a zero-based month.
                DatePickerDialog(
                    context,
                    DatePickerListener(this, 2),
                    vm.year,
                    vm.month,
                    vm.day
                ).show()
            }

            R.id.gender_ -> {
                // The order matters: on complete_, a genderText tag of 0 or less maps to M and any
                // higher value maps to F.
                val genderList = arrayOf(getString(R.string.man), getString(R.string.woman))
                showChoiceDialog(
                    R.string.input_gender,
                    genderList,
                    v as TextView,
                    ViewClickDispatcher(this, 2)
                )
            }

            // genderText.tag must hold an Int by now, or the cast throws. The birth text loses
            // every dash, so a yyyy-MM-dd value becomes yyyyMMdd. The other fields are read
            // through ServerReplies.textOf.
            R.id.complete_ -> {
                (binding as ActivityIdentificationOutforeignerStep3Binding).let {
                    // 여권 번호
                    identify.passportNum = ServerReplies.textOf(it.passportInput)
                    // 생년월일
                    identify.birth = it.birthdayText.text.toString().replace("-", "")
                    // 성별
                    identify.memberSex = if ((it.genderText.tag as Int) <= 0) "M" else "F"
                    // 거소지 1
                    identify.addr1 = ServerReplies.textOf(it.address1Input)
                    // 거소지 2
                    identify.addr2 = ServerReplies.textOf(it.address2Input)
                    // 거소지 3
                    identify.addr3 = ServerReplies.textOf(it.address3Input)
                }
                // Starts the next step with identify carrying the values just set.
                IdentificationActivity.startActivityWithIdentify(this, IdentificationStep3_2Activity::class.java, identify)
            }

            else -> super.onSingleClick(v)
        }
    }

}
