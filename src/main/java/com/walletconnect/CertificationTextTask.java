package com.walletconnect;

import com.callaria.app.ui.certification.BankAccountCertifyViewModel;

/**
 * index picks the field to copy: 0 copies phoneDigitsView into bankCode, and any other index
 * copies codeView into bankAccount.
 */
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
                BankAccountCertifyViewModel vm = binding.viewModel;
                // Does nothing while the view model or its observable is null.
                if (vm != null) {
                    androidx.lifecycle.MutableLiveData<String> bankCodeString = vm.getBankCode();
                    if(bankCodeString != null)
                        bankCodeString.setValue(value);
                }
                break;
            default:
                String value2 = TextBindingAdapter.textOf(binding.codeView);
                BankAccountCertifyViewModel vm2 = binding.viewModel;
                if (vm2 != null) {
                    androidx.lifecycle.MutableLiveData<String> bankAccount = vm2.getBankAccount();
                    if(bankAccount != null)
                        bankAccount.setValue(value2);
                }
                break;
        }
    }
}
