/*
 * Fills the order-error dialog from an OrderErrorDialog: the error message, the detail and three
 * values go into text views, and the last view closes the dialog on click. setDialog, or a change
 * to any of the dialog's five observable fields, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears the bits and redoes the parts those bits touch,
 * re-registering the five fields so that later changes reach onFieldChange.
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

/** Binding of dialog_order_error: shows the dialog's messages and values; OK closes it. */
public final class DialogOrderErrorBindingImpl extends DialogOrderErrorBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x10 mark the five observed fields (slots 0 to 4), 0x20 a new dialog and 0x40 a
     * full invalidate; -1 holds until the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView6;
    private final AppCompatTextView mboundView7;
    private final AppCompatTextView mboundView9;
    private final AppCompatTextView mboundView11;
    private final AppCompatTextView mboundView12;

    static {
        sViewsWithIds = null;
    }

    public DialogOrderErrorBindingImpl(View root) {
        // The layout has 13 tagged views, with the root at index 0; the constructor casts the
        // others to the header, the title, the rows and the text views.
        this(root, mapBindings(root, 13, sIncludes, sViewsWithIds));
    }

    private DialogOrderErrorBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[10]);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView12 = (AppCompatTextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            setDialog((OrderErrorDialog) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the dialog, marks bit 0x20 and notifies listeners of property id 2; the views change
     * only on the scheduled rebind.
     */
    public void setDialog(OrderErrorDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot n sets bit 1 << n, so a change to the detail field (slot 1) sets 0x2. Only field id
        // 0 counts; any other id returns false and marks nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (localFieldId == 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (localFieldId == 3 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (localFieldId == 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
        OrderErrorDialog d = this.dialog;
        // 0x7f covers every bit, so any field change, a new dialog or an invalidate rewrites all
        // five texts; for example, flags 0x2 rewrite them all, not just the detail text.
        if ((flags & 0x7fL) != 0) {
            ObservableField<String> f0 = d != null ? d.getErrorMessage() : null;
            // Registering swaps slot 0 to the current dialog's field, or empties it when the
            // dialog is null, so a field from a replaced dialog no longer triggers rebinds.
            updateRegistration(0, f0);
            TextViewBindingAdapter.setText(mboundView3, f0 != null ? f0.get() : null);
            ObservableField<String> f1 = d != null ? d.getDetailMessage() : null;
            updateRegistration(1, f1);
            TextViewBindingAdapter.setText(mboundView4, f1 != null ? f1.get() : null);
            ObservableField<String> f2 = d != null ? d.getFirstValue() : null;
            updateRegistration(2, f2);
            TextViewBindingAdapter.setText(mboundView7, f2 != null ? f2.get() : null);
            ObservableField<String> f3 = d != null ? d.getSecondValue() : null;
            updateRegistration(3, f3);
            TextViewBindingAdapter.setText(mboundView9, f3 != null ? f3.get() : null);
            ObservableField<String> f4 = d != null ? d.getThirdValue() : null;
            updateRegistration(4, f4);
            TextViewBindingAdapter.setText(mboundView11, f4 != null ? f4.get() : null);
        }
        // Only a new dialog (0x20) or an invalidate (0x40) resets the click listener; flags 0x2
        // leave it as it is. With no dialog the listener is cleared.
        if ((flags & 0x60L) != 0) {
            // OK closes the dialog
            mboundView12.setOnClickListener(d != null ? v -> d.dismiss() : null);
        }
    }
}
