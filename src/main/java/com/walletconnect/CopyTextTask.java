/*
 * Text-change listener that copies one edit field of its binding into the bound view model. Type 0
 * copies tagEdit into viewModel.tag, and any other type copies memoEdit into viewModel.memo. If
 * the view model or the observable is null, the update is skipped, so edits made before a model is
 * set are not stored.
 */
package com.walletconnect;

import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressViewModel;

public final class CopyTextTask implements TextUpdateListener {
    public final int type;

    public final WithdrawalAddressBinding2 owner;

    public CopyTextTask(WithdrawalAddressBinding2 walletWithdrawalVaspActivity2, int n) {
        this.type = n;
        this.owner = walletWithdrawalVaspActivity2;
    }

    @Override
    public final void onChange() {
        int n = this.type;
        // WithdrawalAddressBinding2 is assignable to WithdrawalAddressBinding, so the edit fields
        // and viewModel are reached through that type.
        WithdrawalAddressBinding binding = this.owner;

        switch (n) {
            case 0: {
                String stringValue = TextBindingAdapter.getTextString(binding.tagEdit);
                CoinDoWithdrawalAddressViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableString observableString = viewModel.tag;
                    if (observableString != null) {
                        observableString.set(stringValue);
                    }
                }
                return;
            }
            default: {
                String stringValue = TextBindingAdapter.getTextString(binding.memoEdit);
                CoinDoWithdrawalAddressViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableString observableString = viewModel.memo;
                    if (observableString != null) {
                        observableString.set(stringValue);
                    }
                }
                return;
            }
        }
    }
}
