/*
 * Reacts to text changes in a withdrawal address screen, in one of two modes fixed by the
 * constructor's type. Type 0 only logs and asks the view model to refresh its verified state. Any
 * other type also clears the label, checks the text against a character whitelist and then against
 * a coin-specific pattern chosen by keywords in the track URL of the coin or its selected
 * sub-coin, and shows the invalid-address state on a mismatch. Null text is ignored in both modes.
 */
package com.walletconnect;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callaria.app.R;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.SubCoin;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressViewModel;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class WithdrawalAddressWatcher implements TextViewBindingAdapter.OnTextChanged {
    /**
     * The constructor does not set it; both branches dereference it once text is non-null, so it
     * must be assigned before the first change.
     */
    public CoinDoWithdrawalAddressActivity activity;
    public final int type;

    public WithdrawalAddressWatcher(int type) {
        this.type = type;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                if (text != null) {
                    // count is the number of characters just inserted, not the total length.
                    Logger2.log(text.length() + " / " + count);
                    ((CoinDoWithdrawalAddressViewModel) baseActivity.getViewModel()).refreshVerified();
                }
                break;
            default:
                CoinDoWithdrawalAddressActivity coinDoWithdrawalAddressActivity2 = this.activity;
                if (text != null) {
                    // Each non-null change is logged and clears the label before any check.
                    Logger2.log(text.length() + " / " + count);
                    ((CoinDoWithdrawalAddressViewModel) coinDoWithdrawalAddressActivity2.getViewModel()).label.set("");
                    // Stays false unless the address passes every check and has at least 4
                    // characters.
                    boolean valid = false;
                    // Empty text skips validation and just clears verified.
                    if (text.length() > 0) {
                        // The whitelist allows letters, digits, '.', ':', '_' and '-'; a failure
                        // shows the invalid state and breaks out, so verified keeps its previous
                        // value and refreshVerified is not called.
                        if (!Pattern.matches("^[a-zA-Z0-9.:_-]*$", text)) {
                            coinDoWithdrawalAddressActivity2.showInvalidAddress();
                            break;
                        } else {
                            Coin coin = ((CoinDoWithdrawalAddressViewModel) coinDoWithdrawalAddressActivity2.getViewModel()).coin;
                            Unit once;
                            if (coin != null) {
                                String trackUrl;
                                // A coin with sub-coins takes the track URL of the one at the
                                // model's sub index, which must lie within the list.
                                if (!coin.getSubCoins().isEmpty()) {
                                    trackUrl = ((SubCoin) coin.getSubCoins()
                                            .get(((WithdrawalAddress) coinDoWithdrawalAddressActivity2.getModel()).getSubIndex())).getTrackUrl();
                                } else {
                                    trackUrl = coin.getTrackUrl();
                                }
                                // Each keyword is matched case-sensitively and paired with one
                                // pattern; Pattern.matches requires the whole address to match, so
                                // the ripple pattern is effectively anchored too. A URL with none
                                // of the keywords accepts any whitelisted text.
                                String address = text.toString();
                                // The explorer in the track URL tells which address format the coin expects
                                if ((StringsKt.contains(trackUrl, "etherscan", false) || StringsKt.contains(trackUrl, "klaytn", false)
                                        || StringsKt.contains(trackUrl, "bscscan", false))
                                        && !Pattern.matches("^0x[a-fA-F0-9]{40}$", address) || StringsKt.contains(trackUrl, "btc", false)
                                        && !Pattern.matches("^([13m]{1}[a-km-zA-HJ-NP-Z1-9]{25,33}|bc1[a-z0-9]{39,59})$",
                                        address) || StringsKt.contains(trackUrl, "tronscan", false)
                                        && !Pattern.matches("^T[a-zA-Z0-9]{33}$", address)
                                        || StringsKt.contains(trackUrl, "eosflare", false) && !Pattern.matches("^[a-z0-9.]{1,12}$", address)
                                        || StringsKt.contains(trackUrl, "ripple", false) && !Pattern.matches("r[0-9a-zA-Z]{24,34}", address)
                                        || StringsKt.contains(trackUrl, "filfox", false)
                                        && !Pattern.matches("^f[0-4][a-zA-Z0-9]{2,}$", address)) {
                                    // Example: with a URL containing "tronscan", "T" followed by
                                    // 32 characters fails the 33-character pattern and lands here.
                                    coinDoWithdrawalAddressActivity2.showInvalidAddress();
                                    break;
                                }
                                // Marks that a coin was present; a missing coin leaves it null,
                                // which is shown as invalid below.
                                once = Unit.INSTANCE;
                            } else {
                                once = null;
                            }
                            // A null marker means there is no coin. Otherwise the address passed:
                            // the action text is hidden (visibility 8), the edit background is
                            // restored and verified is set.
                            if (once == null) {
                                coinDoWithdrawalAddressActivity2.showInvalidAddress();
                                break;
                            } else {
                                ((ActivityCoinDoWithdrawalAddressBinding) coinDoWithdrawalAddressActivity2.getBinding()).exchangeActionText.setVisibility(8);
                                ((ActivityCoinDoWithdrawalAddressBinding) coinDoWithdrawalAddressActivity2.getBinding()).exchangeLayout.setBackgroundResource(R.drawable.bg_edit);
                                CoinDoWithdrawalAddressViewModel coinDoWithdrawalAddressViewModel = (CoinDoWithdrawalAddressViewModel) coinDoWithdrawalAddressActivity2.getViewModel();
                                // At least 4 characters are needed: "abc" passes the whitelist
                                // under a URL with no known keyword but stays unverified.
                                if (text.length() >= 4) {
                                    valid = true;
                                }
                                coinDoWithdrawalAddressViewModel.verified.set(valid);
                            }
                        }
                    } else {
                        ((CoinDoWithdrawalAddressViewModel) coinDoWithdrawalAddressActivity2.getViewModel()).verified.set(false);
                    }
                    ((CoinDoWithdrawalAddressViewModel) coinDoWithdrawalAddressActivity2.getViewModel()).refreshVerified();
                }
                // Valid and empty input reach refreshVerified above; every invalid path broke out
                // before it.
                break;
        }
    }
}
