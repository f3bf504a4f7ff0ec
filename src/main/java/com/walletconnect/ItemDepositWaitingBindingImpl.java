/*
 * Binds item_deposit_waiting to a VerifyName. setData sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each is followed by requestRebind. executeBindings writes the name code, status text, amount
 * with code, date and tx id into five texts. It shows the status text only when isBtnVisible is
 * true and builds the status and tx id from the root view's context.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.VerifyName;

/** Binding of item_deposit_waiting: shows the row's deposit. */
public final class ItemDepositWaitingBindingImpl extends ItemDepositWaitingBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;

    static {
        sViewsWithIds = null;
    }

    public ItemDepositWaitingBindingImpl(View root) {
        // Uses 6 slots: 0 is the root, 1 to 3 go to the superclass as titleText, subtitleText and
        // detailText, and 4 and 5 are kept here.
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDepositWaitingBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView5 = (AppCompatTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs and hides the status text until data arrives.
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
        // Id 1 is the data variable. Any other id returns false, meaning this layout does not
        // declare it.
        if (variableId == 1) {
            setData((VerifyName) variable);
            return true;
        }
        return false;
    }

    public void setData(VerifyName data) {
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
        // Reads the field once, so every text in the pass comes from the same deposit.
        VerifyName data = this.data;
        if ((flags & 0x3L) != 0) {
            // Fetched once, so the status text and the tx id resolve against the same context.
            android.content.Context context = mRoot.getContext();
            TextViewBindingAdapter.setText(mboundView4, data != null ? data.getNameCode() : null);
            TextViewBindingAdapter.setText(titleText, data != null ? data.getTradStatusText(context) : null);
            // Uses GONE, not INVISIBLE, so a hidden status takes no space. A null data also hides
            // it.
            titleText.setVisibility(data != null && data.isBtnVisible() ? View.VISIBLE : View.GONE);
            // Joins amount and code with a space: amount 10 and code XYZ give "10 XYZ".
            TextViewBindingAdapter.setText(subtitleText, data != null ? data.getAmount() + " " + data.getCode() : null);
            TextViewBindingAdapter.setText(mboundView5, data != null ? data.getFormattedDate() : null);
            TextViewBindingAdapter.setText(detailText, data != null ? data.getTxId(context) : null);
        }
    }
}
