/*
 * Lets a logged-in user enter a KRW deposit amount, checks it as they type and submits it through
 * KrwDoDepositViewModel. initView registers this activity as the amount field's TextWatcher, may
 * show a notice dialog, then calls onRetry. onRetry loads data, or closes the screen when no one
 * is logged in. Each edit runs onTextChanged, which strips decimal points, flags amounts below
 * minDeposit and sets the view model's pending flag. The complete button parses the formatted text
 * back to plain digits before calling check.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.DayEvent
import com.walletconnect.DecimalUtils
import com.walletconnect.DepositActivityBinding
import com.walletconnect.FinishOnClickListener
import com.walletconnect.FocusBackgroundListener
import com.walletconnect.MessageDialog

import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

class KrwDoDepositActivity : ModelActivity(), TextWatcher {
    companion object {
        const val ZERO = 0
    }

    /**
     * Smallest amount accepted; anything lower turns the field red and keeps pending false.
     */
    val minDeposit = 1000

    override fun initView() {
        (binding as DepositActivityBinding).amountInput.addTextChangedListener(this)
        (binding as DepositActivityBinding).amountInput.onFocusChangeListener = FocusBackgroundListener(this, ZERO)
        val calendar = Calendar.getInstance(Locale.getDefault())
        // The notice appears only while the stored preference value is below the current year plus
        // day of year.
        if (FPreference.krwNoticeDate < calendar[Calendar.YEAR] + calendar[Calendar.DAY_OF_YEAR]) {
            DayEvent(context, R.style.FlyDialog).show()
        }
        onRetry()
    }

    override fun onLoadingChanged(loading: Boolean) {
        // A true loading state is taken as the deposit being finished, so the completion message
        // is shown with a FinishOnClickListener action.
        if (loading) {
            MessageDialog(context).showMessageWithAction(
                getString(R.string.deposit_krw_complete),
                FinishOnClickListener(this, 1)
            )
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_krw_do_deposit, KrwDoDepositViewModel::class.java, model)
        viewModel.registerRefresh(eventHandler)
    }

    override fun onRetry() {
        if (MyRepository.getInstance().myInfo.isLogin) {
            (viewModel as KrwDoDepositViewModel).getData()
        } else {
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        val krwNumber: String
        when (v.id) {
            R.id.complete_ -> {
                // toPlainString keeps exponent notation out, so the digit check sees every digit;
                // a value with a fraction or a sign fails the check and nothing is sent.
                krwNumber = DecimalUtils.parse((binding as DepositActivityBinding).amountInput.text.toString().trim()).toPlainString()
                if (TextUtils.isDigitsOnly(krwNumber)) {
                    (viewModel as KrwDoDepositViewModel).check(krwNumber)
                }
            }
            // Copies the subtitle and the title, joined by a space.
            R.id.copy_ -> FUtils.copyToClipboard(v, (binding as DepositActivityBinding).subtitleView.text.toString() + ' ' + (binding as DepositActivityBinding).titleView.text)
            R.id.deposit_amount_layout_ -> {
                val editText = (binding as DepositActivityBinding).amountInput
                // A tap anywhere on the amount row focuses the field and opens the soft keyboard.
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
                (editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // Each edit first clears the error look and the pending flag; the checks below then decide
        // the new state.
        val edit: String = charSequence?.toString() ?: return
        (binding as DepositActivityBinding).container.setBackgroundResource(R.drawable.bg_white_black700_round2)
        (binding as DepositActivityBinding).label.setVisibility(View.INVISIBLE)
        (viewModel as KrwDoDepositViewModel).pending.set(false)
        // Empty input keeps pending false and shows no error.
        if (charSequence.isEmpty()) {
            (viewModel as KrwDoDepositViewModel).pending.set(false)
            return
        } else if ("." == edit) {
            (binding as DepositActivityBinding).amountInput.setText("")
            return
        } else if (edit.contains(".")) {
            (binding as DepositActivityBinding).amountInput.setText(edit.replace(".", ""))
            (binding as DepositActivityBinding).amountInput.setSelection((binding as DepositActivityBinding).amountInput.length())
            // Returning is enough because setText re-enters this watcher with the cleaned text;
            // for example, 12.5 becomes 125, which is then validated.
            return
        }
        var number = DecimalUtils.parse(edit)
        // An amount such as 500 turns the field red, shows the minimum in the label and keeps
        // pending false; 1000 or more sets pending to true.
        if (number.compareTo(BigDecimal(minDeposit)) < 0) {
            (binding as DepositActivityBinding).container.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
            (binding as DepositActivityBinding).label.setText(
                getString(
                    R.string.deposit_available_low2, minDeposit.toString()
                )
            )
            (binding as DepositActivityBinding).label.setVisibility(View.VISIBLE)
            (viewModel as KrwDoDepositViewModel).pending.set(false)
        } else {
            (viewModel as KrwDoDepositViewModel).pending.set(true)
        }
        // Reformat the amount without re-triggering this watcher
        (binding as DepositActivityBinding).amountInput.removeTextChangedListener(this)
        (binding as DepositActivityBinding).amountInput.setText(DecimalUtils.format(number, 0))
        // i1 is the count of replaced characters; unless it equals the edited text's length, the
        // cursor moves to the end of the reformatted text.
        if (i1 != edit.length) {
            (binding as DepositActivityBinding).amountInput.setSelection((binding as DepositActivityBinding).amountInput.length())
        }
        (binding as DepositActivityBinding).amountInput.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
