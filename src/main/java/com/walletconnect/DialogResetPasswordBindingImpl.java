/*
 * Routes clicks on two text views of the layout to the ResetPasswordDialog given as variable 2.
 * Bit 0x1 marks a new dialog and bit 0x2 a full invalidation. executeBindings copies and clears
 * both under the lock. When either bit is set, it makes the dialog the click listener of
 * mboundView1 and mboundView2.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;

/** Binding of dialog_reset_password: shows the dialog's texts; its buttons go to the dialog. */
public final class DialogResetPasswordBindingImpl extends DialogResetPasswordBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;

    static {
        sViewsWithIds = null;
    }

    public DialogResetPasswordBindingImpl(View root) {
        // Three slots: the root and the two clickable views.
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private DialogResetPasswordBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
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
            // The value must be a ResetPasswordDialog or the cast throws; setOnClickListener below
            // also needs it to be a View.OnClickListener.
            this.dialog = (ResetPasswordDialog) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under one lock lets a change made during the pass set a fresh
            // bit for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordDialog d = this.dialog;
        // Example: right after construction the flags are 0x2, which passes the 0x3 mask, so both
        // views get the still-null dialog as their listener.
        if ((flags & 0x3L) != 0) {
            mboundView1.setOnClickListener(d);
            mboundView2.setOnClickListener(d);
        }
    }
}
