/*
 * Binds a login layout to two things. One is a LoginActivity, which acts as click handler and as
 * the target of the text watchers; the other is a LoginViewModel, whose observables and LiveData
 * drive the views. Setters and onFieldChange only set bits in end, and executeBindings snapshots
 * those bits and updates just the affected views. Bit 0x1 is loading, 0x4 button enabled, 0x8
 * submit enabled, 0x10 password, 0x20 email, 0x40 the activity, 0x80 the view model and 0x100 a
 * full invalidation. The email input is two-way, and the included cell_title binding in buttonBar
 * is flushed after each pass.
 */
package com.walletconnect;

import androidx.databinding.InverseBindingListener;

import androidx.lifecycle.MutableLiveData;

import com.callaria.app.BR;

import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.ui.login.oldLogin.LoginActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class LoginActivityBinding extends LoginBinding {
    /**
     * Records that bound view 1 contains an include of cell_title whose binding sits at index 13
     * of the fourteen bound views.
     */
    public static final IncludedLayouts sBaseIncludes = new IncludedLayouts(14);
    /**
     * focusListener and the two text watchers are created on first use and then reused; each pass
     * only re-points them at the current activity or view model.
     */
    public FocusListener focusListener;
    public LoginTextWatcher clickListenerA;
    public LoginTextWatcher clickListenerB;
    /** Two-way binding of the e-mail field: the typed address goes to the view model's email. */
    public final InverseBindingListener callback = () -> {
        // Runs when the email text changes and stores it in the view model's email LiveData; with
        // no view model the typed text is not kept.
        if (this.viewModel != null) this.viewModel.getEmail().setValue(String.valueOf(this.emailInput.getText()));
    };
    /**
     * Dirty bits. They start all set, and the constructor's invalidateAll replaces them with
     * 0x100.
     */
    public long end = -1L;
    public final LoadingBar signup;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView maskAge;
    public final AppCompatTextView singleElement;

    static {
        final String[] includedLayouts = new String[1];
        includedLayouts[0] = "cell_title";
        final int[] includedLayoutId = new int[1];
        includedLayoutId[0] = R.layout.cell_title;
        sBaseIncludes.setIncludes(1, new int[]{13}, includedLayouts, includedLayoutId);
    }

    public LoginActivityBinding(final View view) {
        // mapBindings collects the fourteen bound views, indices 0 to 13, with the included
        // binding at 13, and the private constructor casts each one.
        this(view, mapBindings(view, 14, sBaseIncludes, null));
    }

    // The bound views have to be looked up before the super constructor can receive them.
    private LoginActivityBinding(final View view, final Object[] mapBindings) {
        super(null, view, (AppCompatTextView) mapBindings[7], (AppCompatEditText) mapBindings[3], (AppCompatTextView) mapBindings[9], (CellTitleBinding) mapBindings[13],
                (AppCompatEditText) mapBindings[5], (AppCompatTextView) mapBindings[10], (TextView) mapBindings[11], (AppCompatTextView) mapBindings[8]);
        this.limitOrderView.setTag(null);
        this.emailInput.setTag(null);
        this.marketOrderView.setTag(null);
        // Linking the include back to this binding routes its rebind requests through this one.
        ViewDataBinding includedBinding = this.buttonBar;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        ((FrameLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        this.signup = (LoadingBar) mapBindings[12];
        this.signup.setTag(null);
        this.mboundView2 = (AppCompatTextView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.maskAge = (AppCompatTextView) mapBindings[4];
        this.maskAge.setTag(null);
        this.singleElement = (AppCompatTextView) mapBindings[6];
        this.singleElement.setTag(null);
        this.mboundView11.setTag(null);
        this.cardBg.setTag(null);
        this.backupImage.setTag(null);
        this.backupPip.setTag(null);
        // This tag lets DataBindingUtil.getBinding find this binding from the root view, and
        // invalidateAll then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner. The password and email LiveData registered in
        // executeBindings are observed through the lifecycle owner.
        this.buttonBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int boundView, final Object variable) {
        // Variable id 2 takes the activity and id 3 the view model; any other id returns false.
        switch (boundView) {
            default: {
                return false;
            }
            case 2: {
                this.activity = (LoginActivity) variable;
                // The bit is set under the lock that executeBindings snapshots with, so the change
                // cannot be lost between its read and its clear.
                synchronized (this) {
                    this.end |= 0x40L;
                }
                this.notifyPropertyChanged(2);
                this.requestRebind();
                return true;
            }
            case 3: {
                this.setViewModel((LoginViewModel) variable);
                return true;
            }
        }
    }

    /**
     * Each onChangeFlagBit method marks its bit only for fieldId 0, the whole-object change; other
     * field ids return false and schedule nothing.
     */
    public final boolean onChangeFlagBit0(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.end |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagBit1(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.end |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagBit2(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.end |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagBit3(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.end |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagBit4(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.end |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Setting 0x80 reruns every branch that depends on the view model: loading, both enabled
     * flags, focus, password, email and the include's view model.
     */
    public final void setViewModel(final LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.end |= 0x80L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock: a change that arrives during the update sets a fresh
        // bit and is applied on the next pass.
        synchronized (this) {
            mDirtyFlags = this.end;
            this.end = 0L;
        }
        final LoginActivity loginActivity = this.activity;
        final LoginViewModel viewModel = this.viewModel;
        // 0x140 matches an activity change or a full invalidation. Example: after setVariable(2,
        // activity) alone, end is 0x40, so only the listener block and the include flush run.
        final long activityFlags = 0x140L & mDirtyFlags;
        View.OnClickListener handler2;
        LoginTextWatcher clickListenerA2;
        LoginTextWatcher clickListenerB2;
        // With an activity, the cached watchers are created once and re-aimed at it. Without one,
        // the listener and both watchers stay null, which clears them on the views below.
        if (activityFlags != 0L && loginActivity != null) {
            handler2 = loginActivity;
            clickListenerA2 = this.clickListenerA;
            if (clickListenerA2 == null) {
                clickListenerA2 = new LoginTextWatcher(1);
                this.clickListenerA = clickListenerA2;
            }
            clickListenerA2.activity = loginActivity;
            clickListenerB2 = this.clickListenerB;
            if (clickListenerB2 == null) {
                clickListenerB2 = new LoginTextWatcher(0);
                this.clickListenerB = clickListenerB2;
            }
            clickListenerB2.activity = loginActivity;
        } else {
            handler2 = null;
            clickListenerA2 = null;
            clickListenerB2 = null;
        }
        boolean getLoading;
        boolean getButtonEnabled;
        boolean getSubmitEnabled;
        FocusListener focusListener2;
        String getPassword;
        boolean hasPassword;
        String getEmail;
        // 0x1BD is the union of the view-model masks below. Outside it nothing is read from the
        // view model, and the values keep their empty defaults.
        if ((0x1BDL & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 0x181L) != 0L) {
                ObservableBoolean observableBoolean2;
                if (viewModel != null) {
                    observableBoolean2 = viewModel.getLoading();
                } else {
                    observableBoolean2 = null;
                }
                // Local id 0 ties this observable to onFieldChange case 0 and bit 0x1. The button
                // and submit observables use ids 2 and 3 the same way, for bits 0x4 and 0x8.
                this.updateRegistration(0, observableBoolean2);
                if (observableBoolean2 != null) {
                    getLoading = observableBoolean2.get();
                } else {
                    getLoading = false;
                }
            } else {
                getLoading = false;
            }
            if ((mDirtyFlags & 0x184L) != 0L) {
                ObservableBoolean observableBoolean3;
                if (viewModel != null) {
                    observableBoolean3 = viewModel.getButtonEnabled();
                } else {
                    observableBoolean3 = null;
                }
                this.updateRegistration(2, observableBoolean3);
                if (observableBoolean3 != null) {
                    getButtonEnabled = observableBoolean3.get();
                } else {
                    getButtonEnabled = false;
                }
            } else {
                getButtonEnabled = false;
            }
            if ((mDirtyFlags & 0x188L) != 0L) {
                ObservableBoolean observableBoolean4;
                if (viewModel != null) {
                    observableBoolean4 = viewModel.getSubmitEnabled();
                } else {
                    observableBoolean4 = null;
                }
                this.updateRegistration(3, observableBoolean4);
                if (observableBoolean4 != null) {
                    getSubmitEnabled = observableBoolean4.get();
                } else {
                    getSubmitEnabled = false;
                }
            } else {
                getSubmitEnabled = false;
            }
            // The focus listener depends only on the view model, so it is re-aimed on 0x80 or
            // 0x100, and it is null when there is no view model.
            if ((mDirtyFlags & 0x180L) != 0L && viewModel != null) {
                focusListener2 = this.focusListener;
                if (focusListener2 == null) {
                    focusListener2 = new FocusListener();
                    this.focusListener = focusListener2;
                }
                focusListener2.target = viewModel;
            } else {
                focusListener2 = null;
            }
            if ((mDirtyFlags & 0x190L) != 0L) {
                MutableLiveData observableString;
                if (viewModel != null) {
                    observableString = viewModel.getPassword();
                } else {
                    observableString = null;
                }
                // LiveData goes through updateLiveDataRegistration. Its changes reach
                // onFieldChange case 4 and set bit 0x10.
                this.updateLiveDataRegistration(4, observableString);
                if (observableString != null) {
                    getPassword = (String) observableString.getValue();
                } else {
                    getPassword = null;
                }
                // Example: a null or empty password gives hasPassword false, and singleElement is
                // passed false for visibility; abc gives true, with abc as its text.
                if (getPassword != null && getPassword.length() > 0) {
                    hasPassword = true;
                } else {
                    hasPassword = false;
                }
            } else {
                getPassword = null;
                hasPassword = false;
            }
            if ((mDirtyFlags & 0x1A0L) != 0L) {
                MutableLiveData observableString2;
                if (viewModel != null) {
                    observableString2 = viewModel.getEmail();
                } else {
                    observableString2 = null;
                }
                // The email LiveData uses local id 5, so its changes reach onFieldChange case 5
                // and set bit 0x20.
                this.updateLiveDataRegistration(5, observableString2);
                if (observableString2 != null) {
                    getEmail = (String) observableString2.getValue();
                } else {
                    getEmail = null;
                }
            } else {
                getEmail = null;
            }
        } else {
            getPassword = null;
            getEmail = null;
            getButtonEnabled = false;
            getSubmitEnabled = false;
            focusListener2 = null;
            getLoading = false;
            hasPassword = false;
        }
        if ((mDirtyFlags & 0x188L) != 0L) {
            // The submit-enabled value sets limitOrderView's enabled state; a missing view model
            // leaves it false.
            this.limitOrderView.setEnabled(getSubmitEnabled);
        }
        if (activityFlags != 0L) {
            // All click listeners and both text watchers follow the activity, so replacing or
            // clearing the activity rewires every one of them in this block.
            this.limitOrderView.setOnClickListener(handler2);
            // The email input gets watcher B plus callback, so typing pushes the text into the
            // view model; the password input below gets watcher A and no write-back.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, clickListenerB2, this.callback);
            this.marketOrderView.setOnClickListener(handler2);
            this.buttonBar.setVariable(BR.view, loginActivity);
            TextViewBindingAdapter.setTextWatcher(this.cardBg, clickListenerA2, null); // the password input (the activity clears it as LoginBinding.y)
            this.cardBg.setOnClickListener(handler2);
            this.backupImage.setOnClickListener(handler2);
            this.backupPip.setOnClickListener(handler2);
        }
        if ((mDirtyFlags & 0x180L) != 0L) {
            // The focus listener and the include's view model follow the view model, not the
            // activity.
            this.emailInput.setOnFocusChangeListener(focusListener2);
            this.buttonBar.setVariable(BR.viewModel, viewModel);
        }
        if ((0x1A0L & mDirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // pushing email back into the field it came from does not loop.
            TextViewBindingAdapter.setText(this.emailInput, getEmail);
        }
        if ((mDirtyFlags & 0x181L) != 0L) {
            // Passes the loading flag to setVisibleOrGone for signup; no view model gives false.
            ViewExtensionsKt.setVisibleOrGone(this.signup, getLoading);
        }
        if ((0x100L & mDirtyFlags) != 0L) {
            AppCompatTextView view = this.mboundView2;
            // This text comes from a string resource and depends on no variable, so it is set only
            // on a full invalidation, 0x100.
            ViewExtensionsKt.setHtmlText(view, view.getResources().getString(R.string.login_notification));
        }
        if ((mDirtyFlags & 0x184L) != 0L) {
            // maskAge's visibility follows the button-enabled observable, which is false when
            // missing.
            ViewExtensionsKt.setVisibleOrInvisible(this.maskAge, getButtonEnabled);
        }
        if ((mDirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.singleElement, getPassword);
            ViewExtensionsKt.setVisibleOrInvisible(this.singleElement, hasPassword);
        }
        // Flushes the include now, so its views are updated in this same pass.
        this.buttonBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit of this binding is set or if the included binding still
            // has work.
            if (this.end != 0L) {
                return true;
            }
        }
        return this.buttonBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone already selects every branch of
            // executeBindings.
            this.end = 256L;
        }
        this.buttonBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                // Local id 5 is the email LiveData. It is handled inline with bit 0x20 instead of
                // through a helper.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.end |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                return this.onChangeFlagBit4(fieldId);
            }
            case 3: {
                return this.onChangeFlagBit3(fieldId);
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
