/*
 * Binds the second identification step screen to its IdentifyViewModel4 and its activity, and
 * keeps the included cell_title toolbar in step with both. Setters and observable callbacks each
 * OR one bit into mDirtyFlags and request a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose masks match. The bits are 1 for loading, 2 for the cell title,
 * 4 for submitted, 8 for position, 16 for the activity, 32 for the view model and 64 for
 * invalidateAll. The view model's three observables drive the loading bar, the enabled state of
 * the two texts and one row's visibility, while the activity receives both texts' clicks.
 */
package com.walletconnect;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.callaria.app.R;
import com.callaria.app.ui.certification.IdentificationStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class ActivityIdentificationStep2BindingImpl extends ActivityIdentificationStep2Binding {

    public static final IncludedLayouts sIncludes;
    /**
     * The -1 start value is replaced with 64 by the constructor's invalidateAll before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;
    public final LinearLayout mboundView5;

    static {
        sIncludes = new IncludedLayouts(8);
        // The cell_title layout is included as view 7 inside view 1.
        final String[] cellTitleIds = {"cell_title"};
        sIncludes.setIncludes(1, new int[] {7}, cellTitleIds, new int[] {R.layout.cell_title});
    }

    public ActivityIdentificationStep2BindingImpl(View view) {
        // mapBindings walks the layout and returns its eight views by index; from the includes set
        // up above, index 7 is the included cell_title binding.
        this(view, mapBindings(view, 8, sIncludes, null));
    }

    private ActivityIdentificationStep2BindingImpl(View root, Object origVar[]) {
        super(null, root, (AppCompatTextView) origVar[4], (AppCompatTextView) origVar[3], (CellTitleBinding) origVar[7], (LoadingBar) origVar[6]);
        // Marks this binding as the container of the included toolbar binding.
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        // Clears the tags the layout carried for mapBindings, then tags the root with this binding
        // so the binding can be found from the view.
        this.primaryText.setTag(null);
        ((FrameLayout) origVar[0]).setTag(null);
        ((LinearLayout) origVar[1]).setTag(null);
        this.mboundView2 = (AppCompatTextView) origVar[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) origVar[5];
        this.mboundView5.setTag(null);
        this.secondaryText.setTag(null);
        this.loadingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 64 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 2 is the activity (bit 16) and variable 3 the view model; any other id returns
        // false because this binding holds no such variable.
        if (2 == variableId) {
            this.activity = (IdentificationStep2Activity) variable;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (3 == variableId) {
            setViewModel((IdentifyViewModel4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeCellTitle(int i) {
        // Only field id 0, the whole observable changing, marks the binding dirty; other ids
        // return false.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubmitted(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean onChangeViewModelEnabled;
        // Local field ids are the slots passed to updateRegistration in executeBindings: 0
        // loading, 1 cell title, 2 submitted and 3 position, each setting one dirty bit.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean loading = (ObservableBoolean) object;
                onChangeViewModelEnabled = onChangeViewModelEnabled(fieldId);
                break;
            }
            case 1: {
                CellTitleBinding cellTitle = (CellTitleBinding) object;
                onChangeViewModelEnabled = onChangeCellTitle(fieldId);
                break;
            }
            case 2: {
                ObservableBoolean submitted = (ObservableBoolean) object;
                onChangeViewModelEnabled = onChangeViewModelSubmitted(fieldId);
                break;
            }
            case 3: {
                ObservableInt position = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    onChangeViewModelEnabled = true;
                } else {
                    onChangeViewModelEnabled = false;
                }
                break;
            }
            default:
                onChangeViewModelEnabled = false;
                break;
        }
        return onChangeViewModelEnabled;
    }

    public final void setViewModel(IdentifyViewModel4 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every view model mask (0x61, 0x64, 0x68, 0x60) contains 32, so a new view model
            // re-reads all three observables and is passed on to the toolbar.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IdentificationStep2Activity activity = this.activity;
        IdentifyViewModel4 viewModel = this.viewModel;
        // 0x50 matches the activity bit 16 or the invalidate bit 64.
        long activityFlags = 0x50L & dirtyFlags;
        View.OnClickListener clickHandler;
        // Clicks go to the activity. With no activity the handler is null,
        // so both click listeners below are cleared.
        if (activityFlags != 0L && activity != null) {
            clickHandler = activity;
        } else {
            clickHandler = null;
        }
        boolean isLoading;
        boolean isSubmitted;
        boolean notSubmitted;
        boolean isPositionOne;
        // 0x6d covers the view model, its three observables and invalidate. With a null view
        // model, updateRegistration gets null and drops that slot's listener, and the value read
        // falls back to false.
        if ((0x6dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                // Registering loading in slot 0 makes its later changes reach onFieldChange case 0
                // and set bit 1.
                updateRegistration(0, loading);
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableBoolean submitted;
                if (viewModel != null) {
                    submitted = viewModel.getSubmitted();
                } else {
                    submitted = null;
                }
                updateRegistration(2, submitted);
                if (submitted != null) {
                    isSubmitted = submitted.get();
                } else {
                    isSubmitted = false;
                }
                // For example, when submitted becomes true, bit 4 matches 0x64, so isSubmitted is
                // true and notSubmitted false, and below the primary text is enabled while the
                // secondary text is disabled.
                notSubmitted = !isSubmitted;
            } else {
                isSubmitted = false;
                notSubmitted = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableInt position;
                if (viewModel != null) {
                    position = viewModel.getPosition();
                } else {
                    position = null;
                }
                updateRegistration(3, position);
                // The row is shown only when position is exactly 1; a null position hides it.
                if (position != null && position.get() == 1) {
                    isPositionOne = true;
                } else {
                    isPositionOne = false;
                }
            } else {
                isPositionOne = false;
            }
        } else {
            isSubmitted = false;
            isLoading = false;
            notSubmitted = false;
            isPositionOne = false;
        }
        if ((0x60L & dirtyFlags) != 0L) {
            this.toolbar.setViewModelField(viewModel);
        }
        if (activityFlags != 0L) {
            this.toolbar.setActivityField(activity);
            this.primaryText.setOnClickListener(clickHandler);
            this.secondaryText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.primaryText.setEnabled(isSubmitted);
            this.secondaryText.setEnabled(notSubmitted);
        }
        // Bit 64 comes only from invalidateAll, so the HTML text is set once, not on each field
        // change.
        if ((0x40L & dirtyFlags) != 0L) {
            AppCompatTextView textView = this.mboundView2;
            ViewExtensionsKt.setHtmlText(textView, textView.getResources().getString(R.string.identification_myself_1));
        }
        if ((0x68L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.mboundView5, isPositionOne);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, isLoading);
        }
        // Runs the toolbar's pending bindings in the same pass, so the view model and activity
        // just handed to it take effect.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work counts as pending if either this binding's own bits or the toolbar's
        // bindings are outstanding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        // The included toolbar is invalidated as well, so its views are refilled too.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
