/*
 * Binds an AssetOrderDialog to a row with a label and a value text. The dialog's stateLiveData
 * string is shown in labelText, and clicks on valueText go to a dispatcher that targets the
 * dialog. setDialog, invalidateAll and changes to the observed state set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits under the lock, clears them, and then touches
 * only the views those bits cover.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.R;

public final class SingleTextItemBinding extends AssetOrderBinding {

    //region === Constants ===
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the item_layout_ view id to binding slot 3, so mapBindings can find that view by
        // id; it becomes the LinearLayout handed to the superclass.
        sViewsWithIds.put(R.id.item_layout_, 3);
    }
    //endregion

    //region === Declarations ===
    public OnClickDispatcher clickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    //endregion

    //region === Constructors ===
    public SingleTextItemBinding(View view) {
        // Four slots: 0 is the root FrameLayout, 1 the label, 2 the value text, and 3 the
        // LinearLayout found by id.
        this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }

    private SingleTextItemBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);

        this.labelText = ((AppCompatTextView) bindings[1]);
        this.labelText.setTag(null);

        this.valueText = ((AppCompatTextView) bindings[2]);
        this.valueText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    //endregion

    //region === Getters & Setters ===
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that setDialog, onFieldChange and executeBindings use to
            // write, so the check matches the latest flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside both masks 7 and 6, so the next pass refreshes the label and the
            // click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the dialog's state string, is observed; other slots return false and mark
        // nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeDialogStateLiveData((ObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; others return false.
        if (2 == variableId) {
            setDialog((AssetOrderDialog) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDialog(AssetOrderDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // Bit 1 marks the dialog as changed, which re-reads the state and rewires valueText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    //endregion

    //region === Public Methods ===
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AssetOrderDialog dialog = this.dialog;
        // bit 0: state value changed, bit 1: dialog changed, bit 2: full rebind
        long stateFlags = dirtyFlags & 0x7L;
        String dialogStateLiveValue = null;
        OnClickDispatcher listener = null;
        if (stateFlags != 0) {
            ObservableString dialogStateLiveData;
            if (dialog != null) {
                dialogStateLiveData = dialog.stateLiveData;
            } else {
                dialogStateLiveData = null;
            }
            // Moves observation slot 0 to the current dialog's stateLiveData, or drops it when the
            // dialog is null. Later value changes then reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, dialogStateLiveData);
            dialogStateLiveValue = dialogStateLiveData != null ? (String) dialogStateLiveData.get() : null;

            if ((dirtyFlags & 0x6L) != 0 && dialog != null) {
                listener = this.clickListener;
                // A single dispatcher of kind 20 is created on first use and reused. Its target is
                // pointed at the current dialog on each dialog change.
                if (listener == null) {
                    listener = new OnClickDispatcher(20);
                    this.clickListener = listener;
                }
                listener.target = dialog;
            }
        } else {
            listener = null;
        }
        if (stateFlags != 0) {
            TextBindingAdapter.setText(this.labelText, dialogStateLiveValue);
        }
        // With a null dialog the listener is still null here, so valueText's click handler is
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            this.valueText.setOnClickListener(listener);
        }
    }
    //endregion

    //region === Private Methods ===
    private boolean onChangeDialogStateLiveData(ObservableString observableString, int fieldId) {
        // Field id 0 means the whole value changed; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    //endregion
}
