/*
 * Declares the views and variables of the step-three wallet-add layout that a subclass fills in.
 * The constructor takes every view in a fixed order and keeps each one in a final public field.
 * The two variables stay mutable, so the subclass can set them later and then rebind. The title
 * include is held as a nested CellTitleBinding rather than as a plain view.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_private_wallet_add_step3 (implemented by ActivityPrivateWalletAddStep3Binding; feeText is the nickname counter, otpButton the nickname field).
 */
public abstract class ActivityPrivateWalletAddStep3BaseBinding extends ViewDataBinding {
    public final AppCompatTextView checkButton;
    public final AppCompatTextView sendButton;
    public final AppCompatTextView nextButton;
    public final AppCompatTextView resendButton;
    /**
     * The nested title binding; the subclass has to forward invalidation, lifecycle owner and
     * pending bindings to it.
     */
    public final CellTitleBinding includedBinding;
    public final AppCompatTextView feeText;
    public final AppCompatEditText otpButton;
    public final LinearLayout verifyContainer;
    public final AppCompatEditText otpInput;
    public final AppCompatEditText smsInput;
    public final AppCompatTextView addressText;
    public final LoadingBar loadingBar;
    public final AppCompatTextView smsButton;
    public final AppCompatTextView confirmButton;
    /**
     * These are not final: they are assigned after construction, while the view fields are fixed
     * once the constructor runs.
     */
    public PrivateWalletAddStep3Activity walletActivity;
    public PrivateWalletAddStep3ViewModel viewModel;

    public ActivityPrivateWalletAddStep3BaseBinding(Object bindingComponent, View root, AppCompatTextView checkButton, AppCompatTextView sendButton, AppCompatTextView nextButton, AppCompatTextView resendButton, CellTitleBinding includedBinding, AppCompatTextView feeText, AppCompatEditText otpButton, LinearLayout verifyContainer, AppCompatEditText otpInput, AppCompatEditText smsInput, AppCompatTextView addressText, LoadingBar loadingBar, AppCompatTextView smsButton, AppCompatTextView confirmButton) {
        // The integer goes to the superclass unchanged; the view references are kept in the fields
        // only after it returns.
        super(12, root, bindingComponent);
        this.checkButton = checkButton;
        this.sendButton = sendButton;
        this.nextButton = nextButton;
        this.resendButton = resendButton;
        this.includedBinding = includedBinding;
        this.feeText = feeText;
        this.otpButton = otpButton;
        this.verifyContainer = verifyContainer;
        this.otpInput = otpInput;
        this.smsInput = smsInput;
        this.addressText = addressText;
        this.loadingBar = loadingBar;
        this.smsButton = smsButton;
        this.confirmButton = confirmButton;
    }
}
