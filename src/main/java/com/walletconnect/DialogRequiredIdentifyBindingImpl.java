/*
 * Sets one click listener on both buttons of the layout. The listener comes in through
 * setClickListener or setVariable with id 2. Either one stores it, sets the single dirty bit and
 * requests a rebind. executeBindings then clears the flags and hands the listener to v and
 * verifyButton.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.callaria.app.R;

/**
 * Binding of dialog_required_identify: later (v) and verify buttons to the dialog.
 */
public final class DialogRequiredIdentifyBindingImpl extends DialogRequiredIdentifyBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final TextView verifyButton;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the one bit used.
     */
    private long mDirtyFlags = -1L;

    public DialogRequiredIdentifyBindingImpl(View root) {
        this(root, mapBindings(root, 13, sIncludes, sViewsWithIds));
    }

    private DialogRequiredIdentifyBindingImpl(View root, Object[] bindings) {
        // Slot 1 becomes the inherited v and slot 2 becomes verifyButton; a view of another type
        // in either slot fails the cast.
        super(null, root, 0, (TextView) bindings[1]);
        this.verifyButton = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Schedules a first pass so both views get the current listener, which is null until one
        // is set.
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
            this.mClickListener = (View.OnClickListener) variable;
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
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are not read here: with only one bit, every pass rebinds both buttons.
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mClickListener;
        // Both views share one listener, so code that reacts per button has to check the View
        // passed to onClick; a null listener leaves clicks unhandled.
        v.setOnClickListener(listener);
        verifyButton.setOnClickListener(listener);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
