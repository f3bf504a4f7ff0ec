/*
 * Validates a phone number as it is typed on the identification screen; in any other mode it only
 * refreshes the next button. The activity must be assigned before the first text change. Mode 0
 * strips dots and rejects listed prefixes, malformed numbers, and numbers whose middle group or
 * last four digits equal defaultPin. It records the result in the activity's cancellable flag,
 * then shows or clears an error.
 */
package com.walletconnect

import com.callaria.app.R
import com.callaria.app.ui.certification.IdentificationStep3_3_2Activity
import java.util.regex.Pattern

class PhoneTextWatcher(val mode: Int) : TextChangeListener {

    lateinit var activity: IdentificationStep3_3_2Activity

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                with(activity) {
                    sequence?.let {
                        if (sequence.isNotEmpty()) {
                            val phone = sequence.toString()
                            if (phone.contains(".")) {
                                // Dots are removed by rewriting the field and moving the cursor to
                                // the end. Validation stops here for this change.
                                binding.mPhoneNumber.setText(phone.replace(".", ""))
                                binding.mPhoneNumber.setSelection(binding.mPhoneNumber.length())
                                return
                            }

                            // A listed prefix, or the stored value in the middle or at the end of the number, is rejected
                            var rejected = false
                            if (phone.length >= 3) {
                                val prefix = phone.substring(0, 3)
                                requireNotNull(prefix)
                                rejected = mobilePrefixes.find { it == prefix } != null
                            }

                            if (!rejected) {
                                // A number shorter than nine characters with no listed prefix is
                                // not complete yet, so the flag is cleared but no error is shown.
                                if (phone.length < 9) {
                                    cancellable = false
                                } else {
                                    // Accepts only 9 to 11 digits in total (2 to 3, then 3 to 4,
                                    // then 4). Anything longer, or anything with a non-digit,
                                    // shows the format error.
                                    if (!Pattern.matches("^\\d{2,3}\\d{3,4}\\d{4}\$", phone)) {
                                        cancellable = false
                                        binding.mPhoneNumber.apply {
                                            setBackgroundResource(R.drawable.bg_white_red500_round2)
                                            binding.mPhoneNumberError.text = getString(R.string.error_phone1)
                                        }
                                        return
                                    }
                                    // The middle group depends on length. For example, 0212345678
                                    // (10) gives 234 from indices 3 to 5 with last four 5678, and
                                    // 01012345678 (11) gives 1234 and 5678.
                                    val middle = when (phone.length) {
                                        9 -> phone.substring(2, 5)
                                        10 -> phone.substring(3, 6)
                                        else -> phone.substring(3, 7)
                                    }
                                    rejected = defaultPin == middle || defaultPin == phone.substring(
                                        phone.length - 4,
                                        phone.length
                                    )
                                    if (!rejected) cancellable = true
                                }
                            }

                            if (rejected) {
                                cancellable = false
                                binding.mPhoneNumber.apply {
                                    setBackgroundResource(R.drawable.bg_white_red500_round2)
                                    binding.mPhoneNumberError.text =
                                        getString(R.string.error_phone2)
                                }
                                return
                            }
                        } else cancellable = true
                        // Reached for empty text, short numbers and accepted numbers. The error
                        // styling is cleared before the next button is refreshed.
                        binding.mPhoneNumber.apply {
                            setBackgroundResource(R.drawable.bg_edit)
                            binding.mPhoneNumberError.text = ""
                        }
                        updateNextButton()

                    }
                }
            }
            else -> {
                sequence?.let {
                    with(activity) { updateNextButton() }
                }
            }
        }
    }
}
