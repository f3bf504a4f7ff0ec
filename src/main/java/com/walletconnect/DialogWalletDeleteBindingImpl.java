/*
 * Shows five ObservableField<String> texts of a WalletDeleteDialog (title, nickname, address, left
 * and right button text) and makes the dialog the click listener of the two button views. Each
 * field has its own dirty bit (0x1 to 0x10); a new dialog sets 0x20 and a full invalidation sets
 * 0x40. updateRegistration subscribes the binding to each field. A later set on one field then
 * reaches onFieldChange, sets that field's bit and triggers a pass that refreshes only the
 * matching view.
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

/** Binding of dialog_wallet_delete: shows the dialog's texts; its buttons go to the dialog. */
public final class DialogWalletDeleteBindingImpl extends DialogWalletDeleteBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;

    static {
        sViewsWithIds = null;
    }

    public DialogWalletDeleteBindingImpl(View root) {
        // Six slots: the root and five text views.
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private DialogWalletDeleteBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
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
            // Full invalidation sets only 0x40, which every mask in executeBindings includes, so
            // all texts and listeners are rebound.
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
            this.dialog = (WalletDeleteDialog) variable;
            synchronized (this) {
                // 0x20 is also in every mask, so a new dialog has all five of its fields re-read,
                // re-registered and shown.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateRegistration (0 title through 4 right text);
        // fieldId 0 is the whole-value change that ObservableField.set reports.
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
        // Returning false for any other change asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletDeleteDialog d = this.dialog;
        // Each mask is a field bit plus 0x20 and 0x40. Example: setting the nickname field gives
        // flags 0x2, which passes only 0x62, so only mboundView2 is refreshed.
        if ((flags & 0x61L) != 0) {
            ObservableField<String> f0 = d != null ? d.getTitle() : null;
            // Registering slot 0 with the current field moves the subscription off a previous
            // dialog's field; with a null field the registration is dropped.
            updateRegistration(0, f0);
            // A null dialog or a null field shows null text.
            TextViewBindingAdapter.setText(mboundView1, f0 != null ? f0.get() : null);
        }
        if ((flags & 0x62L) != 0) {
            ObservableField<String> f1 = d != null ? d.getNickname() : null;
            updateRegistration(1, f1);
            TextViewBindingAdapter.setText(mboundView2, f1 != null ? f1.get() : null);
        }
        if ((flags & 0x64L) != 0) {
            ObservableField<String> f2 = d != null ? d.getAddress() : null;
            updateRegistration(2, f2);
            TextViewBindingAdapter.setText(mboundView3, f2 != null ? f2.get() : null);
        }
        if ((flags & 0x68L) != 0) {
            ObservableField<String> f3 = d != null ? d.getLeftText() : null;
            updateRegistration(3, f3);
            TextViewBindingAdapter.setText(mboundView4, f3 != null ? f3.get() : null);
        }
        if ((flags & 0x70L) != 0) {
            ObservableField<String> f4 = d != null ? d.getRightText() : null;
            updateRegistration(4, f4);
            TextViewBindingAdapter.setText(mboundView5, f4 != null ? f4.get() : null);
        }
        // Text changes leave the listeners alone; the listeners change only with a new dialog or a
        // full invalidation.
        if ((flags & 0x60L) != 0) {
            mboundView4.setOnClickListener(d);
            mboundView5.setOnClickListener(d);
        }
    }
}
