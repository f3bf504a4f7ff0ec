/*
 * Declares the binding holder for the SMS code screen, keeping its submit and send buttons, the
 * code input, a loading bar and the included title cell's binding. It also holds the activity and
 * view-model variables that a subclass sets.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.login.oldLogin.SmsActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_sms (implemented by SmsCodeBinding): the confirm button, the SMS code field, the send button\n(showing the number), loading bar and title include.
 */
public abstract class ActivitySmsBinding extends ViewDataBinding {
    public final AppCompatTextView submitButton;
    public final CellTitleBinding includedCell;
    public final AppCompatEditText smsCodeInput;
    public final LoadingBar progress;
    public final AppCompatTextView smsNumberButton;
    /**
     * The constructor does not assign these variables, so both stay null until set.
     */
    public SmsActivity activity;
    public SmsViewModel viewModel;

    public ActivitySmsBinding(Object bindingComponent, View root, AppCompatTextView submitButton, CellTitleBinding includedCell, AppCompatEditText smsCodeInput, LoadingBar progress, AppCompatTextView smsNumberButton) {
        // Six observed slots are reserved for the subclass's observable fields.
        super(6, root, bindingComponent);
        this.submitButton = submitButton;
        this.includedCell = includedCell;
        this.smsCodeInput = smsCodeInput;
        this.progress = progress;
        this.smsNumberButton = smsNumberButton;
    }
}
