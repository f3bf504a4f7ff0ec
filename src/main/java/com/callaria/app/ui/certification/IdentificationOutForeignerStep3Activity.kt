package com.callaria.app.ui.certification

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.walletconnect.ag1
import com.walletconnect.c0
import com.walletconnect.dg1
import com.walletconnect.i7
import com.walletconnect.lg1

class IdentificationOutForeignerStep3Activity : BaseCertificationActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun initView() {
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_outforeigner_step3, lg1::class.java, identify)
    }

    /*input 상태 따른 버튼 활성화 처리*/
    fun updateNextButton() {
        val vm = viewModel<lg1>()
        binding<i7>().let {
            // Passport (C) needs at least 6 trimmed chars, address 1 (E) 3 and address 2 (u) 2.
            // Birthday and gender need any text, and address 3 (x) is not checked.
            vm.l.set(
                it.C.text.toString().trim().length >= 6

                        && it.v.text.toString().isNotEmpty()

                        && it.z.text.toString().isNotEmpty()

                        && it.E.text.toString().trim().length >= 3

                        && it.u.text.toString().trim().length >= 2
            )
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.birthday_ -> {
                val vm = viewModel<lg1>()
                // vm.n, vm.o and vm.p are the preselected year, month and day. DatePickerDialog
                // takes a zero-based month.
                DatePickerDialog(
                    context,
                    dg1(this, 2),
                    vm.n,
                    vm.o,
                    vm.p
                ).show()
            }

            R.id.gender_ -> {
                val genderList = arrayOf(getString(R.string.man), getString(R.string.woman))
                showChoiceDialog(
                    R.string.input_gender,
                    genderList,
                    v as TextView,
                    ag1(this, 2)
                )
            }

            R.id.complete_ -> {
                // Birthday "1990-01-31" is stored as "19900131". Gender tag 0 (man, first in
                // genderList) or below maps to "M" and anything else to "F". The tag must hold an
                // Int.
                binding<i7>().let {
                    // 여권 번호
                    identify.passportNum = c0.h(it.C)
                    // 생년월일
                    identify.birth = it.v.text.toString().replace("-", "")
                    // 성별
                    identify.memberSex = if ((it.z.tag as Int) <= 0) "M" else "F"
                    // 거소지 1
                    identify.addr1 = c0.h(it.E)
                    // 거소지 2
                    identify.addr2 = c0.h(it.u)
                    // 거소지 3
                    identify.addr3 = c0.h(it.x)
                }
                // identify is filled before it is handed to the next step.
                BaseCertificationActivity.launchNext(this, IdentificationStep3_2Activity::class.java, identify)
            }

            else -> super.onSingleClick(v)
        }
    }

}
