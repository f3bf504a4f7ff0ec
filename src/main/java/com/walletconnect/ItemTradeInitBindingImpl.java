/*
 * Draws one order-book level: its price, rate and amount, plus an amount bar that gets the
 * TradeHoga as its tag. setHoga and invalidateAll set dirty bits 0x1 and 0x2. executeBindings
 * clears them under the lock and redraws when either is set. The sign in isPlus colors the price
 * and rate. Whether isNotZero holds decides if the three texts are visible.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.TradeHoga;
import com.callaria.app.ui.view.AmountDrawView;

/** Binding of item_trade_init: shows the level's price, rate and amount (rising red, falling blue). */
public final class ItemTradeInitBindingImpl extends ItemTradeInitBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new hoga and bit 0x2 a full rebind. The starting -1 keeps it pending until
     * the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AmountDrawView mboundView5;
    private final AppCompatTextView mboundView6;

    static {
        sViewsWithIds = null;
    }

    public ItemTradeInitBindingImpl(View root) {
        // Seven views are mapped: the root, u at 1, v at 2, and the price, rate, bar and amount
        // views at 3 to 6.
        this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTradeInitBindingImpl(View root, Object[] bindings) {
        // bindings[1] becomes the price side u and bindings[2] the amount side v; both live in the
        // base class.
        super(null, root, (LinearLayout) bindings[1], (FrameLayout) bindings[2]);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView5 = (AmountDrawView) bindings[5];
        this.mboundView6 = (AppCompatTextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            // Id 1 is the level; a value of another type throws a ClassCastException here.
            setHoga((TradeHoga) variable);
            return true;
        }
        return false;
    }

    public void setHoga(TradeHoga hoga) {
        this.hoga = hoga;
        synchronized (this) {
            // Only the hoga bit is set; the 0x3 mask in executeBindings covers it together with
            // the invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced before the rebind is queued.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeHoga hoga = this.hoga;
        // Any pending bit redraws the whole row, since (0x1 | 0x2) & 0x3 is non-zero.
        if ((flags & 0x3L) != 0) {
            // A null level counts the same as a zero level: both hide the texts.
            boolean shown = hoga != null && hoga.isNotZero();
            // A null level writes null texts, which clears price, rate and amount.
            TextViewBindingAdapter.setText(mboundView3, hoga != null ? hoga.getPrice() : null);
            TextViewBindingAdapter.setText(mboundView4, hoga != null ? hoga.getRate() : null);
            TextViewBindingAdapter.setText(mboundView6, hoga != null ? hoga.getAmount() : null);
            // The rate and price share one color: black_700 for null or isPlus 0, red_500 for a
            // positive isPlus, blue_500 for a negative one. For example, isPlus 1 gives red and -3
            // gives blue.
            int color = ContextCompat.getColor(mRoot.getContext(), hoga == null || hoga.isPlus == 0 ? R.color.black_700 : hoga.isPlus > 0 ? R.color.red_500 : R.color.blue_500);
            mboundView3.setTextColor(color);
            mboundView4.setTextColor(color);
            // INVISIBLE keeps the views' space, so an empty level holds its height and the rows
            // stay aligned. The amount bar is not hidden here.
            mboundView3.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            mboundView4.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            mboundView6.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            // the amount bar draws the level's share
            mboundView5.setTag(hoga);
        }
    }
}
