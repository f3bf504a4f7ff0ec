package com.walletconnect;

import com.callaria.app.data.model.ExchangeCoin;

/**
 * An order form (the sell form, TradeViewModel.formState) as the sell cell's binding reads it:
 * the form's texts as live values.
 */
public abstract class TradeFormState {
    public LiveValue<String> quantity;
    public LiveValue<String> total;
    public LiveValue<String> totalKrw;
    public LiveValue<String> price;
    public LiveValue<String> amount;
    public LiveValue<String> amountKrw;
    public ExchangeCoin coin;

    /** The coins or money the order can use, with the coin's code. */
    public abstract String formatAvailable(String coinCode);
}
