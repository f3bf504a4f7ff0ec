package com.callaria.app.ui.certification

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.MyBank
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.c0
import com.walletconnect.cj3
import com.walletconnect.js
import com.walletconnect.lt
import com.walletconnect.mi
import com.walletconnect.ru
import com.walletconnect.vf
import com.walletconnect.wb

class VbankStep2Activity : CertificationActivity(){
    override fun initView() {
        (viewModel() as cj3).n.setOnChangedListener(ListChangeDispatcher(this, 3))

        (viewModel() as cj3).apply {
            // The list is cleared before each load so that re-entering this view does not append
            // the banks a second time.
            val items: ObservableArrayList<Bank> = n
            items.clear()
            // Only banks whose vrBankYn is exactly "Y" are added; load errors go to f instead.
            val disposable = c0.g(m(mi.b().getBanks(), ru(g_2, 24)))
                    .map { list: List<Bank> ->
                        list.filter { bank ->
                            bank.vrBankYn == "Y"
                        }
                    }
                    .subscribe(
                            items::addAll,
                            f::setValue
                    )
            e(disposable)
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_vbank_step2, cj3::class.java, identify)
    }

    /**
     * Submit is enabled only when the trimmed account number has at least 8 characters, e.g. "
     * 1234567 " stays disabled and "12345678" enables it.
     */
    fun updateSubmitState(){
        (viewModel() as cj3).p.set((binding as wb).z.text.toString().trim().length >= 8)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.bank_ -> {
                // With zero or one bank there is nothing to choose, so no dialog is opened.
                if ((viewModel() as cj3).n.size <= 1) {
                    return
                }
                val items = (viewModel() as cj3).n
                val nameArray: Array<CharSequence?> = items.map { item -> (item as Bank).name }.toTypedArray()
                // With no tag on u, -1 is passed, so the dialog opens with no bank preselected.
                val selectedIndex: Int = (binding as wb).u.tag as Int? ?: -1
                val builder = vf(context)
                builder.m(R.string.bank_select_content)
                builder.l(nameArray, selectedIndex, js(this, items, 2))
                builder.d().show()
            }
            R.id.check_ -> {
                // A tap after a successful check clears the number and the stored result, so the
                // account can be entered and verified again.
                if ((viewModel() as cj3).s.get() != null) {
                    (binding as wb).z.setText("")
                    (viewModel() as cj3).q.set(this.context.getString(R.string.check_bank_number))
                    (viewModel() as cj3).s.set(null)
                    return
                }
                // 선택된 은행의 계좌번호에 대한 실명인증.
                (binding as wb).z.run {
                    try {
                        clearFocus()
                        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                    } catch (e: RuntimeException) {
                        // hiding the keyboard is best effort
                    }
                    val number: String = text.toString().trim()
                    (viewModel() as cj3).apply {
                        val bank = r.get() as Bank?
                        val code = bank?.code
                        // Without a selected bank, or with a bank that has no code, no request is
                        // sent.
                        if (code != null) {
                            val disposable = c0.g(m(mi.b().verifyAcntOwnName(code, number, m.uuidx, m.name), ru(g_2, 23)))
                                    .subscribe(
                                            { myBank: MyBank ->
                                                if (myBank.mchtCustNm != m.name) {
                                                    lt(j()).b(R.string.notice2, R.string.error_bank_account_name, R.string.confirm, null)
                                                } else {
                                                    o.set(true)
                                                    s.set(myBank)
                                                }
                                            },
                                            f::setValue
                                    )
                            e(disposable)
                        }
                    }
                }
            }
            R.id.complete_ -> {
                val item: Bank? = (viewModel() as cj3).r.get() as Bank?
                identify.run {
                    bank = item?.id.toString()
                    bankStr = item?.name
                    bankCode = item?.code
                    bankAccount = c0.h((binding as wb).z)

                    // This stays null unless the name check above succeeded.
                    val bankTmp = (viewModel() as cj3).s.get() as MyBank?

                    bankName = bankTmp?.mchtCustNm
                }
                openScreen(this, VbankStep3Activity::class.java, identify)
            }
            else -> super.onSingleClick(v)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
