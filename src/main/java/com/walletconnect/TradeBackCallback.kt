package com.walletconnect

import androidx.activity.OnBackPressedCallback
import java.util.concurrent.CopyOnWriteArrayList
import com.callaria.app.ui.order.TradeFragment

/**
 * Back on the trade tab: an open order keypad is closed first; otherwise back goes on to the
 * screen as usual.
 */
class TradeBackCallback(private val fragment: TradeFragment) : OnBackPressedCallback(true) {
    /** Its registrations: cancelling one takes the callback off the dispatcher. */
    val registrations: CopyOnWriteArrayList<Cancellable> = CopyOnWriteArrayList(listOf(Cancellable { remove() }))

    override fun handleOnBackPressed() {
        val keypad = fragment.binding.actionBinding
        val helper = keypad.helper
        if (helper != null) {
            helper.refreshSelection()
            keypad.setHelper(null)
        } else {
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
