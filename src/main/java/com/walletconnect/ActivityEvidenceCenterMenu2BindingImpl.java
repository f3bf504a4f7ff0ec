/*
 * Binds the second evidence center menu screen: on each pass the loading bar follows the view
 * model's loading flag, and the title include receives the same activity and view model and is
 * rebound at once. Every input sets one shared dirty bit, so a change to the activity, the view
 * model or the flag reruns the full pass. Invalidation, pending checks and the lifecycle owner are
 * passed on to the include as well.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMenu2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_evidence_center_menu2: a text under the title include, and the loading bar.
 */
public final class ActivityEvidenceCenterMenu2BindingImpl extends ActivityEvidenceCenterMenu2Binding {
    /**
     * Tells mapBindings that slot 2, inside the root at slot 0, is a cell_title include; slot 1 is
     * the loading bar.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(904);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {2},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    /**
     * All bits start set, so the binding is pending from creation until the constructor's
     * invalidateAll narrows the field to 1 and the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityEvidenceCenterMenu2BindingImpl(View root) {
        this(root, mapBindings(root, 904, sIncludes, sViewsWithIds));
    }

    private ActivityEvidenceCenterMenu2BindingImpl(View root, Object[] bindings) {
        super(null, root, (CellTitleBinding) bindings[2], (LoadingBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Makes the include hand its rebind requests to this parent.
        if (bindings[2] != null) ((androidx.databinding.ViewDataBinding) bindings[2]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Keeps the include's state in step with a full refresh of this binding.
        if (titleCell != null) titleCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Also reports true while only the include has pending work.
        if (titleCell != null && titleCell.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            // The activity must be an EvidenceCenterMenu2Activity; another type throws
            // ClassCastException.
            this.activity = (EvidenceCenterMenu2Activity) variable;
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (titleCell != null) titleCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The only observed slot is 0, the loading flag; any change to it marks the single bit and
        // asks for a rebind by returning true.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so an update that arrives during the pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        EvidenceCenterMenu2Activity view = this.activity;
        BaseViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        // Slot 0 always tracks the current view model's flag; with no view model the listener is
        // removed.
        updateRegistration(0, loading);
        // For example, a true flag shows the bar, while false or no view model hides it with GONE.
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // The include is rebound at the end of this pass rather than on its own schedule.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
