package com.walletconnect;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

/**
 * Two-way binding listener of a binding's input view: when the user types, the text goes back to
 * the view model field bound to it. The kind picks the binding and field.
 */
public final class ActionCallback implements TextWatcherCallback {
    public final Object binding;
    public final int kind;

    public ActionCallback(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 17: {
                // fragment_exchange: the search field -> ExchangeViewModel.searchText
                ExchangeCategoryBinding b = (ExchangeCategoryBinding) binding;
                ExchangeViewModel viewModel = b.viewModel;
                if (viewModel != null) {
                    Editable text = b.searchInput.getText();
                    viewModel.getSearchText().set(text != null ? text.toString() : null);
                }
                break;
            }
            case 18: {
                // fragment_order_bookorder: the direct total field -> BookOrderViewModel.directAmount.text
                BookOrderFragmentBinding b = (BookOrderFragmentBinding) binding;
                com.callaria.app.ui.order.BookOrderViewModel viewModel = b.viewModel;
                if (viewModel != null) {
                    CharSequence text = b.labelView.getText();
                    viewModel.getDirectAmount().getText().set(text != null ? text.toString() : null);
                }
                break;
            }
            case 19: {
                // item_dw_header: the coin search field -> DepositWithdrawalViewModel.searchText
                DepositWithdrawalBinding2 b = (DepositWithdrawalBinding2) binding;
                com.callaria.app.ui.main.dw.DepositWithdrawalViewModel viewModel = b.viewModel;
                if (viewModel != null) {
                    Editable text = b.searchInput.getText();
                    viewModel.getSearchText().set(text != null ? text.toString() : null);
                }
                break;
            }
            default:
                break;
        }
    }
}
