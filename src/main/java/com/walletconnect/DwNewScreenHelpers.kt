package com.walletconnect

import android.view.View
import com.callaria.app.data.model.Vasp
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity

// Helpers the new deposit/withdrawal screens call that name the screens themselves.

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

/** Fills the picker's grid with these exchanges (the screen's DialogVaspBinding.addVaspItems). */
@Suppress("UNCHECKED_CAST")
fun com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity.addVaspItems(binding: DialogVaspBinding, list: List<*>, parent: android.widget.LinearLayout,
                                                                           textView: android.widget.TextView, listener: View.OnClickListener) =
    binding.addVaspItems(list as List<Vasp>, parent, textView, listener)
