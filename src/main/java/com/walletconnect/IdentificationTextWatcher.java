/*
 * Forwards text changes to the step-3 identification activity, which re-evaluates its next button,
 * and ignores a null text. Every value of mKind, including ones other than 0 and 1, takes that
 * same action.
 */
package com.walletconnect;

import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity;

public final class IdentificationTextWatcher implements TextChangeListener {
    /**
     * Must be assigned before the first text change, since each case calls it without a null
     * check.
     */
    public IdentificationOutForeignerStep3Activity activity;
    public final int mKind;

    public IdentificationTextWatcher(int i) {
        this.mKind = i;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mKind) {
            case 0:
                IdentificationOutForeignerStep3Activity activity = this.activity;
                if (charSequence != null) {
                    activity.updateNextButton();
                    return;
                }
                return;
            case 1:
                IdentificationOutForeignerStep3Activity activity2 = this.activity;
                if (charSequence != null) {
                    activity2.updateNextButton();
                    return;
                }
                return;
            default:
                IdentificationOutForeignerStep3Activity activity3 = this.activity;
                if (charSequence != null) {
                    activity3.updateNextButton();
                    return;
                }
                return;
        }
    }
}
