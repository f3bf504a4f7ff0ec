package com.walletconnect;

/** The book order's direct input as its binding reads it: the text of the total typed (BookOrderViewModel.directAmount). */
public final class OrderInput {
    public final ObservableString text;

    public OrderInput(ObservableString text) {
        this.text = text;
    }
}
