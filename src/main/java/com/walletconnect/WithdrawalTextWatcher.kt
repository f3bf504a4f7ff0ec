/*
 * Reacts to edits in the withdrawal screen's inputs, with type choosing which input it serves.
 * Type 0 copies the address-registered flag into the sub-coin flag. Type 1 checks a typed amount:
 * it trims extra decimals, compares the amount against the available balance and the minimum, and
 * then sets the warning text, the footer style and the submit flag. Any other type checks an
 * address against a chain format chosen from the explorer URL. All paths read and write state on
 * the activity's view model and binding.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity
import java.math.BigDecimal
import java.util.regex.Pattern

class WithdrawalTextWatcher(val type: Int) : TextChangeListener {
    /**
     * Must be assigned before the first text change, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: CoinDoWithdrawalActivity

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val ac = activity
        // Null text is ignored, so no state changes.
        s ?: return

        when (type) {
            0 -> {
                Logger2.log("${s.length} / $count")
                ac.viewModel.isSubCoinSelected.set(
                    ac.viewModel.isAddressRegistered.get(),
                )
            }
            1 -> {
                val binding = ac.binding
                val vm = ac.viewModel
                val md = ac.model
                val amount = s.toString()
                // Hiding the warning and disabling submit first puts every path in a blocked
                // state; only an amount within range turns submit back on.
                binding.maxText.visibility = View.INVISIBLE
                vm.submitEnabled.set(false)
                if (s.isNotEmpty()) {
                    binding.footer.setBackgroundResource(R.drawable.bg_white_black700_round2)
                    // A lone "." clears memoInput and skips every amount check.
                    if ("." == amount) {
                        binding.memoInput.setText("")
                    } else {
                        // Cut off digits beyond the allowed number of decimal places
                        if (amount.contains(".")) {
                            // Example: "1.23456" with decimalPlaces 4 gives numStr ".23456", and 5
                            // digits is more than 4. The text is cut to index 1 + 4 + 1 = 6,
                            // giving "1.2345", and the method returns before any range check.
                            val numStr = amount.substring(amount.indexOf("."))
                            if (numStr.length - 1 > vm.decimalPlaces) {
                                val str = amount.substring(0, amount.indexOf(".") + vm.decimalPlaces + 1)
                                Logger2.log(str)
                                binding.memoInput.setText(str)
                                // Moves the cursor to the end after the replaced text.
                                binding.memoInput.setSelection(binding.memoInput.length())
                                return
                            }
                        }

                        val inputAmount = AmountFormat.parse(amount)

                        // BigDecimal compareTo ignores scale, so "1.0" and "1.00" count as equal
                        // to the available amount.
                        if (inputAmount.compareTo(vm.amountValue) > 0) {
                            binding.footer.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                            binding.maxText.setText(R.string.withdrawal_available_over)
                            binding.maxText.visibility = View.VISIBLE
                            vm.submitEnabled.set(false)
                        } else {
                            // The amount is at most the available balance here, so the only check
                            // left is the lower bound, minOut.
                            if (inputAmount < md.minOut) {
                                binding.footer.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                                binding.maxText.text = ac.getString(R.string.withdrawal_available_low2, md.minOutStr)
                                binding.maxText.visibility = View.VISIBLE
                                vm.submitEnabled.set(false)
                            } else vm.submitEnabled.set(true)

                            // Runs whether or not the minimum is met, but never for an amount
                            // above the available balance.
                            ac.setAmount(inputAmount)
                        }
                    }
                } else {
                    // Empty input resets the minimum text to zero at the coin's scale, for example
                    // "0.0000" for 4 places.
                    vm.minAmountText.postValue(BigDecimal.ZERO.scaled(vm.decimalPlaces))
                    binding.footer.setBackgroundResource(R.drawable.bg_white_gray500_round2)
                }
            }
            else -> {
                val binding = ac.binding
                val vm = ac.viewModel
                val md = ac.model
                Logger2.log("${s.length} / $count")
                // The chosen sub-coin name is cleared on every edit, before any check runs.
                vm.selectedSubCoinName.set("")
                if (s.isNotEmpty()) {
                    // Only letters, digits and . : _ - are allowed; any other character skips
                    // every chain check.
                    val pattern = Pattern.matches("^[a-zA-Z0-9.:_-]*\$", s)
                    if (pattern) {
                        // When sub-coins exist, selectedIndex must be a valid index in that list.
                        val trackUrl = if (md.subCoins.isNotEmpty()) md.subCoins[vm.selectedIndex].trackUrl
                        else md.trackUrl
                        val value = s.toString()
                        // Validate the address format for the chain named in the explorer URL
                        if ((
                                    !trackUrl.contains("etherscan")
                                        && !trackUrl.contains("klaytn")
                                        && !trackUrl.contains("bscscan")
                            )
                            || Pattern.matches("^0x[a-fA-F0-9]{40}\$", value)
                        ) {
                            // Each chain check passes when the URL lacks its keyword or the value
                            // fits that chain's format. A tronscan URL with "T" plus 33 letters or
                            // digits passes every check, while a 0x address fails the tron step.
                            if (!trackUrl.contains("btc")
                                || Pattern.matches("^([13m]{1}[a-km-zA-HJ-NP-Z1-9]{25,33}|bc1[a-z0-9]{39,59})$", value)
                            ) {
                                if (!trackUrl.contains("tronscan")
                                    || Pattern.matches("^T[a-zA-Z0-9]{33}$", value)
                                ) {
                                    if (!trackUrl.contains("eosflare")
                                        || Pattern.matches("^[a-z0-9.]{1,12}$", value)
                                    ) {
                                        // Pattern.matches must match the whole input, so this
                                        // unanchored pattern still covers the full value.
                                        if (!trackUrl.contains("ripple")
                                            || Pattern.matches("r[0-9a-zA-Z]{24,34}", value)
                                        ) {
                                            if (!trackUrl.contains("filfox")
                                                || Pattern.matches("^f[0-4][a-zA-Z0-9]{2,}$", value)
                                            ) {
                                                binding.feeText.visibility = View.GONE

                                                // While loading, limitText keeps its current
                                                // visibility and policyAgreed is posted instead.
                                                if (!vm.isLoading.get())
                                                    binding.limitText.visibility = View.VISIBLE
                                                else {
                                                    vm.policyAgreed.postValue(true)
                                                }

                                                binding.container.setBackgroundResource(R.drawable.bg_edit)

                                                // An address counts as registered once it has at
                                                // least 4 characters, and the sub-coin flag mirrors
                                                // that.
                                                vm.isAddressRegistered.set(s.length >= 4)
                                                vm.isSubCoinSelected.set(
                                                    vm.isAddressRegistered.get(),
                                                )
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached when the character set or any chain check fails; both address flags
                    // keep their previous values.
                    ac.updateFieldVisibility()
                }
            }
        }
    }
}
