/*
 * Wires the percent dialog's two text buttons to one click handler; the slider is only exposed
 * through the base class. setHandler, or setVariable with id 2, stores the handler, marks bit 0x1
 * and schedules a rebind, and executeBindings then hands the handler to both views.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;
import com.google.android.material.slider.Slider;

/** Binding of dialog_percent: cancel and OK go to the dialog. */
public final class DialogPercentBindingImpl extends DialogPercentBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidate; -1 holds only until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;

    static {
        sViewsWithIds = null;
    }

    public DialogPercentBindingImpl(View root) {
        // Four tagged views: the root at 0, the slider at 1 and the two buttons at 2 and 3.
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPercentBindingImpl(View root, Object[] bindings) {
        super(null, root, (Slider) bindings[1]);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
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
        // The value for id 2 is cast to View.OnClickListener, so a value of any other type throws
        // ClassCastException.
        if (variableId == 2) {
            setHandler((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setHandler(View.OnClickListener handler) {
        this.handler = handler;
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
        if ((flags & 0x3L) != 0) {
            // Both buttons share the handler, so it must tell them apart by the clicked view; a
            // null handler removes both listeners.
            mboundView2.setOnClickListener(handler);
            mboundView3.setOnClickListener(handler);
        }
    }
}
