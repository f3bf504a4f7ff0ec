/*
 * Copies text from an input view of a wallet-add screen into the view model's observable strings.
 * caseId, fixed at construction, picks which input and which target are used.
 */
package com.walletconnect;

public final class TextUpdateTask implements TextUpdateListener {
    /**
     * 0 and 1 select their own cases; any other value takes the default branch.
     */
    public final int caseId;
    public final ActivityPrivateWalletAddStep3BindingImpl binding;

    @Override
    public final void execute() {
        // Each branch reads the text from the view first. If the view model or its observable is
        // null, the text is dropped and nothing is written.
        int i = this.caseId;
        ActivityPrivateWalletAddStep3Binding activityPrivateWalletAddStep3Binding = this.binding;
        switch (i) {
            case 0:
                // Case 0 sends the phone input to code. Case 1 sends the code input to code,
                // and the default sends the hint input to codeHint.
                String text = TextBindingAdapter.getText(activityPrivateWalletAddStep3Binding.phoneInput);
                PhoneVerificationViewModel phoneVerificationViewModel = activityPrivateWalletAddStep3Binding.viewModel;
                if (phoneVerificationViewModel != null) {
                    ObservableString observableString = phoneVerificationViewModel.code;
                    if (observableString != null) {
                        observableString.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String codeText = TextBindingAdapter.getText(activityPrivateWalletAddStep3Binding.codeInput);
                // Reads the binding's view model at call time, so a model set after construction
                // is still used.
                PhoneVerificationViewModel codeViewModel = activityPrivateWalletAddStep3Binding.viewModel;
                if (codeViewModel != null) {
                    ObservableString codeHint = codeViewModel.code;
                    if (codeHint != null) {
                        codeHint.setValue(codeText);
                        return;
                    }
                    return;
                }
                return;
            default:
                // This branch is the only one that writes to codeHint; the first two both target
                // code.
                String hintText = TextBindingAdapter.getText(activityPrivateWalletAddStep3Binding.codeHintInput);
                PhoneVerificationViewModel hintViewModel = activityPrivateWalletAddStep3Binding.viewModel;
                if (hintViewModel != null) {
                    ObservableString hintValue = hintViewModel.codeHint;
                    if (hintValue != null) {
                        hintValue.setValue(hintText);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The binding is held without being copied, so each execute reads its current views and view
     * model.
     */
    public TextUpdateTask(ActivityPrivateWalletAddStep3BindingImpl binding, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
    }
}
