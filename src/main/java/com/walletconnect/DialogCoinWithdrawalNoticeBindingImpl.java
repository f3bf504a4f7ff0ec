/*
 * Attaches one click listener to two buttons of the withdrawal notice. setClickListener stores it,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then applies it whenever bit 0x1 or
 * the full-refresh bit 0x2 is set. No observables are registered, so onFieldChange never marks
 * anything.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;

/** Binding of dialog_coin_withdrawal_notice: its buttons' clicks go to the dialog. */
public final class DialogCoinWithdrawalNoticeBindingImpl extends DialogCoinWithdrawalNoticeBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView3;

    static {
        sViewsWithIds = null;
    }

    public DialogCoinWithdrawalNoticeBindingImpl(View root) {
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCoinWithdrawalNoticeBindingImpl(View root, Object[] bindings) {
        // Slots 1, 2 and 4 become the public noticeText, checkBox and okButton; slot 3 is the
        // second button, kept private here.
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatCheckBox) bindings[2], (AppCompatTextView) bindings[4]);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
        // Variable id 2 is routed to setClickListener; anything else returns false.
        if (variableId == 2) {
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
        // 0x3 matches either bit, so both the first pass and every listener change rebind the two
        // buttons.
        if ((flags & 0x3L) != 0) {
            // Both buttons share the listener, which has to tell them apart by the clicked view; a
            // null listener leaves them with none.
            mboundView3.setOnClickListener(listener);
            okButton.setOnClickListener(listener);
        }
    }
}
