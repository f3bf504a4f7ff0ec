/*
 * Binds a scrolling form with an included title cell and two image items to an activity and a view
 * model. Setters and observable callbacks set bits in mDirtyFlags, and executeBindings takes and
 * clears them under the lock. It updates only what those bits touch: the activity handles confirm
 * clicks and feeds the title cell, pending enables the button, and loading shows the loading bar.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.LoadingBar;

public final class ScrollFormBinding extends DataBindingViewBase {
    /**
     * Layout indices 1, 3 and 4 each include one layout, whose bindings land in slots 7, 8 and 9
     * of the eleven-slot array; slot 10 is the scroll_ view.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit flags marking which bindings must be re-evaluated.
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 2 and set to an HTML-rendered string only on invalidation.
     */
    public final AppCompatTextView contentText;

    static {
        String[] cellTitleLayouts = {"cell_title"};
        INCLUDES.setIncludes(1, new int[]{7}, cellTitleLayouts, new int[]{R.layout.cell_title});
        String[] firstImageLayouts = {"item_image"};
        INCLUDES.setIncludes(3, new int[]{8}, firstImageLayouts, new int[]{R.layout.item_image});
        String[] secondImageLayouts = {"item_image"};
        INCLUDES.setIncludes(4, new int[]{9}, secondImageLayouts, new int[]{R.layout.item_image});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll_, 10);
    }

    public ScrollFormBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ScrollFormBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[5], (ItemImageBinding) bindings[8],
                (ItemImageBinding) bindings[9], (CellTitleBinding) bindings[7], (LoadingBar) bindings[6]);
        confirmButton.setTag(null);
        // Each included binding gets this one as its containing binding, so its rebind requests
        // are passed up here.
        ViewDataBinding firstImage = this.mContainedBinding2;
        if (firstImage != null) {
            firstImage.mContainingBinding = this;
        }
        ViewDataBinding secondImage = this.mContainedBinding3;
        if (secondImage != null) {
            secondImage.mContainingBinding = this;
        }
        ViewDataBinding cellTitle = this.mContainedBinding4;
        if (cellTitle != null) {
            cellTitle.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        contentText = (AppCompatTextView) bindings[2];
        contentText.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        loadingBar.setTag(null);
        // Root is tagged with this binding, and invalidateAll swaps the initial -1 for bit 0x80
        // and requests the first rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding4.setLifecycleOwner(lifecycleOwner);
        mContainedBinding2.setLifecycleOwner(lifecycleOwner);
        mContainedBinding3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 stores the activity and sets bit 0x20, and id 3 goes through setItem; any other id
        // returns false, signalling the variable is not handled.
        if (2 == variableId) {
            activity = (BaseActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            setItem((BaseViewModel) variable);
        }
        return true;
    }

    /**
     * Like the three handlers below, this marks its bit only for field id 0 and otherwise reports
     * no change.
     */
    public final boolean onChangeFirstItemImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondItemImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCellTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final void setItem(BaseViewModel viewModel) {
        // Bit 0x40 is in the loading, pending and title-cell view model masks, so all three are
        // re-read.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes during this pass set new bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseActivity activity = this.activity;
        BaseViewModel viewModel = this.viewModel;
        long activityDirty = 0xa0L & dirtyFlags;
        ObservableBoolean pending = null;
        View.OnClickListener clickHandler;
        if (activityDirty != 0L && activity != null) {
            // Clicks go to the activity.
            clickHandler = activity;
        } else {
            // 0xa0 is the activity bit plus invalidate; when applied with a null activity, this
            // removes the click listener.
            clickHandler = null;
        }
        boolean loadingValue;
        boolean pendingValue;
        // 0xd1 joins the loading mask 0xc1 and the pending mask 0xd0, so neither observable is
        // read when only title, image or activity bits are set.
        if ((0xd1L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                // Local field 0 now tracks this loading observable, or none without a view model.
                updateRegistration(0, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                if (viewModel != null) {
                    pending = viewModel.getPending();
                }
                // Local field 4 tracks pending, and onFieldChange turns its changes into bit 0x10.
                updateRegistration(4, pending);
                if (pending != null) {
                    pendingValue = pending.get();
                } else {
                    pendingValue = false;
                }
            } else {
                pendingValue = false;
            }
        } else {
            pendingValue = false;
            loadingValue = false;
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            // The button is enabled exactly when pending is true and is disabled without a view
            // model. For example, a pending change alone gives flags 0x10, which matches 0xd0 but
            // not 0xc1, so the loading bar is left alone.
            confirmButton.setEnabled(pendingValue);
        }
        if (activityDirty != 0L) {
            confirmButton.setOnClickListener(clickHandler);
            // The title cell receives the activity as its view variable.
            mContainedBinding4.setVariable(BR.view, activity);
        }
        if ((0xc0L & dirtyFlags) != 0L) {
            mContainedBinding4.setViewModel(viewModel);
        }
        // Only the invalidate bit reaches here, so the text is not re-set on view model or
        // activity changes.
        if ((0x80L & dirtyFlags) != 0L) {
            AppCompatTextView view = contentText;
            ViewExtensionsKt.setHtmlText(view, view.getResources().getString(R.string.register_identification_content));
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(loadingBar, loadingValue);
        }
        mContainedBinding4.executePendingBindings();
        mContainedBinding2.executePendingBindings();
        mContainedBinding3.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mContainedBinding4.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding2.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in every mask in executeBindings, so the next pass refreshes everything.
            mDirtyFlags = 128L;
        }
        mContainedBinding4.invalidateAll();
        mContainedBinding2.invalidateAll();
        mContainedBinding3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local fields 0 to 3 go to their handlers, 4 sets bit 0x10 on field id 0, and any other
        // local field reports no change.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    return onChangeSecondItemImage(fieldId);
                }
                return onChangeFirstItemImage(fieldId);
            }
            return onChangeCellTitle(fieldId);
        }
        return onChangeViewModelLoading(fieldId);
    }
}
