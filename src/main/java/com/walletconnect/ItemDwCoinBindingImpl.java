/*
 * Fills a coin row from its Coin through dirty bits. setCoin and invalidateAll each mark a bit and
 * request a rebind, and executeBindings later takes and clears the bits under the lock and writes
 * the name, holding, KRW value and state into the views. Bit 0x1 means the coin was set and 0x2
 * means everything is stale; either one redraws the whole row.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.Coin;
import java.text.DecimalFormat;

/** Binding of item_dw_coin: shows the row's coin. */
public final class ItemDwCoinBindingImpl extends ItemDwCoinBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ItemDwCoinBindingImpl(View root) {
        // Collects the five tagged views of the layout: index 0 is the root, and 1 to 4 are the
        // text views in constructor order.
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDwCoinBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass fills the row even before setCoin is called.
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
        // Id 1 is the only id accepted; any other id returns false so the caller knows it was not
        // handled.
        if (variableId == 1) {
            setCoin((Coin) variable);
            return true;
        }
        return false;
    }

    public void setCoin(Coin coin) {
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
            // Taking and clearing the bits together means a setter that runs during the pass sets
            // fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        Coin coin = this.coin;
        if ((flags & 0x3L) != 0) {
            String state = coin != null ? coin.getInOut(mRoot.getContext()) : "";
            TextViewBindingAdapter.setText(nameText, coin != null ? coin.getNameCode() : null);
            TextViewBindingAdapter.setText(amountText, coin != null ? coin.getAmountCode() : null);
            // Example: a krw of 1234567 becomes 1,234,567 KRW where the default locale groups with
            // commas; the #,##0 pattern rounds any fraction away.
            TextViewBindingAdapter.setText(krwText, coin != null ? new DecimalFormat("#,##0").format(coin.getKrw()) + " KRW" : null);
            TextViewBindingAdapter.setText(stateText, state);
            // A null coin yields an empty state, so the state label is hidden rather than left
            // blank.
            stateText.setVisibility(state.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
