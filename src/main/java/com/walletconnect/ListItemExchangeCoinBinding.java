/*
 * Binds an ExchangeCoin to a list row with its name, coin code, percentage, rate, amount and
 * price, an optional mark icon and a background chosen from the coin. setExchangeCoin stores the
 * coin, sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings takes and
 * clears the bits and, when either is set, reads each value from the coin once and pushes all of
 * them to the views. No observable fields are registered, so onFieldChange never reports a change.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.callaria.app.R;
import com.callaria.app.data.model.ExchangeCoin;

public final class ListItemExchangeCoinBinding extends ListItemExchangeCoinBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final AppCompatTextView nameText;
    public final AppCompatTextView percentText;
    public final AppCompatTextView rateText;
    public final AppCompatTextView amountText;

    static {
        SparseIntArray idMap = new SparseIntArray();
        viewIdMap = idMap;
        // Only the guideline is located by view id, filling slot 9 of the ten.
        idMap.put(R.id.guideline_, 9);
    }

    public ListItemExchangeCoinBinding(final View view) {
        this(view, ViewDataBinding2.mapBindings(view, 10, null, viewIdMap));
    }

    private ListItemExchangeCoinBinding(final View view, final Object[] bindings) {
        // Slots: 0 root, 1 title, 2 icon, 3 name, 4 background layout, 5 price, 6 percent, 7 rate,
        // 8 amount. The superclass receives the title, icon, price and background views.
        super(null, view, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (LinearLayout) bindings[4]);
        AppCompatTextView titleView = (AppCompatTextView) bindings[1];
        Guideline guideline = (Guideline) bindings[9];
        this.titleText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag((Object) null);
        this.percentText = (AppCompatTextView) bindings[6];
        this.percentText.setTag((Object) null);
        this.rateText = (AppCompatTextView) bindings[7];
        this.rateText.setTag((Object) null);
        this.amountText = (AppCompatTextView) bindings[8];
        this.amountText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.backgroundLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExchangeCoin exchangeCoin = this.exchangeCoin;
        // Bits 1 and 2 both mean the coin must be rebound, so this single mask of 3 governs the
        // whole method.
        long coinDirty = dirty & 3L;
        boolean hasMark = false;
        String name = null;
        String pClose = null;
        String rClose;
        String amount;
        int plus;
        String bPercent;
        int mark;
        String coinCode;
        // With a null coin every text becomes null, plus and mark are 0, and the icon ends up
        // hidden; name and pClose already default to null above.
        if (coinDirty != 0L) {
            if (exchangeCoin != null) {
                pClose = exchangeCoin.getPClose();
                rClose = exchangeCoin.getRClose();
                // Formatting the amount needs a Context, which is taken from the root view.
                amount = exchangeCoin.getAmount(this.root.getContext());
                name = exchangeCoin.getName();
                plus = exchangeCoin.isPlus();
                bPercent = exchangeCoin.getBPercent();
                mark = exchangeCoin.getMark();
                coinCode = exchangeCoin.getCoinCode();
            } else {
                plus = 0;
                mark = 0;
                rClose = null;
                amount = null;
                bPercent = null;
                coinCode = null;
            }

            // Only a positive mark shows the icon; 0 or a negative value keeps it gone, while mark
            // is still passed unchanged to setImageResourceOrClear.
            if (mark > 0) {
                hasMark = true;
            }
        } else {
            plus = 0;
            mark = 0;
            rClose = null;
            amount = null;
            bPercent = null;
            coinCode = null;
        }

        // One sign value, plus, colours the percent, rate and price texts alike, and the whole
        // coin, possibly null, picks the background.
        if (coinDirty != 0L) {
            TextBindingAdapter.setText(this.titleText, name);
            ViewExtensionsKt.setVisibleOrGone(this.iconView, hasMark);
            ViewExtensionsKt.setImageResourceOrClear(this.iconView, mark);
            TextBindingAdapter.setText(this.nameText, coinCode);
            TextBindingAdapter.setText(this.percentText, bPercent);
            ViewExtensionsKt.setSignedTextColor(this.percentText, plus);
            TextBindingAdapter.setText(this.rateText, rClose);
            ViewExtensionsKt.setSignedTextColor(this.rateText, plus);
            TextBindingAdapter.setText(this.amountText, amount);
            TextBindingAdapter.setText(this.priceText, pClose);
            ViewExtensionsKt.setSignedTextColor(this.priceText, plus);
            ViewExtensionsKt.setCoinBackground(this.backgroundLayout, exchangeCoin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    /**
     * Only variable id 1, the coin, is accepted; any other id returns false and leaves the state
     * untouched.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean handled;
        if (1 == variableId) {
            this.setExchangeCoin((ExchangeCoin) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setExchangeCoin(ExchangeCoin exchangeCoin) {
        this.exchangeCoin = exchangeCoin;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
