/*
 * Checks text typed into the withdrawal form of CoinDoWithdrawalVaspActivity. fieldIndex picks the
 * input, and each change updates one view-model flag and sometimes that input's background, then
 * asks the activity to refresh its complete button. Indexes 0 and 2 accept only Hangul and toggle
 * the shared limitText, while 1 and any other index accept any non-empty text. The activity must
 * be assigned before the first change arrives.
 */
package com.walletconnect

import android.view.View

import com.callaria.app.R
import com.callaria.app.ui.main.dw.CoinDoWithdrawalVaspActivity

import java.util.regex.Pattern

class KoreanNameTextWatcher(@JvmField val fieldIndex:Int) : androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

        /**
         * lateinit, so a text change arriving before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var activity : CoinDoWithdrawalVaspActivity

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Null text changes nothing in any branch, not even the refresh call.
            when(fieldIndex) {
                // Index 0 checks memoEdit and sets t.
                0 -> {
                    if (s != null) {
                        // The anchors and * make one non-Hangul character fail the whole text: 김
                        // hides limitText and sets t true, while 김a shows limitText, gives
                        // memoEdit the bg_strawberry_white_round2 background and sets t false;
                        // inside this branch s.length >= 1 is always true.
                        if (s.isNotEmpty()) {
                            // Hangul jamo and syllables only
                            if (Pattern.matches("^[ㄱ-ㅎㅏ-ㅣ가-힣]*\$", s)) {
                                // limitText is shared by given name and surname, so the field
                                // edited last decides whether it shows.
                                (activity.binding as CoinDoWithdrawalVaspBinding).limitText.visibility = View.GONE
                                (activity.binding as CoinDoWithdrawalVaspBinding).memoEdit.run {
                                    setBackgroundResource(R.drawable.bg_edit)
                                }
                                (activity.viewModel as CoinWithdrawalViewModel).t.set(s.length >= 1)
                            } else {
                                (activity.binding as CoinDoWithdrawalVaspBinding).limitText.visibility = View.VISIBLE
                                (activity.binding as CoinDoWithdrawalVaspBinding).memoEdit.run {
                                    setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                                }
                                (activity.viewModel as CoinWithdrawalViewModel).t.set(false)
                            }
                        } else {
                            // Clearing the field resets its background but leaves limitText as it
                            // was.
                            (activity.binding as CoinDoWithdrawalVaspBinding).memoEdit.run {
                                setBackgroundResource(R.drawable.bg_edit)
                            }
                            (activity.viewModel as CoinWithdrawalViewModel).t.set(false)
                        }
                        // Called for valid, invalid and empty text alike, so the button follows
                        // every flag change.
                        activity.refreshCompleteEnabled()
                    }
                }
                // Index 1 has no character check: any non-empty text sets v true and empty text
                // sets it false.
                1 -> {
                    if (s != null) {
                        if (s.isNotEmpty()) {
                            (activity.viewModel as CoinWithdrawalViewModel).v.set(s.length >= 1)
                        } else {
                            (activity.viewModel as CoinWithdrawalViewModel).v.set(false)
                        }
                        activity.refreshCompleteEnabled()
                    }
                }
                // Index 2 follows index 0 for noteEdit and s, including the shared limitText.
                2 -> {
                    if (s != null) {
                        if (s.isNotEmpty()) {
                            // Hangul jamo and syllables only
                            if (Pattern.matches("^[ㄱ-ㅎㅏ-ㅣ가-힣]*\$", s)) {
                                (activity.binding as CoinDoWithdrawalVaspBinding).limitText.visibility = View.GONE
                                (activity.binding as CoinDoWithdrawalVaspBinding).noteEdit.run {
                                    setBackgroundResource(R.drawable.bg_edit)
                                }

                                (activity.viewModel as CoinWithdrawalViewModel).s.set(s.length >= 1)
                            } else {
                                (activity.binding as CoinDoWithdrawalVaspBinding).limitText.visibility = View.VISIBLE
                                (activity.binding as CoinDoWithdrawalVaspBinding).noteEdit.run {
                                    setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                                }

                                (activity.viewModel as CoinWithdrawalViewModel).s.set(false)
                            }
                        } else {
                            (activity.binding as CoinDoWithdrawalVaspBinding).noteEdit.run {
                                setBackgroundResource(R.drawable.bg_edit)
                            }

                            (activity.viewModel as CoinWithdrawalViewModel).s.set(false)
                        }

                        activity.refreshCompleteEnabled()
                    }
                }
                else -> {
                    // Every other index works like index 1, but on u.
                    if (s != null) {
                        if (s.isNotEmpty()) {
                            (activity.viewModel as CoinWithdrawalViewModel).u.set(s.length >= 1)
                        } else {
                            (activity.viewModel as CoinWithdrawalViewModel).u.set(false)
                        }
                        activity.refreshCompleteEnabled()
                    }
                }
            }
        }

    }
