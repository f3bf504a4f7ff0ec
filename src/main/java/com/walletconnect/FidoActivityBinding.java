/*
 * Binds a layout to a FidoActivity click handler and a FidoViewModel. setVariable and setViewModel
 * store a value and set a dirty bit, and observable changes reach onFieldChange, which sets bits
 * too; executeBindings later snapshots and clears the bits and updates only the views whose inputs
 * changed. Bits 0x1, 0x2 and 0x8 track the loading, subtitle and count observables, 0x10 the
 * handler, 0x20 the view model and 0x40 a full invalidation. An included cell_title binding in
 * button gets the same handler, view model and lifecycle owner, and it is flushed at the end of
 * each pass.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.callaria.app.R;
import com.callaria.app.ui.main.myInfo.FidoActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class FidoActivityBinding extends BaseBindingHolder {
    /**
     * Records that bound view 1 contains an include of cell_title whose binding sits at index 9 of
     * the ten bound views.
     */
    public static final IncludedLayouts sBaseIncludes = new IncludedLayouts(10);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        final String[] includedLayouts = new String[1];
        includedLayouts[0] = "cell_title";
        final int[] includedLayoutId = new int[1];
        includedLayoutId[0] = R.layout.cell_title;
        sBaseIncludes.setIncludes(1, new int[]{9}, includedLayouts, includedLayoutId);
    }

    public FidoActivityBinding(final View view) {
        // mapBindings collects the ten bound views, indices 0 to 9, with the included binding at
        // 9, and the private constructor casts each one to its type.
        this(view, mapBindings(view, 10, sBaseIncludes, null));
    }

    // The bound views have to be looked up before the super constructor can receive them.
    private FidoActivityBinding(final View view, final Object[] mapBindings) {
        super(null, view, 4, (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[5], (CellTitleBinding) mapBindings[9], (LoadingBar) mapBindings[8], (AppCompatTextView) mapBindings[2], (AppCompatTextView) mapBindings[4]);
        ((AppCompatTextView) this.first).setTag(null);
        ((AppCompatTextView) this.second).setTag(null);
        // Linking the include back to this binding routes its rebind requests through this one.
        ViewDataBinding includedBinding = this.button;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        ((FrameLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        this.titleText = (AppCompatTextView) mapBindings[6];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) mapBindings[7];
        this.subtitleText.setTag(null);
        this.loadingBar.setTag(null);
        ((AppCompatTextView) this.third).setTag(null);
        ((AppCompatTextView) this.fourth).setTag(null);
        // This tag lets DataBindingUtil.getBinding find this binding from the root view, and
        // invalidateAll then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include needs the owner too, so its own registrations follow the same lifecycle.
        this.button.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int boundView, final Object variable) {
        // Variable id 2 takes the handler and id 3 the view model. Any other id returns false,
        // telling the caller that this layout has no such variable.
        switch (boundView) {
            default: {
                return false;
            }
            case 2: {
                this.handler = (FidoActivity) variable;
                // The bit is set under the same lock executeBindings uses for its snapshot, so an
                // update cannot slip between reading and clearing.
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                this.notifyPropertyChanged(2);
                this.requestRebind();
                return true;
            }
            case 3: {
                this.setViewModel((FidoViewModel) variable);
                return true;
            }
        }
    }

    /**
     * Each onChangeFlagBit method marks its bit only for fieldId 0, the whole-object change; any
     * other field id returns false and schedules nothing.
     */
    public final boolean onChangeFlagBit0(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagBit1(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagBit2(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(final FidoViewModel viewModel) {
        this.listener = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock: a change that arrives while views are updating sets a
        // fresh bit and is applied on the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FidoActivity getHandler = (FidoActivity) this.handler;
        final FidoViewModel viewModel = (FidoViewModel) this.listener;
        // Every mask below includes 0x40, so after invalidateAll every branch runs. 0x50 matches a
        // handler change or a full invalidation.
        final long handlerFlags = 0x50L & mDirtyFlags;
        View.OnClickListener clickListener;
        if (handlerFlags != 0L && getHandler != null) {
            // The activity itself serves as the click listener. A null handler leaves
            // clickListener null, and the listeners set below are then cleared.
            clickListener = getHandler;
        } else {
            clickListener = null;
        }
        boolean getLoading;
        String getSubtitle;
        String string;
        // 0x6b is the union of the three observable masks below. Outside it the view model is not
        // read, and the values keep their empty defaults.
        if ((0x6bL & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 0x61L) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getLoading();
                } else {
                    observableBoolean = null;
                }
                // Registering under local id 0 ties later changes of this ObservableBoolean to
                // onFieldChange case 0 and bit 0x1. Registering null drops the earlier
                // registration.
                this.updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    getLoading = observableBoolean.get();
                } else {
                    // A missing view model or observable counts as not loading.
                    getLoading = false;
                }
            } else {
                getLoading = false;
            }
            if ((mDirtyFlags & 0x62L) != 0L) {
                androidx.databinding.ObservableField observableString;
                if (viewModel != null) {
                    observableString = viewModel.getSubtitle();
                } else {
                    observableString = null;
                }
                this.updateRegistration(1, observableString);
                if (observableString != null) {
                    getSubtitle = (String) observableString.get();
                } else {
                    getSubtitle = null;
                }
            } else {
                getSubtitle = null;
            }
            if ((mDirtyFlags & 0x68L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getCount();
                } else {
                    observableInt = null;
                }
                this.updateRegistration(3, observableInt);
                // A missing count binds as the text 0; a count of 3 shows as 3 in titleText.
                string = String.valueOf(observableInt != null ? observableInt.get() : 0);
            } else {
                string = null;
            }
        } else {
            string = null;
            getSubtitle = null;
            getLoading = false;
        }
        // Example: if only the handler was set, mDirtyFlags is 0x10, so only this block and the
        // include flush run.
        if (handlerFlags != 0L) {
            ((AppCompatTextView) this.first).setOnClickListener(clickListener);
            ((AppCompatTextView) this.second).setOnClickListener(clickListener);
            this.button.setVariable(BR.view, getHandler);
            ((AppCompatTextView) this.third).setOnClickListener(clickListener);
            ((AppCompatTextView) this.fourth).setOnClickListener(clickListener);
        }
        if ((0x60L & mDirtyFlags) != 0L) {
            this.button.setVariable(BR.viewModel, viewModel);
        }
        if ((mDirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, string);
        }
        if ((0x62L & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, getSubtitle);
        }
        if ((mDirtyFlags & 0x61L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, getLoading);
        }
        // Flushes the include now, so its views are updated in this same pass rather than on its
        // own later rebind.
        this.button.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit of this binding is set or if the included binding still
            // has work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.button.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already selects every branch of
            // executeBindings.
            this.mDirtyFlags = 64L;
        }
        this.button.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        switch (localFieldId) {
            default: {
                return false;
            }
            // Local id 3 is the count ObservableInt registered in executeBindings. It is handled
            // inline with bit 0x8 instead of through a helper.
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                return this.onChangeFlagBit2(fieldId);
            }
            case 1: {
                return this.onChangeFlagBit1(fieldId);
            }
            case 0: {
                return this.onChangeFlagBit0(fieldId);
            }
        }
    }
}
