/*
 * Binds MessageDialog3's observable texts and enabled flag to the title, the message, the
 * sub-message and two buttons. One dirty bit covers every cause: setting the dialog, any watched
 * field changing, and invalidateAll. So each pass rebinds everything. executeBindings re-registers
 * the six observables in local fields 0 to 5, which move the watch to the current dialog's fields.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.callaria.app.R;

/**
 * Binding of dialog_base2: the MessageDialog3 texts, its left and right buttons to the dialog.
 */
public final class DialogBase2BindingImpl extends DialogBase2Binding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final TextView titleText;
    private final TextView leftButton;
    private final TextView rightButton;
    private long mDirtyFlags = -1L;

    public DialogBase2BindingImpl(View root) {
        // Thirteen slots are mapped, but only slots 0 to 5 are read here.
        this(root, mapBindings(root, 13, sIncludes, sViewsWithIds));
    }

    private DialogBase2BindingImpl(View root, Object[] bindings) {
        // Six local fields match the six registrations made in executeBindings.
        super(null, root, 6, (TextView) bindings[2], (TextView) bindings[3]);
        this.titleText = (TextView) bindings[1];
        this.leftButton = (TextView) bindings[4];
        this.rightButton = (TextView) bindings[5];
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
            mDirtyFlags = 1L;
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
            this.mDialog = (MessageDialog3) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Any of the six watched observables changing marks the binding dirty and asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass rebinds all views the same
        // way.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        MessageDialog3 dialog = this.mDialog;
        ObservableField<String> title = dialog != null ? dialog.title : null;
        ObservableField<String> message = dialog != null ? dialog.message : null;
        ObservableField<String> subMessage = dialog != null ? dialog.subMessage : null;
        ObservableField<String> left = dialog != null ? dialog.leftText : null;
        ObservableField<String> right = dialog != null ? dialog.rightText : null;
        ObservableBoolean enabled = dialog != null ? dialog.enabled : null;
        // With a null dialog, each slot is registered with null, which drops the earlier watches.
        updateRegistration(0, title);
        updateRegistration(1, message);
        updateRegistration(2, subMessage);
        updateRegistration(3, left);
        updateRegistration(4, right);
        updateRegistration(5, enabled);
        String sub = subMessage != null ? subMessage.get() : null;
        titleText.setText(title != null ? title.get() : null);
        messageView.setText(message != null ? message.get() : null);
        subMessageView.setText(sub);
        // An empty or null sub-message hides its view. For example, "" gives GONE and "Fee
        // applies" gives VISIBLE.
        subMessageView.setVisibility(sub == null || sub.isEmpty() ? View.GONE : View.VISIBLE);
        leftButton.setText(left != null ? left.get() : null);
        rightButton.setText(right != null ? right.get() : null);
        // Only the right button's enabled state is bound. It stays enabled when there is no dialog
        // or the flag is true, and the left button is never disabled here.
        rightButton.setEnabled(enabled == null || enabled.get());
        // Both buttons report to the dialog, which tells them apart by the clicked view.
        leftButton.setOnClickListener(dialog);
        rightButton.setOnClickListener(dialog);
    }

    @Override
    public void setDialog(MessageDialog3 dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
