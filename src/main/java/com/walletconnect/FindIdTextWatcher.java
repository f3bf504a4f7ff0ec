/*
 * Validates one field of the find-ID form on each text change: fieldType 0 checks a birth date, 1
 * a gender digit, and any other value a name. Each case stores the match result on the activity,
 * refreshes its button state and gives the input a normal or red background. The activity field
 * must be assigned before the first change, or the getClass call throws.
 */
package com.walletconnect;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callaria.app.R;
import com.callaria.app.ui.login.FindIdActivity;

import java.util.regex.Pattern;

public final class FindIdTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    public final int fieldType;
    public FindIdActivity activity;

    public FindIdTextWatcher(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.fieldType) {
            case 0: {
                FindIdActivity activity = this.activity;
                activity.getClass();
                // A null text leaves the stored flag and the background unchanged.
                if (charSequence != null) {
                    // Accepts zero or more six-digit groups made of two year digits, a month 01–12
                    // and a day 01–31. For example, 990315 passes and 991301 fails on month 13. An
                    // empty field passes because the group may repeat zero times.
                    activity.setBirthFilled(Pattern.matches("^([0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01]))*$", charSequence));
                    if (activity.getBirthFilled()) {
                        // The button state is refreshed after a match and after a failed match;
                        // a failed match also changes the background.
                        activity.updateButtonState();
                        ((FindIdBinding) activity.getBinding()).birthInput.setBackgroundResource(R.drawable.bg_edit);
                        return;
                    }
                    activity.updateButtonState();
                    ((FindIdBinding) activity.getBinding()).birthInput.setBackgroundResource(R.drawable.bg_white_red500_round2);
                    return;
                }
                return;
            }
            case 1: {
                FindIdActivity activity = this.activity;
                activity.getClass();
                if (charSequence != null) {
                    // Accepts any run of digits 1 to 6, including empty text; a 7 or a letter
                    // fails.
                    activity.setGenderFilled(Pattern.matches("^([1-6])*$", charSequence));
                    if (activity.getGenderFilled()) {
                        activity.updateButtonState();
                        ((FindIdBinding) activity.getBinding()).genderInput.setBackgroundResource(R.drawable.bg_edit);
                        return;
                    }
                    activity.updateButtonState();
                    ((FindIdBinding) activity.getBinding()).genderInput.setBackgroundResource(R.drawable.bg_white_red500_round2);
                    return;
                }
                return;
            }
            default: {
                FindIdActivity activity = this.activity;
                activity.getClass();
                if (charSequence != null) {
                    // Allows only Latin letters, Hangul compatibility jamo and Hangul syllables; a
                    // space or a digit fails, while empty text passes.
                    activity.setNameFilled(Pattern.matches("^[a-zA-Z\u3131-\u314e\u314f-\u3163\uac00-\ud7a3]*$", charSequence));
                    if (activity.getNameFilled()) {
                        activity.updateButtonState();
                        ((FindIdBinding) activity.getBinding()).nameInput.setBackgroundResource(R.drawable.bg_edit);
                        return;
                    }
                    activity.updateButtonState();
                    ((FindIdBinding) activity.getBinding()).nameInput.setBackgroundResource(R.drawable.bg_white_red500_round2);
                    return;
                }
            }
        }
    }
}
