package com.walletconnect;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callaria.app.ui.login.ResetPasswordActivity;

import java.util.regex.Pattern;

/**
 * Text checks of the reset-password form (activity_reset_password), bound by ResetPasswordBinding2:
 * kind 1 watches the new password (the four rule icons one..four: a letter, a digit, at least 8
 * characters, a symbol; the confirm field opens once all pass), kind 0 the confirmation. The
 * notice shows while a typed confirmation differs, and submit is enabled when the rules pass and
 * both fields match.
 */
public final class CheckedChangeHandler implements TextViewBindingAdapter.OnTextChanged {
    public final int kind;
    public ResetPasswordActivity target;

    public CheckedChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) {
            return;
        }
        ResetPasswordBinding binding = (ResetPasswordBinding) target.getBinding();
        ResetPasswordViewModel2 viewModel = (ResetPasswordViewModel2) target.getViewModel();
        if (kind == 1) {
            binding.one.setSelected(Pattern.compile("[A-Za-z]+").matcher(s).find());
            binding.two.setSelected(Pattern.compile("[0-9]+").matcher(s).find());
            binding.three.setSelected(s.length() >= 8);
            binding.four.setSelected(Pattern.compile("[.,'~!@#$%^&*()\\-_=+\\[\\]{}|\\;:<>/?]+").matcher(s).find());
            viewModel.getConfirmEnabled().set(rulesPass(binding));
        }
        String password = String.valueOf(binding.passwordInput.getText()).trim();
        String confirm = String.valueOf(binding.confirmInput.getText()).trim();
        boolean matched = password.equals(confirm);
        binding.passwordNotice.setVisibility(confirm.isEmpty() || matched ? View.INVISIBLE : View.VISIBLE);
        viewModel.getSubmitEnabled().set(rulesPass(binding) && matched && !confirm.isEmpty());
    }

    private static boolean rulesPass(ResetPasswordBinding binding) {
        return binding.one.isSelected() && binding.two.isSelected() && binding.three.isSelected()
                && binding.four.isSelected();
    }
}
