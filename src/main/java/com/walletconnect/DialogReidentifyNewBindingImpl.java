/*
 * Shows the re-identify deadline from a ReIdentifyDialog and routes the close and verify clicks to
 * it. A new dialog through setVariable id 2 or setDialog, or a change to its deadline string or
 * its getPwdClear flag, sets the one dirty bit and asks for a rebind. executeBindings then
 * re-registers both fields and rewrites the texts and the listeners.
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
 * Binding of dialog_reidentify_new: the deadline text (expired or coming) and the close and verify buttons.
 */
public final class DialogReidentifyNewBindingImpl extends DialogReidentifyNewBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final TextView messageText;
    private final TextView timeText;
    private final TextView closeButton;
    private final TextView verifyButton;
    /**
     * Bit 1 is the only flag; -1 lasts until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogReidentifyNewBindingImpl(View root) {
        this(root, mapBindings(root, 13, sIncludes, sViewsWithIds));
    }

    private DialogReidentifyNewBindingImpl(View root, Object[] bindings) {
        // Two observable slots: 0 for the deadline string, 1 for the getPwdClear flag.
        super(null, root, 2);
        this.messageText = (TextView) bindings[1];
        this.timeText = (TextView) bindings[2];
        this.closeButton = (TextView) bindings[3];
        this.verifyButton = (TextView) bindings[4];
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
            this.mDialog = (ReIdentifyDialog) variable;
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
        // Either slot and any field id set the same bit, so a change to the flag or to the
        // deadline rewrites both texts.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag value is not kept; every rebind redoes the whole view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ReIdentifyDialog dialog = this.mDialog;
        ObservableField<String> time = dialog != null ? dialog.getReAuthTime() : null;
        ObservableBoolean expired = dialog != null ? dialog.getPwdClear() : null;
        updateRegistration(0, time);
        updateRegistration(1, expired);
        timeText.setText(time != null ? time.get() : null);
        // The deadline-passed text appears only when the flag exists and is true; a false flag or
        // no dialog gives the before-deadline text. For example, a null dialog shows that text
        // with an empty deadline.
        messageText.setText(expired != null && expired.get()
                ? "The deadline for re-verifying your identity has passed. Trading is restricted until you verify again. Deadline:"
                : "Please verify your identity again before the deadline, or trading will be restricted. Deadline:");
        // Both buttons send clicks to the dialog, which must tell them apart by view; a null
        // dialog removes both listeners.
        closeButton.setOnClickListener(dialog);
        verifyButton.setOnClickListener(dialog);
    }

    @Override
    public void setDialog(ReIdentifyDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
