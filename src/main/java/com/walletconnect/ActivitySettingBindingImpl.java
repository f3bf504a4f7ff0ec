/*
 * Binds the inflated settings layout to a SettingActivity and a SettingViewModel, and forwards
 * both to an included cell_title binding. The long Y holds dirty bits: setVariable, d0,
 * invalidateAll and the field-change callbacks set them, and executeBindings reads and clears them
 * under a lock. executeBindings then reads only the view-model values whose bits are set,
 * re-registers observers on them, and updates visibility, text and listeners on the mapped views.
 * It ends by running the included binding's pending work.
 */
package com.walletconnect;

import com.callaria.app.BR;

import android.widget.CompoundButton;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.data.model.Terms;
import com.callaria.app.ui.ext.SettingActivity;
import com.callaria.app.ui.ext.SettingViewModel;
import com.callaria.app.ui.view.LoadingBar;

public final class ActivitySettingBindingImpl extends ActivitySettingBinding {
    /**
     * Twenty-two binding slots, indices 0 to 21; slot 17 is the included cell_title layout, which
     * the constructor casts to CellTitleBinding.
     */
    public static final IncludedLayouts Z = new IncludedLayouts(22);
    /**
     * Maps the four switch ids to slots 18 to 21, so mapBindings can find those views by id.
     */
    public static final SparseIntArray t0;
    /**
     * Dirty bits: 0x1 loading, 0x2 storedFlag, 0x4 included title, 0x8 terms, 0x10 storedValue,
     * 0x20 loggedIn, 0x40 appVersion, 0x80 activity, 0x100 view model, 0x200 full rebind. The
     * initial -1 is replaced by invalidateAll in the constructor.
     */
    public long Y = -1L;
    /**
     * Slot 12, the text view that shows the app version.
     */
    public final AppCompatTextView M;
    /**
     * Slot 13, shown or hidden with storedFlag.
     */
    public final AppCompatTextView N;
    /**
     * Slot 14, shown or hidden with storedFlag, and its text is storedValue.
     */
    public final AppCompatTextView O;
    /**
     * Slot 4, whose text is the terms agree or no-agree date label and whose resources supply
     * those strings.
     */
    public final AppCompatTextView P;

    static {
        String[] includeLayoutNames = { "cell_title" };
        int[] includeLayoutRes = { R.layout.cell_title };
        // The include sits inside the slot-1 LinearLayout, and its binding goes into slot 17.
        Z.setIncludes(1, new int[] { 17 }, includeLayoutNames, includeLayoutRes);
        t0 = new SparseIntArray();
        t0.put(R.id.email_switch_, 18);
        t0.put(R.id.sms_switch_, 19);
        t0.put(R.id.push_marketing_switch_, 20);
        t0.put(R.id.push_switch_, 21);
    }

    public ActivitySettingBindingImpl(View root) {
        // mapBindings walks the view tree and fills 22 slots, using the tags, the include table
        // and t0.
        this(root, mapBindings(root, 22, Z, t0));
    }

    private ActivitySettingBindingImpl(View root, Object[] bindings) {
        // The superclass stores these slots as its fields, and the CellTitleBinding from slot 17
        // becomes w.
        super(null, root, (LinearLayout) bindings[5], (SwitchCompat) bindings[18], (CellTitleBinding) bindings[17], (AppCompatTextView) bindings[15],
                (LinearLayout) bindings[2], (LoadingBar) bindings[16], (LinearLayout) bindings[7], (SwitchCompat) bindings[20],
                (LinearLayout) bindings[8], (SwitchCompat) bindings[21], (AppCompatTextView) bindings[3], (LinearLayout) bindings[6],
                (SwitchCompat) bindings[19], (LinearLayout) bindings[9], (SwitchCompat) bindings[10], (LinearLayout) bindings[11]);
        // Clears the tags that mapBindings used to locate views, so the tags carry no binding data
        // once the views are mapped.
        u.setTag(null);
        ViewDataBinding cellTitle = this.w;
        if (cellTitle != null) {
            // Links the included binding to this one, so the included binding's rebind requests go
            // through the parent.
            cellTitle.mContainingBinding = this;
        }
        x.setTag(null);
        y.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        M = (AppCompatTextView) bindings[12];
        M.setTag(null);
        N = (AppCompatTextView) bindings[13];
        N.setTag(null);
        O = (AppCompatTextView) bindings[14];
        O.setTag(null);
        P = (AppCompatTextView) bindings[4];
        P.setTag(null);
        z.setTag(null);
        A.setTag(null);
        C.setTag(null);
        E.setTag(null);
        F.setTag(null);
        H.setTag(null);
        I.setTag(null);
        J.setTag(null);
        // Lets this binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe any LiveData it holds.
        w.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the activity (bit 0x80) and id 3 is the view model, handled by d0. Any
        // other id returns false, which tells the caller the variable was not accepted.
        if (2 == variableId) {
            L = (SettingActivity) variable;
            synchronized (this) {
                Y |= 0x80L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            d0((SettingViewModel) variable);
        }
        return true;
    }

    /**
     * Bit 0x4, for local field 2. Like T, U, V, X and Y below, it reacts only to fieldId 0 (a
     * whole-value change), sets its bit and returns true; other field ids return false.
     */
    public final boolean R(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                Y |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20, for local field 5 (loggedIn).
     */
    public final boolean T(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                Y |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1, for local field 0 (loading).
     */
    public final boolean U(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                Y |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2, for local field 1 (storedFlag).
     */
    public final boolean V(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                Y |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10, for local field 4 (storedValue).
     */
    public final boolean X(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                Y |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8, for local field 3 (the terms LiveData).
     */
    public final boolean Y(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                Y |= 8L;
                return true;
            }
        }
        return false;
    }

    // Applies the pending dirty flags to the bound views.
    @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = Y;
            Y = 0L;
        }
        SettingActivity context = L;
        SettingViewModel viewModel = K;
        // 0x382 covers full rebind, view model, activity and storedFlag. Any of these rebuilds the
        // handlers and rereads storedFlag.
        long handlerFlags = dirtyFlags & 0x382L;
        View.OnClickListener clickHandler;
        CompoundButton.OnCheckedChangeListener checkedHandler;
        if (handlerFlags != 0L) {
            if (context != null) {
                // The activity itself serves as the click listener.
                clickHandler = context;
            } else {
                clickHandler = null;
            }
            if ((dirtyFlags & 0x280L) != 0L && context != null) {
                // The checked listener is built only when the activity or everything changed, and
                // it delegates to the activity.
                checkedHandler = (button, checked) -> context.onCheckedChanged(button, checked);
            } else {
                checkedHandler = null;
            }
        } else {
            clickHandler = null;
            checkedHandler = null;
        }
        boolean storedFlag;
        Terms terms;
        boolean termsAgree;
        String storedValue;
        boolean loggedIn;
        String appVersionText;
        boolean loading;
        // 0x3fb is every input bit except 0x4, so a change that only sets 0x4 reads no view-model
        // values.
        if ((dirtyFlags & 0x3fbL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Observes the loading field under local id 0, so its changes return through
                // onFieldChange. A null value drops the earlier observer.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if (handlerFlags != 0L) {
                ObservableBoolean viewModelStoredFlag;
                if (viewModel != null) {
                    viewModelStoredFlag = viewModel.getStoredFlag();
                } else {
                    viewModelStoredFlag = null;
                }
                updateRegistration(1, viewModelStoredFlag);
                if (viewModelStoredFlag != null) {
                    storedFlag = viewModelStoredFlag.get();
                } else {
                    storedFlag = false;
                }
            } else {
                storedFlag = false;
            }
            long termsFlags = dirtyFlags & 0x308L;
            if (termsFlags != 0L) {
                MutableLiveData viewModelTermsState;
                if (viewModel != null) {
                    viewModelTermsState = viewModel.getTermsState();
                } else {
                    viewModelTermsState = null;
                }
                // LiveData is observed through the lifecycle owner set on this binding.
                updateLiveDataRegistration(3, viewModelTermsState);
                if (viewModelTermsState != null) {
                    terms = (Terms) viewModelTermsState.getValue();
                } else {
                    terms = null;
                }
                if (terms != null) {
                    termsAgree = terms.getAgree();
                } else {
                    termsAgree = false;
                }
                if (termsFlags != 0L) {
                    // Sets the derived bit 0x800 for agreed or 0x400 for not agreed, so only the
                    // matching date string is built below. For example, agree true with reg date D
                    // gives marketing_agree_date formatted with D.
                    if (termsAgree) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                termsAgree = false;
                terms = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField viewModelStoredValue;
                if (viewModel != null) {
                    viewModelStoredValue = viewModel.getStoredValue();
                } else {
                    viewModelStoredValue = null;
                }
                updateRegistration(4, viewModelStoredValue);
                if (viewModelStoredValue != null) {
                    storedValue = (String) viewModelStoredValue.get();
                } else {
                    storedValue = null;
                }
            } else {
                storedValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableBoolean loginVisible;
                if (viewModel != null) {
                    loginVisible = viewModel.isLoggedIn();
                } else {
                    loginVisible = null;
                }
                updateRegistration(5, loginVisible);
                if (loginVisible != null) {
                    loggedIn = loginVisible.get();
                } else {
                    loggedIn = false;
                }
            } else {
                loggedIn = false;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField viewModelAppVersion;
                if (viewModel != null) {
                    viewModelAppVersion = viewModel.getAppVersion();
                } else {
                    viewModelAppVersion = null;
                }
                updateRegistration(6, viewModelAppVersion);
                if (viewModelAppVersion != null) {
                    appVersionText = (String) viewModelAppVersion.get();
                } else {
                    appVersionText = null;
                }
            } else {
                appVersionText = null;
            }
        } else {
            appVersionText = null;
            storedValue = null;
            loggedIn = false;
            storedFlag = false;
            terms = null;
            termsAgree = false;
            loading = false;
        }
        String noAgreeDateText;
        String agreeDateText;
        // Runs only when a terms bit produced 0x400 or 0x800. The reg date is null when terms is
        // null.
        if ((dirtyFlags & 0xc00L) != 0L) {
            String termsRegDate;
            if (terms != null) {
                termsRegDate = terms.getReg_date();
            } else {
                termsRegDate = null;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                noAgreeDateText = P.getResources().getString(R.string.marketing_no_agree_date, termsRegDate);
            } else {
                noAgreeDateText = null;
            }
            agreeDateText = (dirtyFlags & 0x800L) != 0L ? P.getResources().getString(R.string.marketing_agree_date, termsRegDate) : null;
        } else {
            agreeDateText = null;
            noAgreeDateText = null;
        }
        long termsFlags = dirtyFlags & 0x308L;
        // Picks the agree or no-agree text by termsAgree, only when a terms bit is set.
        String agreeDateLabel = termsFlags != 0L ? termsAgree ? agreeDateText : noAgreeDateText : null;
        // Listeners change only with the activity or a full rebind; a view-model change alone
        // leaves them as they are.
        if ((0x280L & dirtyFlags) != 0L) {
            this.u.setOnClickListener(clickHandler);
            this.w.setVariable(BR.view, context);
            x.setOnClickListener(clickHandler);
            A.setOnClickListener(clickHandler);
            C.setOnClickListener(clickHandler);
            E.setOnClickListener(clickHandler);
            F.setOnClickListener(clickHandler);
            H.setOnClickListener(clickHandler);
            I.setOnCheckedChangeListener(checkedHandler);
        }
        if ((0x300L & dirtyFlags) != 0L) {
            // The included title gets the same view model whenever the view model changes or
            // everything is rebound.
            this.w.setVariable(BR.viewModel, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // Both views are shown only while logged in.
            ViewExtensionsKt.setVisibleOrGone(x, loggedIn);
            ViewExtensionsKt.setVisibleOrGone(y, loggedIn);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(M, appVersionText);
        }
        if ((0x302L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(N, storedFlag);
            ViewExtensionsKt.setVisibleOrGone(O, storedFlag);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(O, storedValue);
        }
        if (termsFlags != 0L) {
            TextViewBindingAdapter.setText(P, agreeDateLabel);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.z, loading);
        }
        if ((dirtyFlags & 0x382L) != 0L) {
            // The androidx adapter sets J's click listener and makes J clickable only while
            // storedFlag is true.
            ViewBindingAdapter.setOnClick(J, clickHandler, storedFlag);
        }
        // Runs the included binding's pending work after its variables have been set above.
        this.w.executePendingBindings();
    }

    /**
     * Stores the view model, sets bit 0x100 and requests a rebind, which re-registers every
     * view-model observer in executeBindings.
     */
    public final void d0(SettingViewModel viewModel) {
        K = viewModel;
        synchronized (this) {
            Y |= 0x100L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There is pending work if this binding has dirty bits or the included binding has pending
        // work.
        synchronized (this) {
            if (Y != 0L) {
                return true;
            }
        }
        if (w.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x200 is in every mask executeBindings tests, apart
            // from the derived date bits. That forces a full rebind.
            Y = 512L;
        }
        // Marks the included binding dirty as well.
        w.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case sets
        // that slot's dirty bit, and the local variable names do not decide the mapping.
        switch (localFieldId) {
            case 0:
                {
                    ObservableBoolean emailEnabled = (ObservableBoolean) observable;
                    return U(fieldId);
                }
            case 1:
                {
                    ObservableBoolean smsEnabled = (ObservableBoolean) observable;
                    return V(fieldId);
                }
            case 2:
                {
                    CellTitleBinding cellTitle = (CellTitleBinding) observable;
                    return R(fieldId);
                }
            case 3:
                {
                    MutableLiveData termsState = (MutableLiveData) observable;
                    return Y(fieldId);
                }
            case 4:
                {
                    ObservableField agreeText = (ObservableField) observable;
                    return X(fieldId);
                }
            case 5:
                {
                    ObservableBoolean pushMarketing = (ObservableBoolean) observable;
                    return T(fieldId);
                }
            case 6:
                {
                    ObservableField appVersion = (ObservableField) observable;
                    // Inline form of the same rule: only fieldId 0 sets bit 0x40 (appVersion).
                    if (fieldId == 0) {
                        synchronized (this) {
                            Y |= 0x40L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }
}
