/*
 * Runs a withdrawal step that sends a VASP-type travel-rule check, built from view model m and the
 * entered identifiers, then moves on to CoinDoWithdrawalCheckActivity. The view model flag n picks
 * the form. When n is false (personal_), completion depends on noteEdit, memoEdit, s and t. When n
 * is true (corporation_), it depends on amountEdit, addressEdit, u and v. Every switch between the
 * two clears the form through resetForm. The complete_ button works in two phases: while w is
 * false it sends the check, and CoinDoWithdrawalVaspCheckVaspSuccess sets w, so the next press
 * opens the check screen.
 */
package com.callaria.app.ui.main.dw

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.CoinDoWithdrawalVaspBinding
import com.walletconnect.WithdrawalStepActivity
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.CoinWithdrawalViewModel
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class CoinDoWithdrawalVaspActivity : WithdrawalStepActivity<CoinDoWithdrawalVaspBinding, CoinWithdrawalViewModel>() {

    override fun K() {
        initViewModel(R.layout.activity_coin_do_withdrawal_vasp, CoinWithdrawalViewModel::class.java, getModel())
    }

    /**
     * Selects personal_ in typeToggleGroup, the option whose click handler sets n to false, then
     * puts focus and the soft keyboard on noteEdit.
     */
    override fun C() {
        (x() as CoinDoWithdrawalVaspBinding).typeToggleGroup.b(R.id.personal_, true)
        // Focus the surname field and bring up the keyboard
        (x() as CoinDoWithdrawalVaspBinding).noteEdit.apply {
            // In touch mode, requestFocus does nothing on a view that is not focusable in touch
            // mode, and showSoftInput needs the focused view.
            isFocusableInTouchMode = true
            requestFocus()

            (context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Sets l to true only when both text fields of the active mode are non-blank after trim and
     * both of that mode's flags are true. For example, with n false, a noteEdit holding only
     * spaces trims to empty, so l stays false even when s and t are true.
     */
    fun refreshCompleteEnabled() {
        if (!(A() as CoinWithdrawalViewModel).n.get()) {
            (A() as CoinWithdrawalViewModel).l.set((x() as CoinDoWithdrawalVaspBinding).noteEdit.text.toString().trim().isNotEmpty() &&
                    (x() as CoinDoWithdrawalVaspBinding).memoEdit.text.toString().trim().isNotEmpty() &&
                    (A() as CoinWithdrawalViewModel).s.get() &&
                    (A() as CoinWithdrawalViewModel).t.get())
        } else {
            (A() as CoinWithdrawalViewModel).l.set((x() as CoinDoWithdrawalVaspBinding).amountEdit.text.toString().trim().isNotEmpty() &&
                    (x() as CoinDoWithdrawalVaspBinding).addressEdit.text.toString().trim().isNotEmpty() &&
                    (A() as CoinWithdrawalViewModel).u.get() &&
                    (A() as CoinWithdrawalViewModel).v.get())
        }
    }

    /**
     * Clears all four fields whatever the mode and sets s, t, u, v and w back to false, so a check
     * that passed in the other mode can no longer let complete_ skip ahead.
     */
    fun resetForm() {
        (x() as CoinDoWithdrawalVaspBinding).noteEdit.setText(null)
        (x() as CoinDoWithdrawalVaspBinding).memoEdit.setText(null)
        (x() as CoinDoWithdrawalVaspBinding).amountEdit.setText(null)
        (x() as CoinDoWithdrawalVaspBinding).addressEdit.setText(null)
        (A() as CoinWithdrawalViewModel).s.set(false)
        (A() as CoinWithdrawalViewModel).t.set(false)
        (A() as CoinWithdrawalViewModel).u.set(false)
        (A() as CoinWithdrawalViewModel).v.set(false)
        (A() as CoinWithdrawalViewModel).w.set(false)
        (x() as CoinDoWithdrawalVaspBinding).limitText.visibility = View.GONE
        (x() as CoinDoWithdrawalVaspBinding).root.apply {
            // Runs after the fields and flags are already reset, so a RuntimeException from
            // clearing focus or hiding the keyboard is dropped without undoing the reset.
            try {
                clearFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            } catch (e: RuntimeException) {
            }
        }
    }

    /**
     * Acts only when loading is true. It then sets liveData to false and disables submitButton
     * when n is false, or cancelButton when n is true. CoinDoWithdrawalVaspCheckVaspSuccess later
     * sets liveData back to true.
     */
    override fun D(loading: Boolean) {
        if (loading) {
            (A() as CoinWithdrawalViewModel).liveData.setValue(false)

            if (!(A() as CoinWithdrawalViewModel).n.get())
                (x() as CoinDoWithdrawalVaspBinding).submitButton.isEnabled = false
            else
                (x() as CoinDoWithdrawalVaspBinding).cancelButton.isEnabled = false
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // Each option resets only on a real mode change, so tapping the option that is already
            // active keeps what was typed.
            R.id.corporation_ -> {
                if (!(A() as CoinWithdrawalViewModel).n.get()) {
                    (A() as CoinWithdrawalViewModel).n.set(true)
                    resetForm()
                }
            }

            R.id.personal_ -> {
                if ((A() as CoinWithdrawalViewModel).n.get()) {
                    (A() as CoinWithdrawalViewModel).n.set(false)
                    resetForm()
                }
            }

            R.id.complete_ -> {
                if (!(A() as CoinWithdrawalViewModel).w.get()) {
                    val viewModel = A() as CoinWithdrawalViewModel
                    val api = ApiServices.apiV1()
                    val address = viewModel.m
                    // The amount goes through toPlainString, so a value such as 1E+3 is sent as
                    // 1000 and not in exponent form.
                    val vasp = Vasp(vaspId = address.vaspId, vaspType = FConstant.VaspType.VASP.value)
                    vasp.ciCode = address.code
                    vasp.amount = address.amount.toPlainString()
                    // With n false, o and p fill primaryIdentifier and secondaryIdentifier. With n
                    // true, q goes to legalPersonName and r to primaryIdentifier, and
                    // secondaryIdentifier is left unset.
                    if (!viewModel.n.get()) {
                        vasp.primaryIdentifier = viewModel.o.value.toString().trim()
                        vasp.secondaryIdentifier = viewModel.p.value.toString().trim()
                    } else {
                        vasp.legalPersonName = viewModel.q.value.toString().trim()
                        vasp.primaryIdentifier = viewModel.r.value.toString().trim()
                    }
                    // Address with an optional ":tag" suffix
                    vasp.accountNumber = address.address + if (address.tag.isEmpty()) "" else ":" + address.tag
                    // For example, address abc with tag 7 is sent as abc:7. The check runs through
                    // networkThreadSingle with a LoadingStateConsumer on viewModel.loading and is
                    // unwrapped by ServerReplies. Its subscription is handed to addDisposable.
                    ServerReplies.unwrap(viewModel.networkThreadSingle(api.checkTravelRule(vasp), LoadingStateConsumer(viewModel.loading, 15)))
                        .subscribe(
                            KotlinFunctionConsumer(8, CoinDoWithdrawalVaspCheckVaspSuccess(viewModel)),
                            KotlinFunctionConsumer(9, CoinDoWithdrawalVaspCheckVaspError(viewModel.singleLiveEvent))
                        ).apply { viewModel.addDisposable(this) }
                } else {
                    // getModel() must be a WithdrawalAddress or this cast throws.
                    Intent(this, CoinDoWithdrawalCheckActivity::class.java).apply {
                        putExtra("_data", getModel() as WithdrawalAddress)
                    }.also {
                        resultLauncher.launch(it)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
            }
            else -> super.onSingleClick(v)
        }
    }
}
