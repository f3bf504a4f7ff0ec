/*
 * Reacts to edits on the return-address screen. Kind 0 checks the typed wallet address against the
 * selected coin's explorer and updates the error and readiness state. Every other kind only asks
 * the screen to re-evaluate the submit button. The activity field must be assigned before any text
 * change arrives, because each branch dereferences it.
 */
package com.walletconnect;

import com.callaria.app.R;
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.SubCoin;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoViewModel;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class AddressTextWatcher implements TextChangeListener {
    /**
     * Fixed at construction: 0 selects address validation, and any other value selects the plain
     * refresh path.
     */
    public final int kind;
    public DoAddressReturnWhoActivity activity;

    public AddressTextWatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0: {
                DoAddressReturnWhoActivity screen = this.activity;
                // Throws NullPointerException here if the activity field was never set.
                screen.getClass();
                if (charSequence != null) {
                    if (charSequence.length() > 0) {
                        // First gate: any character other than a letter, digit, dot, colon,
                        // underscore or hyphen marks the address as invalid before the coin is
                        // consulted.
                        if (!Pattern.matches("^[a-zA-Z0-9.:_-]*$", charSequence)) {
                            screen.showAddressError();
                            return;
                        }
                        // If the view model's live data holds no coin, unit stays null and the
                        // address is reported invalid below.
                        Coin coin = (Coin) ((DoAddressReturnWhoViewModel) screen.getViewModel()).coinLiveData.getValue();
                        Unit unit = null;
                        if (coin != null) {
                            String trackUrl;
                            boolean hasSubCoins = !coin.getSubCoins().isEmpty();
                            if (hasSubCoins) {
                                // Assumes the radio group's children are in the same order as the
                                // coin's sub coin list, so the checked button's child index picks
                                // the matching sub coin.
                                SubCoin selectedSubCoin = (SubCoin) coin.getSubCoins().get(((DoAddressReturnWhoBinding) screen.getBinding()).radioGroup.indexOfChild(screen.findViewById(((DoAddressReturnWhoBinding) screen.getBinding()).radioGroup.getCheckedRadioButtonId())));
                                trackUrl = selectedSubCoin.getTrackUrl();
                            } else {
                                trackUrl = coin.getTrackUrl();
                            }
                            String address = charSequence.toString();
                            // The explorer of the chosen coin decides which address format is valid
                            if ((StringsKt.contains(trackUrl, "etherscan", false) || StringsKt.contains(trackUrl, "klaytn", false) || StringsKt.contains(trackUrl, "bscscan", false)) && (!Pattern.matches("^0x[a-fA-F0-9]{40}$", address))) {
                                screen.showAddressError();
                                return;
                            } else if ((StringsKt.contains(trackUrl, "btc", false)) && (!Pattern.matches("^([13m]{1}[a-km-zA-HJ-NP-Z1-9]{25,33}|bc1[a-z0-9]{39,59})$", address))) {
                                screen.showAddressError();
                                return;
                            } else if ((StringsKt.contains(trackUrl, "tronscan", false)) && (!Pattern.matches("^T[a-zA-Z0-9]{33}$", address))) {
                                screen.showAddressError();
                                return;
                            } else if ((StringsKt.contains(trackUrl, "eosflare", false)) && (!Pattern.matches("^[a-z0-9.]{1,12}$", address))) {
                                screen.showAddressError();
                                return;
                            } else if ((StringsKt.contains(trackUrl, "ripple", false)) && (!Pattern.matches("r[0-9a-zA-Z]{24,34}", address))) {
                                screen.showAddressError();
                                return;
                            } else if ((StringsKt.contains(trackUrl, "filfox", false)) && (!Pattern.matches("^f[0-4][a-zA-Z0-9]{2,}$", address))) {
                                screen.showAddressError();
                                return;
                            }
                            // Reached only when no explorer check rejected the address. An
                            // explorer URL with none of the listed keywords accepts any address
                            // that passed the first gate.
                            unit = Unit.INSTANCE;
                        }
                        if (unit == null) {
                            screen.showAddressError();
                            return;
                        }
                        ((DoAddressReturnWhoBinding) screen.getBinding()).titleText.setVisibility(4);
                        ((DoAddressReturnWhoBinding) screen.getBinding()).overlayFrame.setBackgroundResource(R.drawable.bg_edit);
                        ((DoAddressReturnWhoViewModel) screen.getViewModel()).loading6.set(charSequence.length() >= 4);
                    } else {
                        ((DoAddressReturnWhoViewModel) screen.getViewModel()).loading6.set(false);
                    }
                    // Skipped whenever an error was shown, since those paths return early.
                    // Example: 0x plus 40 hex characters on an etherscan coin hides the title,
                    // sets the bg_edit background and sets loading6 true, because length 42 is at
                    // least 4; then the button is refreshed.
                    screen.updateSubmitEnabled();
                    return;
                }
                // Null text is ignored without touching the screen.
                return;
            }
            // Kinds 1, 2 and the default behave alike: they refresh the submit button for non-null
            // text, and otherwise only null-check the activity.
            case 1: {
                DoAddressReturnWhoActivity screen = this.activity;
                if (charSequence != null) {
                    screen.updateSubmitEnabled();
                    return;
                } else {
                    screen.getClass();
                    return;
                }
            }
            case 2: {
                DoAddressReturnWhoActivity screen = this.activity;
                if (charSequence != null) {
                    screen.updateSubmitEnabled();
                    return;
                } else {
                    screen.getClass();
                    return;
                }
            }
            default: {
                DoAddressReturnWhoActivity screen = this.activity;
                if (charSequence != null) {
                    screen.updateSubmitEnabled();
                    return;
                } else {
                    screen.getClass();
                    return;
                }
            }
        }
    }
}
