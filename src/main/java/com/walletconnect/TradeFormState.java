package com.walletconnect;

import androidx.lifecycle.MutableLiveData;
import com.callaria.app.data.model.ExchangeCoin;

/**
 * An order form (the sell form, TradeViewModel.formState) as the sell cell's binding reads it:
 * the form's texts as live values.
 */
public abstract class TradeFormState {
    public MutableLiveData<String> quantity;
    public MutableLiveData<String> total;
    public MutableLiveData<String> totalKrw;
    public MutableLiveData<String> price;
    public MutableLiveData<String> amount;
    public MutableLiveData<String> amountKrw;
    public ExchangeCoin coin;

    /** The coins or money the order can use, with the coin's code. */
    public abstract String formatAvailable(String coinCode);
}
