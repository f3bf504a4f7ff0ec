/*
 * Fills an item_transfer row from a Transfer: a label made of the code and direction, the amount,
 * date, fee and status. The amount and date go to views held by the base class. setTransfer and
 * invalidateAll set dirty bits 0x1 and 0x2. executeBindings clears them under the lock and
 * rewrites all five texts when either is set.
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
import com.callaria.app.data.model.Transfer;

/** Binding of item_transfer: shows the row's Transfer. */
public final class ItemTransferBindingImpl extends TransferItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new transfer and bit 0x2 a full rebind. The initial -1 leaves it pending
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;

    static {
        sViewsWithIds = null;
    }

    public ItemTransferBindingImpl(View root) {
        // Seven views are mapped: the root, then the views at indexes 1 to 6.
        this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTransferBindingImpl(View root, Object[] bindings) {
        // Views 2, 4 and 3 go to the base class in that order, and the LinearLayout at index 4 is
        // not written in executeBindings. Indexes 1, 5 and 6 stay here for the label, fee and
        // status.
        super(null, root, (AppCompatTextView) bindings[2], (LinearLayout) bindings[4], (AppCompatTextView) bindings[3]);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView6 = (AppCompatTextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
            // Id 1 is the transfer; a value of another type throws a ClassCastException.
            setTransfer((Transfer) variable);
            return true;
        }
        return false;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
        synchronized (this) {
            // Setting the transfer bit alone is enough, because executeBindings tests both bits
            // with the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced before the rebind is requested.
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
        Transfer d = this.transfer;
        // Either dirty bit triggers a full rewrite of the five texts.
        if ((flags & 0x3L) != 0) {
            // The label joins the code with the direction. For example, code "BTC" with
            // isDeposit() true gives "BTC deposit", and false gives "BTC withdrawal".
            TextViewBindingAdapter.setText(mboundView1, d != null ? d.getCode() + (d.isDeposit() ? " deposit" : " withdrawal") : null);
            TextViewBindingAdapter.setText(amountText, d != null ? d.onAmount() : null);
            TextViewBindingAdapter.setText(dateText, d != null ? d.getDate() : null);
            TextViewBindingAdapter.setText(mboundView5, d != null ? d.onFee() : null);
            // The status text is built with the root view's Context. A null transfer sets every
            // text to null, which clears them.
            TextViewBindingAdapter.setText(mboundView6, d != null ? d.getStatus(mRoot.getContext()) : null);
        }
    }
}
