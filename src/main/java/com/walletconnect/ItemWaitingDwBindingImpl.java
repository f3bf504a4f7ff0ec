/*
 * Fills one waiting deposit/withdrawal row from a VerifyName. setData stores the item, sets dirty
 * bit 0x1 and asks for a rebind; executeBindings later writes the code, date, amount with
 * currency, status text and button state in one pass. The constructor ends with invalidateAll, so
 * a first pass runs even before any data is set, and with null data every text is cleared and the
 * first button hidden. The dirty flags are the only state the setter and the binding pass share,
 * and every read or write of them holds the object's lock.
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
import com.callaria.app.data.model.VerifyName;

/** Binding of item_waiting_dw: shows the row's VerifyName. */
public final class ItemWaitingDwBindingImpl extends ButtonsItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll narrows it to 0x2. Bit 0x1
     * means the data changed; 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView2;

    static {
        sViewsWithIds = null;
    }

    public ItemWaitingDwBindingImpl(View root) {
        // The layout has 7 views: index 0 is the root, 1 the title, 2 the date text kept only in
        // this class, and 1 and 3 to 6 are handed to the parent binding.
        this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private ItemWaitingDwBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Tags the root with this binding once the views are mapped, so the binding can be found
        // again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with only the full-rebind bit; any pending 0x1 is covered
            // by it.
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
        // Taking and clearing the flags under one lock means a setData that lands during this pass
        // sets a fresh bit and queues another pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyName d = this.data;
        // Either bit (0x1 data, 0x2 full rebind) rewrites every view; no single field is tracked
        // on its own.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleText, d != null ? d.getNameCode() : null);
            TextViewBindingAdapter.setText(mboundView2, d != null ? d.getFormattedDate() : null);
            // Amount and currency code are joined by one space, e.g. amount 1.5 and code BTC give
            // "1.5 BTC".
            TextViewBindingAdapter.setText(amountText, d != null ? d.getAmount() + " " + d.getCode() : null);
            TextViewBindingAdapter.setText(actionText, d != null ? d.getTradStatusText(mRoot.getContext()) : null);
            // Both buttons carry the row item as their tag, so the item can be read back from
            // whichever button view is clicked.
            firstButton.setTag(d);
            secondButton.setTag(d);
            // Only the first button's visibility depends on the data: it is GONE when data is null
            // or isBtnVisible is false. The second button is not hidden here.
            firstButton.setVisibility(d != null && d.isBtnVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
