package com.walletconnect;

import androidx.lifecycle.MutableLiveData;
import com.callaria.app.data.model.ExchangeCoin;

/**
 * An order form (the buy form, TradeViewModel.order) as the buy cell's binding reads it: the
 * form's texts as live values.
 */
public abstract class TradeOrder {
    public MutableLiveData<String> warning;
    public MutableLiveData<String> amountKrw;
    public MutableLiveData<String> amount;
    public MutableLiveData<String> quantity;
    public MutableLiveData<String> price;
    public MutableLiveData<String> totalKrw;
    public MutableLiveData<String> total;
    public ExchangeCoin coin;

    /** The money or coins the order can use, with the coin's code. */
    public abstract String availableAmount(String coinCode);
}
