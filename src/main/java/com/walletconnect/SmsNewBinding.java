/*
 * Data-binding holder for an SMS login layout: it ties an SMSNewActivity handler and an
 * SmsViewModel to two text buttons, a two-way text field, a loading bar and an included cell_title
 * binding. Setters and observable callbacks only OR bits into dirtyFlags and request a rebind;
 * executeBindings later snapshots the bits and updates just the views whose inputs changed.
 * View-model observables are re-registered on each pass under fixed slot numbers, and
 * onFieldChange maps a slot back to its dirty bit. The included title binding receives the same
 * handler, view model and lifecycle owner and is executed at the end of each pass.
 */
package com.walletconnect;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.callaria.app.BR;

import com.callaria.app.R;
import com.callaria.app.ui.login.SMSNewActivity;
import com.callaria.app.ui.login.SmsViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SmsNewBinding extends BaseBindingHolder {

    /**
     * Eight binding slots; the LinearLayout in slot 1 contains the included cell_title layout,
     * which lands in slot 6.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(8);
    /**
     * Resolves the view with id sms_layout_ into binding slot 7.
     */
    public static final SparseIntArray sparseIds;

    /**
     * Inverse half of the text field's two-way binding; it is handed to setTextWatcher only on
     * passes where the handler bit is dirty.
     */
    public final InverseBindingListener editorActionListener;

    /**
     * Cached watcher reused across rebinds; only its target is replaced when the handler changes.
     */
    public LoginCodeWatcher refreshListener;

    /**
     * Pending-change bits: 0x1 phone, 0x2 loading, 0x4 included title, 0x8 send-enabled, 0x10
     * pending, 0x20 button label, 0x40 handler, 0x80 view model, 0x100 full rebind. Reads and
     * writes happen under the instance lock.
     */
    public long dirtyFlags;

    static {
        String[] layoutNames = {"cell_title"};
        includes.setIncludes(1, new int[]{6}, layoutNames, new int[]{R.layout.cell_title});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.sms_layout_, 7);
    }

    public SmsNewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, includes, sparseIds));
    }

    private SmsNewBinding(View view, Object[] bindings) {
        // Slot 4 becomes first, 3 second, 6 the included title binding, 5 the loading bar, 2 third
        // (the text field) and 7 the text input layout.
        super(view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (CellTitleBinding) bindings[6],
                (LoadingBar) bindings[5], (TextInputEditText) bindings[2], (TextInputLayout) bindings[7], null);
        this.editorActionListener = () -> {
            // Two-way binding of the code field: the typed text goes to the view model's phone.
            SmsViewModel vm = (SmsViewModel) this.listener;
            if (vm != null) {
                CharSequence text = ((TextInputEditText) this.third).getText();
                vm.getPhone().setValue(text != null ? text.toString() : null);
            }
        };
        // invalidateAll at the end of the constructor replaces this with the single full-rebind
        // bit 0x100.
        this.dirtyFlags = -1;

        ((AppCompatTextView) this.first).setTag(null);
        ViewDataBinding titleBinding = this.button;
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // These setTag(null) calls clear the binding tags that mapBindings used to find the views.
        this.loadingBar.setTag(null);
        ((AppCompatTextView) this.second).setTag(null);
        ((TextInputEditText) this.third).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data-binding library find it again
        // from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 stores the activity handler (bit 0x40), id 3 goes through setViewModel (bit 0x80),
        // and any other id returns false.
        if (2 == variableId) {
            handler = (SMSNewActivity) value;
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (3 != variableId) {
            return false;
        } else {
            setViewModel((SmsViewModel) value);
            return true;
        }
    }

    /**
     * Each onChangeN handles one observable slot: its argument is the fieldId passed from
     * onFieldChange, only 0 counts as a change, and it then sets that slot's dirty bit (1 <<
     * slot).
     */
    public final boolean onChange2(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onChange4(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10;
            return true;
        }
    }

    public final boolean onChange1(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onChange0(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
            return true;
        }
    }

    public final boolean onChange3(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner, so LiveData it observes
        // follows this screen's lifecycle.
        this.button.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x80 is part of every view-model mask in executeBindings, so all five view-model values
     * are read and registered again on the next pass.
     */
    public final void setViewModel(SmsViewModel viewModel) {
        this.listener = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change arriving while bindings execute sets a
        // fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SMSNewActivity activity = (SMSNewActivity) this.handler;
        SmsViewModel viewModel = (SmsViewModel) this.listener;
        // 0x140 is the handler bit plus the full-rebind bit; if it is set while the activity is
        // null, both listeners become null and are cleared from the views below.
        long handlerDirty = dirty & 0x140;
        View.OnClickListener listener;
        LoginCodeWatcher refreshListener;
        if (handlerDirty != 0 && activity != null) {
            listener = activity;

            refreshListener = this.refreshListener;
            if (refreshListener == null) {
                refreshListener = new LoginCodeWatcher(18);
                this.refreshListener = refreshListener;
            }
            refreshListener.setTarget(activity);
        } else {
            listener = null;
            refreshListener = null;
        }
        String phoneHint;
        boolean sendEnabledValue;
        String sendLabel;
        boolean value;
        boolean smsCode;
        // 0x1bb covers every bit that feeds a view-model value, leaving out only 0x4 and 0x40; for
        // example after setViewModel alone dirty is 0x80, every inner mask matches and each
        // observable is fetched again.
        if ((dirty & 0x1bb) != 0) {
            if ((dirty & 0x181) != 0) {
                MutableLiveData<String> phone = viewModel != null ? viewModel.getPhone() : null;
                // Registering under slot 0 replaces the previous phone observer, so swapping the
                // view model stops updates from the old one.
                updateLiveDataRegistration(0, phone);
                phoneHint = phone != null ? (String) phone.getValue() : null;
            } else {
                phoneHint = null;
            }
            if ((dirty & 0x182) != 0) {
                ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(1, loading);
                value = loading != null ? loading.get() : false;
            } else {
                value = false;
            }
            if ((dirty & 0x188) != 0) {
                MutableLiveData<Boolean> sendEnabled = viewModel != null ? viewModel.getSendEnabled() : null;
                updateLiveDataRegistration(3, sendEnabled);
                // safeUnbox turns a null Boolean into false, so a missing value disables the send
                // button.
                sendEnabledValue = ViewDataBinding.safeUnbox(sendEnabled != null ? (Boolean) sendEnabled.getValue() : null);
            } else {
                sendEnabledValue = false;
            }
            if ((dirty & 0x190) != 0) {
                ObservableBoolean sms = viewModel != null ? viewModel.getPending() : null;
                updateRegistration(4, sms);
                smsCode = sms != null ? sms.get() : false;
            } else {
                smsCode = false;
            }
            if ((dirty & 0x1a0) != 0) {
                MutableLiveData<String> label = viewModel != null ? viewModel.getSendButtonLabel() : null;
                updateLiveDataRegistration(5, label);
                sendLabel = label != null ? (String) label.getValue() : null;
            } else {
                sendLabel = null;
            }
        } else {
            smsCode = false;
            phoneHint = null;
            sendEnabledValue = false;
            sendLabel = null;
            value = false;
        }
        // Each view update below runs only when its own mask matches; a loading-only change (0x2)
        // touches just the loading bar.
        if ((dirty & 0x190) != 0) {
            ((AppCompatTextView) this.first).setEnabled(smsCode);
        }
        // A handler change swaps the click listener on both text buttons, passes the activity to
        // the title binding and reinstalls the text watcher together with the inverse listener.
        if (handlerDirty != 0) {
            ((AppCompatTextView) this.first).setOnClickListener(listener);
            this.button.setVariable(BR.view, activity);
            ((AppCompatTextView) this.second).setOnClickListener(listener);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.third, refreshListener, this.editorActionListener);
        }
        if ((dirty & 0x180) != 0) {
            this.button.setVariable(BR.viewModel, viewModel);
        }
        if ((dirty & 0x182) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, value);
        }
        if ((dirty & 0x188) != 0) {
            ((AppCompatTextView) this.second).setEnabled(sendEnabledValue);
        }
        if ((dirty & 0x1a0) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.second, sendLabel);
        }
        // The phone LiveData is written into the field here, while the inverse listener carries
        // edits back the other way.
        if ((dirty & 0x181) != 0) {
            TextViewBindingAdapter.setText((TextInputEditText) this.third, phoneHint);
        }
        // Runs the included binding's pending updates after this pass has pushed its variables
        // into it.
        executeBindingsOn(this.button);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending.
        if (this.button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 alone matches every mask in executeBindings, forcing a full pass.
            this.dirtyFlags = 256;
        }
        this.button.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slots: 0 phone LiveData, 1 loading, 2 included title binding, 3 send-enabled LiveData, 4
        // pending, 5 button-label LiveData; unknown slots return false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                                                        // Slot 5 is handled inline with the same field id 0
                                                        // rule as the onChangeN helpers.
                                                        if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x20;
                                }
                            } else {
                                changed = false;
                            }
                            return changed;
                        }
                        ObservableBoolean smsCodeField = (ObservableBoolean) object;
                        return onChange4(fieldId);
                    }
                                        return onChange3(fieldId);
                }
                CellTitleBinding cellTitleBinding = (CellTitleBinding) object;
                return onChange2(fieldId);
            }
            ObservableBoolean loadingField = (ObservableBoolean) object;
            return onChange1(fieldId);
        }
                return onChange0(fieldId);
    }
}
