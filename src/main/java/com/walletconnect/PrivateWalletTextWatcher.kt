/*
 * Handles text changes on the private wallet nickname field, or in the other mode on the PIN
 * field. The activity must be assigned before the first change. For the nickname, each change
 * clears the view model's error state and updates the length counter. It then checks the trimmed
 * text against the known nicknames and sets the button background, error reason and send state.
 * For the PIN, it only flags whether at least six characters are entered.
 */
package com.walletconnect

import com.callaria.app.R
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep3Activity

class PrivateWalletTextWatcher(val mode: Int) : TextChangeListener {

    lateinit var activity: PrivateWalletAddStep3Activity

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                with(activity) {
                    if (sequence != null) {
                        (viewModel as PrivateWalletAddStep3ViewModel).nicknameError.setValue(false)
                        (viewModel as PrivateWalletAddStep3ViewModel).nicknameErrorReason.setValue("")
                        (binding as ActivityPrivateWalletAddStep3BaseBinding).feeText.setText(String.format(counterFormat,
                            sequence.toString().length))
                        // The counter shows the raw length, spaces included, while the duplicate
                        // check below trims the text, so "abc " matches a stored "abc".
                        if (sequence.isNotEmpty()) {
                            val key: String = sequence.toString()
                            val nickname: String? =
                                (viewModel as PrivateWalletAddStep3ViewModel).nicknames.find { nickname -> nickname == key.trim() }

                            // A duplicate shows the invalid reason and text of spaces only shows
                            // the hint. Otherwise the nickname is accepted and nicknameError is
                            // set to true.
                            if (nickname != null) {
                                (binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton.setBackgroundResource(R.drawable.bg_white_red500_round2)
                                (viewModel as PrivateWalletAddStep3ViewModel).nicknameErrorReason.value =
                                    getString(R.string.address_nickname_invalid)
                            } else if (!sequence.isBlank()) {
                                (binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton.setBackgroundResource(R.drawable.bg_edit)
                                (viewModel as PrivateWalletAddStep3ViewModel).nicknameError.value = true
                                updateSendEnabled()
                            } else {
                                (binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton.setBackgroundResource(R.drawable.bg_white_red500_round2)
                                (viewModel as PrivateWalletAddStep3ViewModel).nicknameErrorReason.value =
                                    getString(R.string.address_nickname_hint)
                            }
                        } else
                            (binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton.setBackgroundResource(R.drawable.bg_edit)
                        // Runs for every non-null text after any branch above, so the send state
                        // reflects the latest values.
                        updateSendEnabled()
                    }

                }
            }
            else -> {
                with(activity) {
                    if (sequence != null) {
                        (viewModel as PrivateWalletAddStep3ViewModel).isValidPIN.setValue(sequence.length >= 6)
                    }
                }
            }
        }
    }
}
