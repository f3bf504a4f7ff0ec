/*
 * Abstract binding base that keeps a TradeHoga field, leaves setTrade to subclasses and forwards
 * its constructor arguments to BindingBase.
 */
package com.walletconnect;

import android.view.View;

import com.callaria.app.data.model.TradeHoga;

public abstract class RefundListAdapter extends BindingBase {
    public TradeHoga trade;

    public abstract void setTrade(TradeHoga trade);

    public RefundListAdapter(int i, View localView, Object obj) {
        super(i, localView, obj);
    }
}
