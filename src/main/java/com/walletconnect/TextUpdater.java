/*
 * Copies text typed into one of four edit fields of a withdrawal binding into the matching
 * observable string of its view model. The index fixed at construction picks the field, and each
 * change reads that field's current text through the binding adapter. If the view model or its
 * target string is null, the change is dropped without error.
 */
package com.walletconnect;

public final class TextUpdater implements TextUpdateListener {
    /**
     * Selects the field: 0 is amount, 1 address and 2 memo; any other value, negative ones
     * included, falls to the note branch.
     */
    public final int index;
    /**
     * The binding's edit views and viewModel are read again on every change, so a view model set
     * after construction is still picked up.
     */
    public final CoinDoWithdrawalVaspBindingImpl owner;

    public TextUpdater(CoinDoWithdrawalVaspBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        int i = this.index;
        CoinDoWithdrawalVaspBinding owner = this.owner;

        switch (i) {
            case 0:
                // The text is read before the null checks, so it is fetched even when the change
                // is then dropped.
                String s = TextBindingAdapter.getText(owner.amountEdit);
                CoinWithdrawalViewModel coinWithdrawalViewModel = owner.viewModel;
                if (coinWithdrawalViewModel != null) {
                    ObservableString observableString = coinWithdrawalViewModel.amount;
                    if (observableString != null) {
                        observableString.setValue(s);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String s2 = TextBindingAdapter.getText(owner.addressEdit);
                CoinWithdrawalViewModel coinWithdrawalViewModel2 = owner.viewModel;
                if (coinWithdrawalViewModel2 != null) {
                    ObservableString observableString2 = coinWithdrawalViewModel2.address;
                    if (observableString2 != null) {
                        observableString2.setValue(s2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String s3 = TextBindingAdapter.getText(owner.memoEdit);
                CoinWithdrawalViewModel coinWithdrawalViewModel3 = owner.viewModel;
                if (coinWithdrawalViewModel3 != null) {
                    ObservableString observableString3 = coinWithdrawalViewModel3.memo;
                    if (observableString3 != null) {
                        observableString3.setValue(s3);
                        return;
                    }
                    return;
                }
                return;
            default:
                String s4 = TextBindingAdapter.getText(owner.noteEdit);
                CoinWithdrawalViewModel coinWithdrawalViewModel4 = owner.viewModel;
                if (coinWithdrawalViewModel4 != null) {
                    ObservableString observableString4 = coinWithdrawalViewModel4.note;
                    if (observableString4 != null) {
                        observableString4.setValue(s4);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
