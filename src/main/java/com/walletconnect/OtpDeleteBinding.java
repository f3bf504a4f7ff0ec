/*
 * Binds the OTP screen layout to an OtpDeleteActivity and an OtpViewModel: setters and
 * observable-field callbacks record what changed as bits in dirtyFlags and request a rebind, and
 * executeBindings later refreshes only the views whose bit masks match. The view model's code
 * field is bound both ways, with the edit text pushing typed text back through textWatcher. The
 * view model's loading flag drives the loading bar and its pending flag drives whether the confirm
 * button is enabled, while the activity acts as click listener for the confirm and resend views.
 * The included cell_title binding gets the same activity, view model and lifecycle owner and is
 * executed at the end of every pass.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.databinding.InverseBindingListener;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.ui.main.myInfo.OtpDeleteActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class OtpDeleteBinding extends ActivityOtpDeleteBinding {
    /**
     * Include table handed to mapBindings; the cell_title include binding lands at index 6 of the
     * mapped array, as the constructor's CellTitleBinding cast expects.
     */
    public static final IncludedLayouts sIncludes;

    static {
        String[] strArr = {"cell_title"};
        int[] iArr = {6};
        int[] iArr2 = {R.layout.cell_title};
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, iArr, strArr, iArr2);
    }

    /**
     * Created lazily on the first pass that has a view model, then reused; its target is repointed
     * at the current view model each time.
     */
    public DispatchingCallback callback;
    /**
     * Passed to setTextWatcher for the code field; it does nothing while no view model is set.
     */
    public final InverseBindingListener textWatcher;
    // Bit flags marking which bound values changed since the last rebind.
    public long dirtyFlags;

    public OtpDeleteBinding(View view) {
        // Maps the layout's 7 views, including the cell_title include, into an array indexed the
        // way the private constructor reads it.
        this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, null));
    }

    private OtpDeleteBinding(View view, Object[] objArr) {
        // Index 0 (a FrameLayout) and index 1 (a LinearLayout) are containers that get no fields;
        // the other indices fill the superclass's view fields.
        super(null, view, (AppCompatTextView) objArr[4], (CellTitleBinding) objArr[6], (AppCompatEditText) objArr[2], (AppCompatTextView) objArr[3], (LoadingBar) objArr[5]);
        this.textWatcher = () -> {
            // Two-way binding of the code field: the typed code goes to the view model's code.
            if (this.viewModel != null) this.viewModel.getOtpField().set(String.valueOf(this.codeField.getText()));
        };
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 64
        // set.
        this.dirtyFlags = -1;
        this.confirmButton.setTag(null);

        // Links the included binding back to this one as its containing binding.
        ViewDataBinding titleBinding = (CellTitleBinding) this.cellTitle;
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }

        ((FrameLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        ((AppCompatEditText) this.codeField).setTag(null);

        ((AppCompatTextView) this.resendText).setTag(null);

        this.loadingBar.setTag(null);

        // Stores this binding on its root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The included title binding shares the owner, so its LiveData-backed values follow the
        // same lifecycle.
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the activity and id 3 the view model; any other id returns false as not
        // handled here.
        if (2 == i) {

            this.activity = (OtpDeleteActivity) obj;
            synchronized (this) {
                // Bit 16 feeds mask 80, which rebinds the click listeners and the title's view
                // variable.
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(2);

            requestRebind();
            return true;
        }
        if (3 != i) {
            return false;
        }

        setViewModel((OtpViewModel) obj);
        return true;
    }

    /**
     * Field id 0 signals a whole-object change; only that id sets bit 4, and any other id returns
     * false so no rebind follows.
     */
    public final boolean onChangeCellTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Called for the view model's loading field (registration id 1); bit 2 lets masks 98 and 107
     * update the loading bar.
     */
    public final boolean onChangeCodeText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Called for the view model's code field (registration id 0); bit 1 makes the next pass copy
     * the code into the edit text.
     */
    public final boolean onChangeViewModelCode(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final void setViewModel(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
        synchronized (this) {
            // Bit 32 is in every view-model mask (96, 97, 98, 104, 107), so a new view model
            // refreshes all values derived from it.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock: changes arriving while this pass runs set fresh
            // bits and are kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtpDeleteActivity otpDeleteActivity = (OtpDeleteActivity) this.activity;
        OtpViewModel otpViewModel = (OtpViewModel) this.viewModel;
        // Bits: 1 code field, 2 loading, 4 title binding, 8 pending flag, 16 activity, 32 view
        // model, 64 full invalidation; mask 80 means activity or full refresh. Example: only the
        // code changed, so j = 1; only masks 97 and 107 match, and just the edit text is updated.
        long j4 = j & 80;
        View.OnClickListener activityClickListener;
        if (j4 != 0 && otpDeleteActivity != null) {
            // The activity itself serves as the click listener, so it stays null when the activity
            // variable is unset.
            activityClickListener = otpDeleteActivity;
        } else {
            activityClickListener = null;
        }

        String code;
        DispatchingCallback dispatchingCallback;
        boolean loading;
        boolean confirmEnabled;
        // Mask 107 unions every bit that feeds a view-model read; the else branch's defaults never
        // reach a view, because each later view-model mask is a subset of 107.
        if ((107 & j) != 0) {
            if ((j & 97) != 0) {
                ObservableField codeValue = (otpViewModel != null) ? otpViewModel.getOtpField() : null;
                // Registering under id 0 subscribes to the field, so its changes come back as
                // onFieldChange case 0; a null field drops the old subscription.
                updateRegistration(0, codeValue);
                code = codeValue != null ? (String) codeValue.get() : null;
            } else {
                code = null;
            }
            if ((j & 98) != 0) {
                ObservableBoolean loadingField = (otpViewModel != null) ? otpViewModel.getLoading() : null;
                updateRegistration(1, loadingField);
                // A missing view model or field leaves loading false, which hides the bar.
                loading = loadingField != null ? loadingField.get() : false;
            } else {
                loading = false;
            }
            if ((96 & j) != 0 && otpViewModel != null) {
                dispatchingCallback = callback;
                if (dispatchingCallback == null) {
                    // Built only once; setting target on every pass keeps it aimed at the current
                    // view model.
                    dispatchingCallback = new DispatchingCallback(10);
                    callback = dispatchingCallback;
                }
                dispatchingCallback.target = otpViewModel;
            } else {
                dispatchingCallback = null;
            }
            if ((j & 104) != 0) {
                ObservableBoolean enabledField = (otpViewModel != null) ? otpViewModel.getPending() : null;
                updateRegistration(3, enabledField);
                // Controls whether the confirm button is enabled; it is false when no view model
                // is set.
                confirmEnabled = enabledField != null ? enabledField.get() : false;
            } else {
                confirmEnabled = false;
            }
        } else {
            confirmEnabled = false;
            code = null;
            dispatchingCallback = null;
            loading = false;
        }

        if ((j & 104) != 0) {

            this.confirmButton.setEnabled(confirmEnabled);
        }
        if (j4 != 0) {

            this.confirmButton.setOnClickListener(activityClickListener);
            // The included title receives the activity as its view variable whenever the activity
            // changes.
            this.cellTitle.setVariable(BR.view, otpDeleteActivity);
            ((AppCompatTextView) this.resendText).setOnClickListener(activityClickListener);
        }
        if ((96 & j) != 0) {

            this.cellTitle.setVariable(BR.viewModel, otpViewModel);
            // When the view model is null the callback passed here is null; textWatcher is still
            // attached but ignores input.
            TextViewBindingAdapter.setTextWatcher((AppCompatEditText) this.codeField, dispatchingCallback, this.textWatcher);
        }
        if ((j & 97) != 0) {

            TextViewBindingAdapter.setText((AppCompatEditText) this.codeField, code);
        }
        if ((j & 98) != 0) {

            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }

        // Runs the included binding's own pending work after this pass, even when no parent bit
        // was set.
        this.cellTitle.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; otherwise pending work in the included title binding
            // also counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.cellTitle.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone matches every mask in executeBindings, so the
            // whole layout is rebound.
            this.dirtyFlags = 64;
        }
        this.cellTitle.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z;
        // The switch key is the registration id: 0 code field, 1 loading, 2 title binding, 3
        // pending flag; each returns true only for field id 0.
        switch (i) {
            case 0:
                ObservableField codeValue = (ObservableField) obj;
                return onChangeViewModelCode(i2);
            case 1:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                return onChangeCodeText(i2);
            case 2:
                CellTitleBinding cellTitleBinding = (CellTitleBinding) obj;
                return onChangeCellTitle(i2);
            case 3:
                z = true;
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 8 makes the next pass re-read the pending flag into the confirm button.
                    this.dirtyFlags |= 8;
                }
                return z;
            default:
                return false;
        }
    }
}
