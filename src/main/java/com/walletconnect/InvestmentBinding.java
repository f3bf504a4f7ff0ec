/*
 * Binds a step-4 identification layout to its activity and view model, and rebinds only the parts
 * whose inputs changed. Each input owns a bit in dirtyFlags: 1 the loading observable, 2, 4 and 8
 * the title and two image cells, 16 the pending observable, 32 the activity, 64 the view model and
 * 128 a full refresh. Setters and observable callbacks set bits under the lock and request a
 * rebind. executeBindings takes and clears the bits, updates only the views whose masks intersect
 * them, and then lets the three included bindings run their own pending work.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationInForeignerStep4Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class InvestmentBinding extends IdentificationInForeignerStep4Binding {
    public static final IncludedLayouts sIncludes;
    public long dirtyFlags;

    static {
        // Nine bound views: index 1 includes cell_title as binding slot 6, and indexes 2 and 3
        // each include item_image, as slots 7 and 8, matching the casts in the private
        // constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        String[] titleLayouts = {"cell_title"};
        int[] titleIndexes = {6};
        int[] titleLayoutIds = {R.layout.cell_title};
        includedLayouts.setIncludes(1, titleIndexes, titleLayouts, titleLayoutIds);
        String[] firstImageLayouts = {"item_image"};
        int[] firstImageIndexes = {7};
        int[] firstImageLayoutIds = {R.layout.item_image};
        includedLayouts.setIncludes(2, firstImageIndexes, firstImageLayouts, firstImageLayoutIds);
        String[] secondImageLayouts = {"item_image"};
        int[] secondImageIndexes = {8};
        int[] secondImageLayoutIds = {R.layout.item_image};
        includedLayouts.setIncludes(3, secondImageIndexes, secondImageLayouts, secondImageLayoutIds);
    }

    public InvestmentBinding(View view) {
        // mapBindings walks the view tree once and returns the nine views and included bindings
        // indexed by slot.
        this(view, ViewDataBinding.mapBindings(view, 9, sIncludes, null));
    }

    @Override
    public final void executeBindings() {
        View.OnClickListener activityClickHandler;
        boolean enabled;
        boolean loading;
        long flags;
        // The flags are taken and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IdentificationInForeignerStep4Activity activity = this.activity;
        BaseViewModel viewModel = this.stepBinding;
        // Mask 160 is bits 128 and 32, so the click handler is recomputed only on a full refresh
        // or a new activity; the activity itself acts as the listener.
        if ((flags & 160) == 0 || activity == null) {
            activityClickHandler = null;
        } else {
            View.OnClickListener handler = activity;
            activityClickHandler = handler;
        }
        // 209 covers 128, 64, 16 and 1, which is every reason to re-read an observable; 193 drops
        // 16 and 208 drops 1. Setting only the view model (64) re-reads both observables, while a
        // pending change (16) re-reads only pending.
        if ((flags & 209) != 0) {
            if ((flags & 193) != 0) {
                ObservableBoolean loadingFlag;
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoading();
                } else {
                    loadingFlag = null;
                }
                // Registering again on each pass moves the listener to the current view model's
                // observable, so one replaced through setViewModel stops marking bit 1.
                updateRegistration(0, loadingFlag);
                loading = loadingFlag != null ? loadingFlag.get() : false;
            } else {
                loading = false;
            }
            if ((flags & 208) != 0) {
                ObservableBoolean pendingFlag;
                if (viewModel != null) {
                    pendingFlag = viewModel.getPending();
                } else {
                    pendingFlag = null;
                }
                updateRegistration(4, pendingFlag);
                enabled = pendingFlag != null ? pendingFlag.get() : false;
            } else {
                enabled = false;
            }
        } else {
            loading = false;
            enabled = false;
        }
        if ((flags & 208) != 0) {
            // infoText is enabled exactly when the pending flag is true, and disabled when the
            // view model or its flag is null.
            this.infoText.setEnabled(enabled);
        }
        if ((flags & 160) != 0) {
            this.infoText.setOnClickListener(activityClickHandler);
            this.buttonBar.setVariable(BR.view, activity);
        }
        if ((flags & 192) != 0) {
            this.buttonBar.setVariable(BR.viewModel, viewModel);
        }
        if ((flags & 193) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        // These three calls run whatever the flags are, so the included layouts flush their own
        // pending bindings on every pass.
        this.buttonBar.executePendingBindings();
        this.leftButton.executePendingBindings();
        this.rightButton.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are read under the lock; the children are asked only when
        // nothing here is dirty.
        return this.buttonBar.hasPendingBindings() || this.leftButton.hasPendingBindings() || this.rightButton.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 is in every mask used by executeBindings and
            // alone forces every view update.
            this.dirtyFlags = 128L;
        }
        this.buttonBar.invalidateAll();
        this.leftButton.invalidateAll();
        this.rightButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the registration id: 0 is loading and 4 is pending, both registered
        // in executeBindings, and 1 to 3 are the title and image cells. Each marks its bit only
        // when fieldId is 0 and reports whether it did.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableBoolean pendingFlag = (ObservableBoolean) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                        return false;
                    }
                    ItemImageBinding secondImageBinding = (ItemImageBinding) object;
                    return onChangeSecondImageCell(fieldId);
                }
                ItemImageBinding firstImageBinding = (ItemImageBinding) object;
                return onChangeFirstImageCell(fieldId);
            }
            CellTitleBinding cellTitleBinding = (CellTitleBinding) object;
            return onChangeTitleCell(fieldId);
        }
        ObservableBoolean loadingFlag = (ObservableBoolean) object;
        return onChangeLoading(fieldId);
    }

    public final boolean onChangeFirstImageCell(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondImageCell(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleCell(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.buttonBar.setLifecycleOwner(owner);
        this.leftButton.setLifecycleOwner(owner);
        this.rightButton.setLifecycleOwner(owner);
    }

    public final void setViewModel(ForeignerStep4ViewModel viewModel) {
        // The model is stored before bit 64 is marked, so the next executeBindings reads the new
        // value; 3 is the same id that setVariable accepts.
        this.stepBinding = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    private InvestmentBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[4], (ItemImageBinding) bindings[7], (ItemImageBinding) bindings[8], (CellTitleBinding) bindings[6], (LoadingBar) bindings[5]);
        // Starts with every bit set; the invalidateAll call at the end replaces that with 128 and
        // schedules the first rebind.
        this.dirtyFlags = -1L;
        this.infoText.setTag(null);
        // Each included binding records this one as its container, so its rebind requests go
        // through this binding.
        ViewDataBinding leftBinding = this.leftButton;
        if (leftBinding != null) {
            leftBinding.mContainingBinding = this;
        }
        ViewDataBinding rightBinding = this.rightButton;
        if (rightBinding != null) {
            rightBinding.mContainingBinding = this;
        }
        ViewDataBinding barBinding = this.buttonBar;
        if (barBinding != null) {
            barBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.loadingBar.setTag(null);
        // Tagging the root with this binding makes later lookups on that view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the activity and 3 is the view model; any other id is rejected with
        // false.
        if (2 == variableId) {
            this.activity = (IdentificationInForeignerStep4Activity) variable;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            setViewModel((ForeignerStep4ViewModel) variable);
        }
        return true;
    }
}
