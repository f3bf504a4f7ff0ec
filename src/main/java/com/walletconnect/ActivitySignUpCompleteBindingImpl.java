/*
 * Wires the sign-up completion layout to its activity. The constructor maps five binding slots
 * from the root, clears the tags of the two it uses, tags the root and schedules a first pass.
 * Setting either variable, or any field change, sets the single dirty bit and requests a rebind.
 * executeBindings then clears the bit and hands the button's clicks to the current activity.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.login.SignUpCompleteActivity;

/**
 * Binding of activity_sign_up_complete: the confirm button (complete_) goes to the activity.
 */
public final class ActivitySignUpCompleteBindingImpl extends ActivitySignUpCompleteBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivitySignUpCompleteBindingImpl(View root) {
        // Five slots, no includes and no id map; only slots 0 and 4 are read below.
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpCompleteBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit, so assigning it has the same effect as OR-ing it in.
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
        // Id 2 is the activity and id 3 the view model. Both set the same bit, and any other id
        // returns false.
        if (variableId == 2) {
            this.activity = (SignUpCompleteActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (BaseViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        // This runs on every pass, whichever variable changed. The view model is never read, and a
        // null activity sets a null click listener.
        completeButton.setOnClickListener(activity);
    }
}
