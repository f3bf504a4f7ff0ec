/*
 * Text-change listener whose kind, fixed at construction, selects one reaction on an
 * identification form activity. Kinds 0 and 1 only refresh the activity's SMS or submit button
 * state. Kind 2 validates the first name input, and any other kind validates the second. A failed
 * check gives the field a red background and sets its invalid flag in the view model, and submit
 * state is refreshed afterwards. The activity field must be assigned before text changes arrive.
 */
package com.walletconnect;

import com.callaria.app.R;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep2Activity;

import java.util.regex.Pattern;

public final class EnglishNameTextWatcher implements TextChangeListener {
    public IdentificationOutForeignerStep2Activity activity;
    public final int kind;

    public EnglishNameTextWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                // A null sequence skips the refresh entirely.
                if (s != null) {
                    this.activity.updateSmsEnabled();
                }
                return;
            case 1:
                if (s != null) {
                    this.activity.updateSubmitEnabled();
                }
                return;
            case 2: {
                IdentificationOutForeignerStep2Activity current = this.activity;
                if (s != null) {
                    // Empty text counts as valid, so clearing the field restores the normal
                    // background and clears the invalid flag.
                    if (s.length() > 0) {
                        String regex = "^[a-z A-Z]*$";
                        // Pattern.matches requires the whole text to match, so "Ann Lee" passes
                        // while "José" or "Ann-Lee" fails on the accented letter or the hyphen.
                        if (!Pattern.matches(regex, s)) {
                            ((IdentificationStep2Binding) current.getBinding()).inputOne.setBackgroundResource(R.drawable.bg_white_red500_round2);
                            ((IdentifyViewModel3) current.getViewModel()).inputOneInvalid.set(true);
                        } else {
                            ((IdentificationStep2Binding) current.getBinding()).inputOne.setBackgroundResource(R.drawable.bg_edit);
                            ((IdentifyViewModel3) current.getViewModel()).inputOneInvalid.set(false);
                        }
                    } else {
                        ((IdentificationStep2Binding) current.getBinding()).inputOne.setBackgroundResource(R.drawable.bg_edit);
                        ((IdentifyViewModel3) current.getViewModel()).inputOneInvalid.set(false);
                    }
                    // Called for valid, invalid and empty text alike, after the flag has been
                    // written.
                    current.updateSubmitEnabled();
                }
                return;
            }
            // Any kind other than 0, 1 or 2 lands here and validates inputTwo with the same rules.
            default: {
                IdentificationOutForeignerStep2Activity current = this.activity;
                if (s != null) {
                    if (s.length() > 0) {
                        String regex = "^[a-z A-Z]*$";
                        if (!Pattern.matches(regex, s)) {
                            ((IdentificationStep2Binding) current.getBinding()).inputTwo.setBackgroundResource(R.drawable.bg_white_red500_round2);
                            ((IdentifyViewModel3) current.getViewModel()).inputTwoInvalid.set(true);
                        } else {
                            ((IdentificationStep2Binding) current.getBinding()).inputTwo.setBackgroundResource(R.drawable.bg_edit);
                            ((IdentifyViewModel3) current.getViewModel()).inputTwoInvalid.set(false);
                        }
                    } else {
                        ((IdentificationStep2Binding) current.getBinding()).inputTwo.setBackgroundResource(R.drawable.bg_edit);
                        ((IdentifyViewModel3) current.getViewModel()).inputTwoInvalid.set(false);
                    }
                    current.updateSubmitEnabled();
                }
                return;
            }
        }
    }
}
