/*
 * Text-change listener serving two inputs of a bank account binding, chosen by index. Index 0
 * copies phoneDigitsView text into the view model's bankCode, and any other index copies codeView
 * text into bankAccount.
 */
package com.walletconnect;

import com.callaria.app.ui.certification.BankAccountViewModel;

public final class CertificationTextTask implements TextUpdateListener {
    public final int index;
    public final BankAccountCertifyBinding binding;

    public CertificationTextTask(BankAccountCertifyBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onTextChanged() {
        switch (index) {
            case 0:
                String value = TextBindingAdapter.textOf(binding.phoneDigitsView);
                BankAccountViewModel vm = binding.viewModel;
                // Before a view model or its observable is bound, the new text is simply dropped.
                if (vm != null) {
                    ObservableString bankCodeString = vm.bankCode;
                    if(bankCodeString != null)
                        bankCodeString.set(value);
                }
                break;
            // Every index other than 0 takes this branch, not only 1.
            default:
                String value2 = TextBindingAdapter.textOf(binding.codeView);
                BankAccountViewModel vm2 = binding.viewModel;
                if (vm2 != null) {
                    ObservableString bankAccount = vm2.bankAccount;
                    if(bankAccount != null)
                        bankAccount.set(value2);
                }
                break;
        }
    }
}
