/*
 * Binds the two quick-order buttons of cell_exchange_quick to the trade fragment, which becomes
 * their click listener. Bit 0x1 marks the fragment, 0x2 the view model and 0x4 a full invalidate.
 * executeBindings reads only the fragment, so a view model change clears its bit without touching
 * any view.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;
import com.callaria.app.ui.order.TradeFragment;
import com.callaria.app.ui.order.TradeViewModel;

/** Binding of cell_exchange_quick: the buttons' clicks go to the trade fragment. */
public final class CellExchangeQuickBindingImpl extends CellExchangeQuickBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 counts as dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public CellExchangeQuickBindingImpl(View root) {
        // Three slots: the root at 0, the buy button at 1 and the sell button at 2, which are
        // handed to the base constructor as its view fields.
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private CellExchangeQuickBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies within the click mask 0x5, so the first pass sets both listeners.
            mDirtyFlags = 0x4L;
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
        // Id 2 is the fragment and id 3 the view model; any other id returns false.
        if (variableId == 2) {
            setFragment((TradeFragment) variable);
            return true;
        }
        if (variableId == 3) {
            setViewModel((TradeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setFragment(TradeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x1 meets mask 0x5, so the listeners are reset on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public void setViewModel(TradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 meets no mask in executeBindings, so the view model is only stored and binds
            // nothing here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed because the base constructor's local field count is 0, so this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeFragment fragment = this.fragment;
        // Runs on a fragment change or a full invalidate. A null fragment removes both click
        // listeners.
        if ((flags & 0x5L) != 0) {
            buyButton.setOnClickListener(fragment);
            sellButton.setOnClickListener(fragment);
        }
    }
}
