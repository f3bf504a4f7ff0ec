/*
 * Applies a click listener to one text view of the layout, mboundView5; the percent texts and
 * progress bars are only exposed, not bound. setVariable with id 2 goes through setClickListener,
 * which stores the listener, sets bit 0x1 and requests a rebind. A full invalidation sets bit 0x2,
 * and a pass with either bit set hands the listener to mboundView5.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;

/** Binding of dialog_withdrawal_limit_old: its buttons' clicks go to the dialog. */
public final class DialogWithdrawalLimitOldBindingImpl extends DialogWithdrawalLimitOldBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView5;

    static {
        sViewsWithIds = null;
    }

    public DialogWithdrawalLimitOldBindingImpl(View root) {
        // Six slots: the root, the four exposed views and mboundView5.
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawalLimitOldBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 4 go to the parent in the order percent text, bar, percent text, bar.
        super(null, root, (AppCompatTextView) bindings[1], (ProgressBar) bindings[2], (AppCompatTextView) bindings[3], (ProgressBar) bindings[4]);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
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
        if (variableId == 2) {
            // A value that is not a View.OnClickListener throws here.
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable accepts, so callbacks registered on the binding see
        // the listener change.
        notifyPropertyChanged(2);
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
        // Example: right after construction the flags are 0x2, so the still-null listener is set
        // and clicks on mboundView5 do nothing until a listener is given.
        if ((flags & 0x3L) != 0) {
            mboundView5.setOnClickListener(listener);
        }
    }
}
