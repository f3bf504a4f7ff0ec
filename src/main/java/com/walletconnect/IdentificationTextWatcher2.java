package com.walletconnect;

import com.callaria.app.ui.certification.IdentificationInForeignerStep3Activity;

/**
 * The resident foreigner's step 3 field watchers (kinds 0-3, one per field): any non-null text asks the screen to
 * re-check its submit button, as IdentificationTextWatcher does for the non-resident step 3.
 */
public final class IdentificationTextWatcher2 implements TextChangeListener {
    public IdentificationInForeignerStep3Activity activity;
    public final int kind;

    public IdentificationTextWatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            activity.updateSubmitState();
        }
    }
}
