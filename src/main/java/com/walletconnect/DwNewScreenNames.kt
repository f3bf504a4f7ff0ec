package com.walletconnect

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.callaria.app.data.model.Vasp
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity

// Names the new deposit/withdrawal screens call that name the screens themselves.

/**
 * The buttons of the sender check screen (ActivityClickListener(activity, kind)): 0 and 1 close the
 * screen after the "check requested" (async) or "deposit complete" (sync) message, so the list
 * loads again; 2 takes the exchange picked in the VASP dialog (the view's tag).
 */
fun ActivityClickListener(activity: DepositWaitingInfoActivity, kind: Int): View.OnClickListener = View.OnClickListener { view ->
    when (kind) {
        0, 1 -> {
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        }
        else -> (activity.viewModel as DepositWaitingViewModel).select(view.tag as Vasp)
    }
}

/** The VASP picker's dialog (VaspSelectClickListener closes it). */
val DepositWaitingInfoActivity.popup: AlertDialog get() = dialog

// The add screen's views under the names its address watcher uses: the wrong-address notice and
// the address input.
val WithdrawalAddressAddBinding.errorText: View get() = mButtonClose
val WithdrawalAddressAddBinding.addressInput: View get() = mTextViewWarning


// The VASP picker's tab listener (AddressLoadCallback) under the short names it was written with:
// h83 = TabLayout's OnTabSelectedListener (a selected, b unselected, c reselected), k83 = a tab,
// h = the tab's id (the VASP type).
interface h83 : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    fun a(tab: k83?)
    fun b(tab: k83?)
    fun c(tab: k83?)

    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) = a(tab)
    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) = b(tab)
    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = c(tab)
}

typealias k83 = com.google.android.material.tabs.TabLayout.Tab

internal val k83.h: Int get() = id

/** The listener that takes the exchange picked in the grid (the container carries it as tag). */
typealias AddressItemClickListener = View.OnClickListener

/** The picker's grid, emptied before a tab's exchanges go in. */
val DialogVaspBinding.bindingContainer get() = vaspGrid

/** Fills the picker's grid with these exchanges (the screen's op0.addVaspItems). */
@Suppress("UNCHECKED_CAST")
fun com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity.addVaspItems(binding: DialogVaspBinding, list: List<*>, parent: android.widget.LinearLayout,
                                                                           textView: android.widget.TextView, listener: View.OnClickListener) =
    binding.addVaspItems(list as List<Vasp>, parent, textView, listener)

/** The tab's per-row subscriptions, cleared before it loads again. */
val com.callaria.app.ui.main.dw.DepositWithdrawalFragment.disposables2 get() = disposables
