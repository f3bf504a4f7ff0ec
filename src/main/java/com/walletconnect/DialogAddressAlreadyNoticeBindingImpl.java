/*
 * Binds the duplicate-address dialog. setVariable id 2 stores the dialog and marks it dirty.
 * executeBindings reads the dialog's address field into the first text and hands the dialog to the
 * second view as its click listener. The dirty bits decide which steps run: 0x1 means the address
 * field changed, 0x2 means the dialog was set, and 0x4 means a full invalidate.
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

/** Binding of dialog_address_already_notice: shows the dialog's texts; its buttons go to the dialog. */
public final class DialogAddressAlreadyNoticeBindingImpl extends DialogAddressAlreadyNoticeBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;

    static {
        sViewsWithIds = null;
    }

    public DialogAddressAlreadyNoticeBindingImpl(View root) {
        // Three views are mapped: the root and the two texts in slots 1 and 2.
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAddressAlreadyNoticeBindingImpl(View root, Object[] bindings) {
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
        if (variableId == 2) {
            // Only id 2 is accepted. A new dialog sets bit 0x2, so both the text and the click
            // listener are rebound.
            this.dialog = (AddressDuplicateDialog) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the address field registered in executeBindings. A change there sets
        // only 0x1, so the next pass refreshes the text and leaves the listener as it is.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressDuplicateDialog d = this.dialog;
        // 0x7 covers all three bits, so the text is refreshed on any change.
        if ((flags & 0x7L) != 0) {
            ObservableField<String> f0 = d != null ? d.getAddress() : null;
            // Moves local field 0's watch to the current dialog's field. If the dialog is null,
            // the registration is dropped and the text is set to null.
            updateRegistration(0, f0);
            TextViewBindingAdapter.setText(mboundView1, f0 != null ? f0.get() : null);
        }
        // The listener is set only for 0x2 or 0x4. A bare address change (0x1) skips it.
        if ((flags & 0x6L) != 0) {
            mboundView2.setOnClickListener(d);
        }
    }
}
