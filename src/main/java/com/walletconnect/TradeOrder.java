package com.walletconnect;

import com.callaria.app.data.model.ExchangeCoin;

/**
 * An order form (the buy form, TradeViewModel.order) as the buy cell's binding reads it: the
 * form's texts as live values.
 */
public abstract class TradeOrder {
    public LiveValue<String> warning;
    public LiveValue<String> amountKrw;
    public LiveValue<String> amount;
    public LiveValue<String> quantity;
    public LiveValue<String> price;
    public LiveValue<String> totalKrw;
    public LiveValue<String> total;
    public ExchangeCoin coin;

    /** The money or coins the order can use, with the coin's code. */
    public abstract String availableAmount(String coinCode);
}
