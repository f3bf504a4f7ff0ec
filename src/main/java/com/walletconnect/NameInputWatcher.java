/*
 * Checks name fields on the third identification step as the user types. Each instance watches one
 * field, chosen by mode. It tests the text against ASCII letters and spaces, sets the field's red
 * or normal background and a view-model flag, then asks the activity to refresh its next button.
 * The public activity field must be assigned before the first text change arrives.
 */
package com.walletconnect;

import com.callaria.app.R;
import com.callaria.app.ui.certification.IdentificationStep3Activity;

import java.util.regex.Pattern;

public final class NameInputWatcher implements TextChangeListener {
    /**
     * Not set by the constructor. Every branch dereferences it, so leaving it null throws
     * NullPointerException on the first callback.
     */
    public IdentificationStep3Activity activity;
    // 0 validates the second input, 1 only refreshes the submit state, anything else validates the third input
    public final int mode;

    public NameInputWatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (mode) {
            case 0: {
                IdentificationStep3Activity step = activity;
                // getClass() fails fast with NullPointerException on an unset activity, even when
                // sequence is null and nothing else runs.
                step.getClass();
                if (sequence != null) {
                    // Empty text counts as valid. Otherwise only ASCII letters and spaces pass:
                    // "Mary Ann" keeps bg_edit and clears showLoading, while "O'Neil" or "Zoë"
                    // turn the field red and set showLoading.
                    if (sequence.length() > 0 && !Pattern.matches("^[a-z A-Z]*$", sequence)) {
                        ((IdentificationStep3Binding) step.getBinding()).secondInput.setBackgroundResource(R.drawable.bg_white_red500_round2);
                        ((IdentityViewModel) step.getViewModel()).showLoading.set(true);
                    } else {
                        ((IdentificationStep3Binding) step.getBinding()).secondInput.setBackgroundResource(R.drawable.bg_edit);
                        ((IdentityViewModel) step.getViewModel()).showLoading.set(false);
                    }
                    // Runs in both outcomes, after the flag is updated.
                    step.updateNextButton();
                }
                break;
            }
            case 1: {
                IdentificationStep3Activity step = activity;
                // A null sequence skips the refresh but still dereferences activity.
                if (sequence != null) step.updateNextButton();
                else step.getClass();
                break;
            }
            default: {
                IdentificationStep3Activity step = activity;
                step.getClass();
                if (sequence != null) {
                    // Same rule as mode 0, but it drives thirdInput and the showError flag
                    // instead.
                    if (sequence.length() > 0 && !Pattern.matches("^[a-z A-Z]*$", sequence)) {
                        ((IdentificationStep3Binding) step.getBinding()).thirdInput.setBackgroundResource(R.drawable.bg_white_red500_round2);
                        ((IdentityViewModel) step.getViewModel()).showError.set(true);
                    } else {
                        ((IdentificationStep3Binding) step.getBinding()).thirdInput.setBackgroundResource(R.drawable.bg_edit);
                        ((IdentityViewModel) step.getViewModel()).showError.set(false);
                    }
                    step.updateNextButton();
                }
            }
        }
    }
}
