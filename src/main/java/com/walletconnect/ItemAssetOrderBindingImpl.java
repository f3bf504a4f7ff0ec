/*
 * Binds an item_asset_order row to an ExchangeCoin. setCoin stores the coin and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both then call requestRebind, which schedules
 * executeBindings. That pass takes and clears the flags under the lock and writes the coin code
 * and the getPClose value into the two text views. The view u is only held and never written, and
 * a null coin sets both texts to null.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.ExchangeCoin;

/** Binding of item_asset_order: shows the market's pair and price. */
public final class ItemAssetOrderBindingImpl extends ItemAssetOrderBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll replaces this with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;

    static {
        sViewsWithIds = null;
    }

    public ItemAssetOrderBindingImpl(View root) {
        // Asks mapBindings for 4 slots: 0 is the root, 1 and 2 are the two bound texts, and 3 goes
        // to the superclass as u.
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAssetOrderBindingImpl(View root, Object[] bindings) {
        super(null, root, (View) bindings[3]);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        // Runs after every view is stored, so the first pass finds them all set.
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
            setCoin((ExchangeCoin) variable);
            return true;
        }
        return false;
    }

    public void setCoin(ExchangeCoin coin) {
        this.coin = coin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        ExchangeCoin coin = this.coin;
        // Mask 0x3 covers a new coin (0x1) and a full rebind (0x2), and either one rewrites both
        // texts.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, coin != null ? coin.getCoinCode() : null);
            TextViewBindingAdapter.setText(mboundView2, coin != null ? coin.getPClose() : null);
        }
    }
}
