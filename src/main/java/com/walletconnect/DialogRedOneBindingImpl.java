/*
 * Shows a MessageDialog2's title, message and confirm label, and routes the confirm click to it.
 * One dirty bit covers everything: a new dialog through setVariable id 2 or setClickListener, or a
 * change in any of its three observed fields, sets the bit and asks for a rebind, and
 * executeBindings then rewrites every view.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableField;
import com.callaria.app.R;

/**
 * Binding of dialog_red_one: the MessageDialog2 title, message and confirm button.
 */
public final class DialogRedOneBindingImpl extends DialogRedOneBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final TextView titleText;
    private final TextView confirmButton;
    /**
     * Only bit 1 is used; the starting -1 is replaced by 1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogRedOneBindingImpl(View root) {
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRedOneBindingImpl(View root, Object[] bindings) {
        // Three observable slots: 0 for the title, 1 for the message, 2 for the confirm label;
        // bindings[2] becomes the base class's messageText.
        super(null, root, 3, (TextView) bindings[2]);
        this.titleText = (TextView) bindings[1];
        this.confirmButton = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
            this.mClickListener = (MessageDialog2) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Any slot and any field id mark the single bit, so a title change also rewrites the
        // message and the button.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag value is not read: every rebind redoes all registrations, texts and the
        // listener.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        MessageDialog2 dialog = this.mClickListener;
        ObservableField<String> title = dialog != null ? dialog.getTitleLiveData() : null;
        ObservableField<String> message = dialog != null ? dialog.getMessageLiveData() : null;
        ObservableField<String> confirm = dialog != null ? dialog.getConfirmLiveData() : null;
        // Registering before reading keeps later changes to these fields triggering rebinds; with
        // a null dialog each slot is emptied and the views get null text, which TextView shows as
        // empty.
        updateRegistration(0, title);
        updateRegistration(1, message);
        updateRegistration(2, confirm);
        titleText.setText(title != null ? title.get() : null);
        messageText.setText(message != null ? message.get() : null);
        confirmButton.setText(confirm != null ? confirm.get() : null);
        confirmButton.setOnClickListener(dialog);
    }

    @Override
    public void setClickListener(MessageDialog2 clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
