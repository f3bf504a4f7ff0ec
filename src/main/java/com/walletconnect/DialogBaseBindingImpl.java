/*
 * Keeps the views of a message dialog in step with a MessageDialog and its six observable fields.
 * Changes arrive through setVariable or onFieldChange, and each sets a bit in mDirtyFlags.
 * requestRebind later leads to executeBindings, which takes and clears the bits under the lock and
 * then updates only the view groups those bits touch. The updateRegistration ids 0 to 5 must match
 * the localFieldId values tested in onFieldChange and the six local fields passed to the base
 * constructor.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;

/** Binding of dialog_base: shows the MessageDialog's message and buttons; the buttons go to the dialog. */
public final class DialogBaseBindingImpl extends DialogBaseBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 are message, confirm text, left text, right text, single-button mode and
     * visibility, in that order; 0x40 is the dialog variable and 0x80 a full refresh. It starts
     * with every bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final LinearLayout mboundView4;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;

    static {
        sViewsWithIds = null;
    }

    public DialogBaseBindingImpl(View root) {
        // Seven views are mapped: slot 0 is the root, and the constructor below reads slots 1 to
        // 6.
        this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBaseBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (LinearLayout) bindings[4];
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
            mDirtyFlags = 0x80L;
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
            this.dialog = (MessageDialog) variable;
            synchronized (this) {
                // Sets bit 0x40 so the next pass rebinds both the texts and the click listeners;
                // any variable id other than 2 is refused with false.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration id used in executeBindings, so id 0 is the message and
        // id 5 the visibility flag; fieldId 0 means the whole observable changed.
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
        if (localFieldId == 5 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
        MessageDialog d = this.dialog;
        // Mask 0xff covers every bit, so a change to any one observable re-reads all six. For
        // example, a new message sets 0x1: 0x1 & 0xff is nonzero, so the texts refresh, while 0x1
        // & 0xc0 is zero, so the listeners stay as they are.
        if ((flags & 0xffL) != 0) {
            ObservableField<String> message = d != null ? d.getMessage() : null;
            ObservableField<String> confirm = d != null ? d.getConfirmText() : null;
            ObservableField<String> left = d != null ? d.getLeftText() : null;
            ObservableField<String> right = d != null ? d.getRightText() : null;
            ObservableBoolean single = d != null ? d.getSingleButtonMode() : null;
            ObservableBoolean visible = d != null ? d.getDialogVisible() : null;
            // Registering again on each pass moves the watchers to the current dialog's
            // observables, and with a null dialog nothing stays registered.
            updateRegistration(0, message);
            updateRegistration(1, confirm);
            updateRegistration(2, left);
            updateRegistration(3, right);
            updateRegistration(4, single);
            updateRegistration(5, visible);
            boolean isSingle = single != null && single.get();
            TextViewBindingAdapter.setText(mboundView2, message != null ? message.get() : null);
            TextViewBindingAdapter.setText(mboundView3, confirm != null ? confirm.get() : null);
            TextViewBindingAdapter.setText(mboundView5, left != null ? left.get() : null);
            TextViewBindingAdapter.setText(mboundView6, right != null ? right.get() : null);
            // Single mode shows the confirm button and removes the left/right row, otherwise the
            // reverse, so exactly one button area is shown; with a null dialog isSingle is false.
            mboundView3.setVisibility(isSingle ? View.VISIBLE : View.GONE);
            mboundView4.setVisibility(isSingle ? View.GONE : View.VISIBLE);
            // A missing flag counts as visible; a false flag uses INVISIBLE, which hides the panel
            // but keeps its space in the layout.
            mboundView1.setVisibility(visible == null || visible.get() ? View.VISIBLE : View.INVISIBLE);
        }
        // Only a new dialog (0x40) or a full refresh (0x80) resets the click listeners; text and
        // visibility changes leave them alone.
        if ((flags & 0xc0L) != 0) {
            // every button closes the dialog through its onClick
            mboundView3.setOnClickListener(d);
            mboundView5.setOnClickListener(d);
            mboundView6.setOnClickListener(d);
        }
    }
}
