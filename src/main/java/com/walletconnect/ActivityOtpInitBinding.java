/*
 * Binds an OTP screen's views to an activity and a view model. Setters and observed fields set
 * bits in dirtyFlags, and executeBindings later applies only the matching updates to the confirm
 * button, the loading bar and the included title cell. Bit 1 tracks the loading observable and bit
 * 16 the pending observable. Bits 2, 4 and 8 track the three included bindings, 32 the activity,
 * 64 the view model and 128 a full refresh. Every read and write of dirtyFlags is done while
 * holding this binding's monitor.
 */
package com.walletconnect;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.login.OtpInitActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class ActivityOtpInitBinding extends OtpInitBinding {
    public static final IncludedLayouts includes;
    /**
     * Set to -1 in the constructor and then overwritten with 128 by invalidateAll, so a new
     * binding starts with only the full-refresh bit.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Routes a change by local field id: ids 0 and 4 set bits here, ids 1 to 3 go to per-child
        // handlers, and any other id is ignored. Only a change id of 0 marks anything dirty, and
        // returning true reports that a rebind is needed.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return onChangeItemImage2(i2);
                    }
                } else {
                    return onChangeItemImage(i2);
                }
            } else {
                return onChangeDetails(i2);
            }
        } else if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else {
            return false;
        }
        return true;
    }

    static {
        // Nine bindable views in all. Each setIncludes call names the layout index that hosts an
        // included layout and the slot its binding takes in the mapped array; for example, index 1
        // holds cell_title at slot 6.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new int[]{6}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
        includes.setIncludes(2, new int[]{7}, new String[]{"item_image"}, new int[]{R.layout.item_image});
        includes.setIncludes(3, new int[]{8}, new String[]{"item_image"}, new int[]{R.layout.item_image});
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the activity and id 3 is the view model. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (2 == i) {
            this.activity = (OtpInitActivity) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (3 != i) {
            return false;
        } else {
            setViewModel((IdentifyViewModel) obj);
            return true;
        }
    }

    private ActivityOtpInitBinding(View view, Object[] objArr) {
        // Slots of the mapped array fix each view's role: 4 is the confirm button, 5 the loading
        // bar, 6 to 8 the included bindings, and 0 to 3 the root frame and its three row
        // containers.
        super(null, view, (AppCompatTextView) objArr[4], (ItemImageBinding) objArr[7], (ItemImageBinding) objArr[8], (CellTitleBinding) objArr[6], (LoadingBar) objArr[5]);
        this.dirtyFlags = -1L;
        confirmButton.setTag(null);
        // Linking each included binding back to this one routes a rebind it requests to this
        // binding.
        ViewDataBinding viewDataBinding2 = this.firstImage;
        if (viewDataBinding2 != null) {
            viewDataBinding2.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding22 = this.secondImage;
        if (viewDataBinding22 != null) {
            viewDataBinding22.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding23 = this.titleCell;
        if (viewDataBinding23 != null) {
            viewDataBinding23.mContainingBinding = this;
        }
        ((FrameLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        ((LinearLayout) objArr[2]).setTag(null);
        ((LinearLayout) objArr[3]).setTag(null);
        loadingBar.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found from that
        // view later. invalidateAll then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while this binding or any of the three included bindings still holds
        // unapplied changes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!titleCell.hasPendingBindings()) {
            if (!firstImage.hasPendingBindings()) {
                if (!secondImage.hasPendingBindings()) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    public ActivityOtpInitBinding(View view) {
        this(view, mapBindings(view, 9, includes, null));
    }

    @Override
    public final void executeBindings() {
        long j;
        OtpInitActivity otpInitActivity;
        BaseViewModel baseViewModel;
        View.OnClickListener activityClickListener;
        synchronized (this) {
            // Flags are read and cleared in one synchronized step, so a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        otpInitActivity = this.activity;
        baseViewModel = this.viewModel;
        // 160 is the activity bit plus the full-refresh bit. The click listener and the title
        // cell's view variable are rebound only when the activity changed or everything is
        // refreshed.
        long j2 = j & 160;
        ObservableBoolean observableBoolean = null;
        if (j2 != 0 && otpInitActivity != null) {
            View.OnClickListener activityClickListener2 = otpInitActivity;
            activityClickListener = activityClickListener2;
        } else {
            activityClickListener = null;
        }
        boolean loading;
        boolean enabled;
        // 209 combines the full-refresh, view-model, pending and loading bits. Example: if only
        // pending fired, j is 16. This branch runs, the 193 check fails so the loading bar is left
        // alone, and the 208 check reads pending and sets the button's enabled state.
        if ((j & 209) != 0) {
            if ((j & 193) != 0) {
                ObservableBoolean loadingFlag;
                if (baseViewModel != null) {
                    loadingFlag = baseViewModel.getLoading();
                } else {
                    loadingFlag = null;
                }
                // Re-registering field 0 after a view-model change moves the observation to the
                // new model's loading flag.
                updateRegistration(0, loadingFlag);
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((j & 208) != 0) {
                if (baseViewModel != null) {
                    observableBoolean = baseViewModel.getPending();
                }
                updateRegistration(4, observableBoolean);
                if (observableBoolean != null) {
                    enabled = observableBoolean.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            loading = false;
            enabled = false;
        }
        if ((j & 208) != 0) {
            confirmButton.setEnabled(enabled);
        }
        if (j2 != 0) {
            confirmButton.setOnClickListener(activityClickListener);
            titleCell.setVariable(BR.view, otpInitActivity);
        }
        if ((j & 192) != 0) {
            titleCell.setVariable(BR.viewModel, baseViewModel);
        }
        if ((j & 193) != 0) {
            loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(titleCell);
        executeBindingsOn(firstImage);
        executeBindingsOn(secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 128 alone passes every mask that
            // executeBindings tests.
            this.dirtyFlags = 128L;
        }
        titleCell.invalidateAll();
        firstImage.invalidateAll();
        secondImage.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleCell.setLifecycleOwner(lifecycleOwner);
        firstImage.setLifecycleOwner(lifecycleOwner);
        secondImage.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeItemImage(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemImage2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetails(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting bit 64 makes the next bind re-read both observables and pass the model to the title
     * cell.
     */
    public final void setViewModel(IdentifyViewModel identifyViewModel) {
        this.viewModel = identifyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
