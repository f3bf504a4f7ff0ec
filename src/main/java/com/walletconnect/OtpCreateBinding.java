/*
 * Data binding that links an OtpCreateActivity and an OtpCertifyViewModel to the screen's views
 * and the included cell_title binding. Each observable of the view model is registered in a
 * numbered slot, and onFieldChange turns a change in that slot into a bit in dirtyFlags.
 * setVariable, setViewModel and invalidateAll set 0x40, 0x80 and 0x100. executeBindings takes and
 * clears the bits under the lock and rewrites only the views whose masks overlap them. Slots: 0
 * phoneInput, 1 loading, 3 codeInput, 4 pending, 5 errorMessage, with bit 1 << slot; bit 0x4
 * belongs to slot 2.
 */
package com.walletconnect;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.ui.main.myInfo.OtpCreateActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class OtpCreateBinding extends ActivityOtpCreateBinding {
    /**
     * Nine binding slots; this count must match the 9 passed to ViewDataBinding.y in the constructor.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);;
    /**
     * Held in a field so every rebind passes the same listener instance to setTextWatcher.
     */
    public final InverseBindingListener textWatcher;
    /**
     * Created on first need and then reused; executeBindings only repoints its target at the
     * current view model.
     */
    public DispatchingCallback modelHolder;
    /**
     * The -1 set by the initializer is replaced by 0x100 when the constructor calls invalidateAll.
     */
    public long dirtyFlags;
    public final AppCompatImageView imageView;

    static {
        String[] includeNames = {"cell_title"};
        // Registers cell_title as an include inside the view at binding index 1, stored at index
        // 8, which the constructor casts to CellTitleBinding.
        includedLayouts.setIncludes(1, new int[]{8}, includeNames, new int[]{R.layout.cell_title});
    }

    {
        // Two-way binding of the code field: the typed code goes to the view model's code.
        this.textWatcher = () -> {
            if (this.viewModel != null) this.viewModel.phoneInput.set(String.valueOf(this.otpInput.getText()));
        };
        this.dirtyFlags = -1;
    }

    public OtpCreateBinding(final View view) {
        this(view, mapBindings(view, 9, OtpCreateBinding.includedLayouts, null));
    }

    private OtpCreateBinding(final View view, final Object[] bindings) {
        // The superclass gets the views at indexes 4, 6, 3, 5, 8 and 7 in its own parameter order;
        // indexes 0, 1 and 2 are the root frame, a linear layout and the image view kept here.
        super(view, (AppCompatEditText)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (CellTitleBinding)bindings[8], (LoadingBar)bindings[7], null);
        this.confirmButton.setTag((Object)null);
        this.keyText.setTag((Object)null);
        final ViewDataBinding cellTitle = this.cellTitle;
        if (cellTitle != null) {
            cellTitle.mContainingBinding = this;
        }
        ((FrameLayout)bindings[0]).setTag((Object)null);
        ((LinearLayout)bindings[1]).setTag((Object)null);
        (this.imageView = (AppCompatImageView)bindings[2]).setTag((Object)null);
        this.otpInput.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.loadingBar.setTag((Object)null);
        // Tags the root view with this binding, then invalidateAll schedules the first full bind.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 2 is the activity and id 3 the view model; any other id returns false so the
        // caller can tell it was not used.
        if (2 == n) {
            this.activity = (OtpCreateActivity)o;
            synchronized (this) {
                // Bit 0x40 reaches the click listeners, the title's view variable and the key
                // text's click state in executeBindings.
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        if (3 != n) {
            return false;
        }
        this.setViewModel((OtpCertifyViewModel)o);
        return true;
    }

    /**
     * Slot 2: only field id 0 counts and sets 0x4, a bit no mask in executeBindings tests; other
     * ids return false.
     */
    public final boolean onChangeCellTitleBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (pending) marks 0x10, which updates whether confirmButton is enabled.
     */
    public final boolean onChangeHintFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (loading) marks 0x2, which is used only for the loading bar's visibility.
     */
    public final boolean onChangeNameFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 (phoneInput) marks 0x1, which rewrites the code into otpInput.
     */
    public final boolean onChangeEnabledFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (codeInput) marks 0x8, which reloads the image.
     */
    public final boolean onChangeErrorFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(final OtpCertifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask except 0x140, so a new view model rereads and re-registers
            // each slot's value.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags while the lock is still held means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OtpCreateActivity activity = this.activity;
        final OtpCertifyViewModel viewModel = this.viewModel;
        // Covers bits 0x20, 0x40, 0x80 and 0x100; the 0x140 mask is a subset of it, so wherever
        // clickListener is applied it is the activity when one is set.
        final long keyDirty = 0x1E0L & dirtyFlags;
        View.OnClickListener clickListener;
        if (keyDirty != 0L && activity != null) {
            clickListener = activity;
        }
        else {
            clickListener = null;
        }
        String code;
        boolean loading;
        String imageUrl;
        DispatchingCallback textCallback;
        String key;
        boolean keyClickable;
        boolean buttonEnabled;
        // 0x1FB is every bit but 0x4; each branch below reads one observable and calls
        // updateRegistration so the slot follows the current view model's observable.
        if ((0x1FBL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                final ObservableField codeData = (viewModel != null) ? viewModel.phoneInput : null;
                this.updateRegistration(0, codeData);
                // Example: if only phoneInput changed, the flags are 0x1, so this branch reads the
                // code, and the other values stay at their defaults without being applied, since
                // their masks miss 0x1.
                code = (codeData != null) ? (String)codeData.get() : null;
            }
            else {
                code = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                final ObservableBoolean observableBoolean = (viewModel != null) ? viewModel.getLoading() : null;
                this.updateRegistration(1, observableBoolean);
                // A null view model or observable counts as not loading, which hides the loading
                // bar.
                loading = (observableBoolean != null && observableBoolean.get());
            }
            else {
                loading = false;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                final ObservableField imageData = (viewModel != null) ? viewModel.codeInput : null;
                this.updateRegistration(3, imageData);
                imageUrl = (imageData != null) ? (String)imageData.get() : null;
            }
            else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                final ObservableBoolean observableBoolean2 = (viewModel != null) ? viewModel.getPending() : null;
                this.updateRegistration(4, observableBoolean2);
                buttonEnabled = (observableBoolean2 != null && observableBoolean2.get());
            }
            else {
                buttonEnabled = false;
            }
            // Needs a view model; without one a null callback is passed to setTextWatcher.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                textCallback = this.modelHolder;
                if (textCallback == null) {
                    textCallback = new DispatchingCallback(9);
                    this.modelHolder = textCallback;
                }
                textCallback.target = viewModel;
            }
            else {
                textCallback = null;
            }
            if (keyDirty != 0L) {
                final ObservableField keyData = (viewModel != null) ? viewModel.errorMessage : null;
                this.updateRegistration(5, keyData);
                key = (keyData != null) ? (String)keyData.get() : null;
                // the key view only reacts to clicks once it holds more than one character
                keyClickable = key != null && key.length() > 1;
            }
            else {
                key = null;
                keyClickable = false;
            }
        }
        else {
            key = null;
            keyClickable = false;
            buttonEnabled = false;
            code = null;
            loading = false;
            imageUrl = null;
            textCallback = null;
        }
        if ((0x190L & dirtyFlags) != 0L) {
            this.confirmButton.setEnabled(buttonEnabled);
        }
        if ((0x140L & dirtyFlags) != 0L) {
            this.confirmButton.setOnClickListener(clickListener);
            this.cellTitle.setVariable(BR.view, activity);
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((0x1A0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.keyText, key);
        }
        if (keyDirty != 0L) {
            ViewBindingAdapter.setOnClick(this.keyText, clickListener, keyClickable);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            this.cellTitle.setVariable(BR.viewModel, viewModel);
            TextViewBindingAdapter.setTextWatcher(this.otpInput, textCallback, this.textWatcher);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            ViewExtensionsKt.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.otpInput, code);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        // Runs the included title's pending bindings on every pass, since its changes do not pass
        // through the masks above.
        this.cellTitle.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work as pending if any bit is set here or the included title has work of its
            // own.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.cellTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 outright rather than OR-ing it; every mask above contains 0x100, so
            // the next pass rewrites every view.
            this.dirtyFlags = 256L;
        }
        this.cellTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n3, final Object o) {
        boolean b = false;
        // Routes a change by registration slot to the handler for its bit; slot 5 (errorMessage)
        // is handled inline with 0x20, and unknown slots return false.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                if (n3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                return this.onChangeHintFlag(n3);
            }
            case 3: {
                return this.onChangeErrorFlag(n3);
            }
            case 2: {
                return this.onChangeCellTitleBinding(n3);
            }
            case 1: {
                return this.onChangeNameFlag(n3);
            }
            case 0: {
                return this.onChangeEnabledFlag(n3);
            }
        }
        return b;
    }
}
