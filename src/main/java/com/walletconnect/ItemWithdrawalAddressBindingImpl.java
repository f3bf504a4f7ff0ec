/*
 * Fills a withdrawal-address row. setData stores the item, sets dirty bit 0x1 and requests a
 * rebind; executeBindings writes the title, the VASP name and the address. invalidateAll in the
 * constructor forces a first pass that clears all three texts while no item is set. Every method
 * that touches the dirty flags holds the object's lock.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.WithdrawalAddress;

/** Binding of item_withdrawal_address: shows the row's WithdrawalAddress. */
public final class ItemWithdrawalAddressBindingImpl extends ItemWithdrawalAddressBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView2;

    static {
        sViewsWithIds = null;
    }

    public ItemWithdrawalAddressBindingImpl(View root) {
        // 4 views: 0 is the root, 1 the title, 2 the VASP name text held only here, and 3 the
        // address.
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWithdrawalAddressBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending data bit is covered by the full rebind.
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
            setData((WithdrawalAddress) variable);
            return true;
        }
        return false;
    }

    public void setData(WithdrawalAddress data) {
        this.data = data;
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
        WithdrawalAddress d = this.data;
        // Any dirty bit rebinds all three texts together.
        if ((flags & 0x3L) != 0) {
            // The name is followed by the code in parentheses, e.g. name Main and code XRP give
            // "Main (XRP)".
            TextViewBindingAdapter.setText(titleText, d != null ? d.getName() + " (" + d.getCode() + ")" : null);
            TextViewBindingAdapter.setText(mboundView2, d != null ? d.getVaspName() : null);
            TextViewBindingAdapter.setText(addressText, d != null ? d.getAddress() : null);
        }
    }
}
