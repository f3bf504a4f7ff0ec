/*
 * Data binding for the foreigner identification step-2 layout: it maps the inflated views once,
 * links the included cell_title binding, and records pending work as bits in dirtyFlags. Setters
 * set bits and request a rebind; executeBindings takes and clears the bits, re-reads the view
 * model's loading flag when needed, pushes the view model and activity into the included title,
 * and shows or hides the loading bar. The bits are 0x1 loading changed, 0x2 included title
 * changed, 0x4 activity, 0x8 view model and 0x10 full invalidation.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationInForeignerStep2Activity;
import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationStep2Binding4 extends ActivityIdentificationInforeignerStep2Binding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new IncludedLayouts(5);
        VIEWS_WITH_IDS = new SparseIntArray();
        // The cell_title layout included inside the view at binding index 1 is placed in binding
        // slot 3.
        INCLUDES.setIncludes(1, new int[]{3}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
        // The web view is found by id and placed in slot 4; as the constructor's casts show, slots
        // 0 to 2 hold the root frame, the inner linear layout and the loading bar.
        VIEWS_WITH_IDS.put(R.id.webView_, 4);
    }

    public IdentificationStep2Binding4(View root) {
        // mapBindings walks root once and returns the five-slot array that the private constructor
        // unpacks.
        this(root, ViewDataBinding.mapBindings(root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private IdentificationStep2Binding4(View root, Object[] bindings) {
        super(null, root, (CellTitleBinding) bindings[3], (LoadingBar) bindings[2], (FWebView) bindings[4]);
        ViewDataBinding included = this.cellTitle;
        // Linking the included binding back to this one lets its changes reach this binding.
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.loadingBar.setTag(null);
        // Tagging root with this binding lets later lookups on the root view return this instance
        // instead of mapping the views again.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included title gets the same owner so its own observations follow this lifecycle.
        this.cellTitle.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than 2 or 3 returns false, telling the caller this layout does not use that
        // variable.
        if (2 == variableId) {
            this.activity = (IdentificationInForeignerStep2Activity) value;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (3 == variableId) {
            // Delegates so the 0x8 bit and its notification are set in one place.
            setViewModel((IdentificationViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only fieldId 0 sets the loading bit; other ids return false and cause no rebind.
     */
    public final boolean onChangeLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final void setViewModel(IdentificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        boolean viewModelLoadingGet = false;

        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        IdentificationInForeignerStep2Activity vm = this.activity;
        BaseViewModel viewModel = this.viewModel;
        // Mask 0x19 covers loading changed, view model changed and full invalidation. Example:
        // after setViewModel alone the flags are 0x8, so this block and the 0x18 block run but the
        // 0x14 activity block does not.
        if ((dirtyFlagsLocal & 0x19) != 0) {

            // read viewModel.getLoading()
            ObservableBoolean viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registers this binding as observer of the current loading observable on local field
            // 0, replacing any earlier one; a null value removes the registration.
            updateRegistration(0, viewModelLoading);


            // With no view model or no loading observable the flag stays false, so the loading bar
            // receives false.
            if (viewModelLoading != null) {
                // read viewModel.getLoading().get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        if ((dirtyFlagsLocal & 0x18) != 0) {
            cellTitle.setVariable(BR.viewModel, viewModel);
        }
        if ((dirtyFlagsLocal & 0x14) != 0) {
            cellTitle.setVariable(BR.view, vm);
        }
        if ((dirtyFlagsLocal & 0x19) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, viewModelLoadingGet);

        }
        // Runs on every pass, even when no bit concerned the title, so pending work in the
        // included binding is always flushed.
        cellTitle.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any other bits; 0x10 alone matches every mask tested in executeBindings.
            dirtyFlags = 0x10L;
        }
        cellTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (cellTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean loading = (ObservableBoolean) object;
                return onChangeLoading(fieldId);
            }
            case 1:
                // Local field 1 holds the included title binding; its changes go to
                // onChangeInclude.
                return onChangeInclude((CellTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(CellTitleBinding include, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the 0x2 bit.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
