/*
 * Checks the address typed into the refund form against the selected coin's explorer link and
 * updates the form's error and valid state. addressFitsNetwork chooses a pattern by searching the
 * link for a name; the watcher finds the link of the coin, or of its checked sub-coin, and then
 * refreshes the submit button.
 */
package com.walletconnect

import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import com.callaria.app.R
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineViewModel

/** Whether an address has the format of the network whose explorer link is given (other networks: any text). */
fun addressFitsNetwork(trackUrl: String, address: String): Boolean = when {
    // Branches are tried in order and the first name found in the link wins, so a link holding
    // several names uses the earliest branch.
    trackUrl.contains("etherscan") || trackUrl.contains("klaytn") || trackUrl.contains("bscscan") ->
        Regex("^0x[a-fA-F0-9]{40}$").matches(address)
    trackUrl.contains("btc") -> Regex("^([13m]{1}[a-km-zA-HJ-NP-Z1-9]{25,33}|bc1[a-z0-9]{39,59})$").matches(address)
    trackUrl.contains("tronscan") -> Regex("^T[a-zA-Z0-9]{33}$").matches(address)
    trackUrl.contains("eosflare") -> Regex("^[a-z0-9.]{1,12}$").matches(address)
    trackUrl.contains("ripple") -> Regex("r[0-9a-zA-Z]{24,34}").matches(address)
    trackUrl.contains("filfox") -> Regex("^f[0-4][a-zA-Z0-9]{2,}$").matches(address)
    else -> true
}

/**
 * The text fields of the refund-to-my-other-address form (kind 0 the address, which is checked against
 * the coin's network; the others only refresh the submit state).
 */
class MineTextWatcher(private val kind: Int) : TextViewBindingAdapter.OnTextChanged {
    @JvmField
    var value: DoAddressReturnMineActivity? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // With no screen attached or a null text, nothing is updated, not even the submit state.
        val screen = value ?: return
        if (s == null) return
        if (kind == 0) {
            val viewModel = screen.viewModel as DoAddressReturnMineViewModel
            if (s.isNotEmpty()) {
                val binding = screen.binding as DoAddressReturnMineBindingBase
                val coin: Coin? = viewModel.coin.value
                val trackUrl = when {
                    coin == null -> null
                    // With no radio button checked the id is -1, findViewById returns null,
                    // indexOfChild gives -1, and the link stays null, so the address counts as
                    // invalid.
                    coin.subCoins.isNotEmpty() -> binding.genderGroup.indexOfChild(screen.findViewById(binding.genderGroup.checkedRadioButtonId))
                        .let { if (it >= 0) coin.subCoins[it].trackUrl else null }
                    else -> coin.trackUrl
                }
                // Failing the character set, having no link, or failing the network pattern shows
                // the error state and returns before updateSubmitEnabled.
                if (!Regex("^[a-zA-Z0-9.:_-]*$").matches(s) || trackUrl == null || !addressFitsNetwork(trackUrl, s.toString())) {
                    screen.showCheckedState()
                    return
                }
                binding.wrongAddressText.visibility = View.INVISIBLE
                binding.addressInputFrame.setBackgroundResource(R.drawable.bg_edit)
                // Even a matching address needs four or more characters; for a link matching no
                // branch, "abc" passes the checks but is still not valid.
                viewModel.addressValid.set(s.length >= 4)
            } else {
                viewModel.addressValid.set(false)
            }
        }
        screen.updateSubmitEnabled()
    }
}
