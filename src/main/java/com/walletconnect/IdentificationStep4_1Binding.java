/*
 * Binds an identification step screen layout to its activity and view model through the data
 * binding library. The constructor maps 25 views, hands most of them to the superclass, links the
 * included title binding and forces a full rebind. setVariable and setViewModel store the activity
 * or the view model, and the observable fields read from the view model report changes through
 * onFieldChange, which sets one dirty bit per field. executeBindings takes and clears those bits
 * under the binding's lock, recomputes only the values whose bits are set, updates the matching
 * views, and finally flushes the title binding.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.callaria.app.R;
import com.callaria.app.data.model.Identify;
import com.callaria.app.ui.certification.IdentificationStep4_1Activity;
import com.callaria.app.ui.certification.IdentificationStep4_1ViewModel;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationStep4_1Binding extends ActivityIdentificationStep41Binding {
    /**
     * Sized to the same 25 slots that mapBindings fills in the constructor.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(25);
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with the
     * full-rebind bit 0x400.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views kept only by this subclass: mboundView2 shows the send_one_won_bank string,
     * mboundView3 is shown in its place when the notice switch is on, and mboundView4 holds fixed
     * step text.
     */
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;

    static {
        String[] layouts = {"cell_title"};
        // The cell_title include inside view 1 is stored in slot 24, which the constructor passes
        // up as the CellTitleBinding.
        includedLayouts.setIncludes(1, new int[]{24}, layouts, new int[]{R.layout.cell_title});
    }

    public IdentificationStep4_1Binding(View view) {
        // mapBindings walks the inflated view tree and returns an array of 25 entries, with the
        // cell_title include's binding at index 24.
        this(view, ViewDataBinding.mapBindings(view, 25, includedLayouts, null));
    }

    private IdentificationStep4_1Binding(View view, Object[] bindings) {
        // Each array index goes to a fixed superclass parameter, so the indexes here must stay in
        // step with the layout the bindings were mapped from.
        super(null, view, (AppCompatTextView) bindings[10], (FrameLayout) bindings[22], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (CellTitleBinding) bindings[24], (LinearLayout) bindings[11],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (LoadingBar) bindings[23],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[21]);
        // Tags are cleared on every bound view after mapping, so the only tag left is the binding
        // tag set on the root below.
        this.remindCountText.setTag(null);
        this.actionFrame.setTag(null);
        this.actionText1.setTag(null);
        this.actionText2.setTag(null);
        this.actionText3.setTag(null);
        ViewDataBinding titleBinding = this.titleBinding;
        // Setting mContainingBinding lets the included title pass its rebind requests on to this
        // binding.
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
        this.infoLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.stepThreeText.setTag(null);
        this.actionText4.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.actionText5.setTag(null);
        this.loadingBar.setTag(null);
        this.actionText6.setTag(null);
        this.actionText7.setTag(null);
        this.actionText8.setTag(null);
        this.confirmButton.setTag(null);
        this.actionText9.setTag(null);
        this.actionText10.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings sets all listeners, texts and
        // visibilities.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes with the same lifecycle owner as this
        // one.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Variable id 2 is the activity and id 3 is the view model; any other id returns false to
        // report that this layout does not know the variable.
        if (2 == n) {
            this.activity = (IdentificationStep4_1Activity) object;
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            // After bit 0x100 is set, the change is announced and a rebind is scheduled, so the
            // new activity reaches the click listeners on the next executeBindings.
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            if (3 != n) {
                return false;
            }
            this.setViewModel((IdentificationStep4_1ViewModel) object);
        }
        return true;
    }

    /**
     * Like the other onChange methods, this reacts only to property id 0 and returns false
     * otherwise, so no rebind follows. No mask in executeBindings tests bit 0x20, so a title
     * change only leaves the binding pending, and the title updates through its own
     * executePendingBindings call.
     */
    public final boolean onChangeTitleBinding(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which controls whether mboundView2 or mboundView3 is visible.
     */
    public final boolean onChangeNoticeSwitched(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInfoVisible(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, which refreshes all three value texts.
     */
    public final boolean onChangeInputValues(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1, which reformats the remind count text.
     */
    public final boolean onChangeRemindCount(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /*
     * Dirty bits: 0x1..0x80 follow the observed fields, 0x100 the activity,
     * 0x200 the view model and 0x400 a full rebind.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IdentificationStep4_1Activity activity = this.activity;
        IdentificationStep4_1ViewModel identificationStep4_1ViewModel = this.viewModel;
        // 0x500 covers the activity bit 0x100 and the full-rebind bit 0x400. After setVariable(2,
        // activity) the flags are 0x100, so the listeners are reassigned but no field-driven value
        // is recomputed.
        long activityFlags = 0x500L & dirtyFlags;
        View.OnClickListener valueHandler;
        View.OnClickListener handler;
        // A null activity leaves both handlers null, which clears the click listeners whenever the
        // activity bit is set.
        if (activityFlags != 0L && activity != null) {
            // Clicks go to the activity.
            valueHandler = activity;
            handler = activity;
        } else {
            valueHandler = null;
            handler = null;
        }
        String remindCountString;
        boolean noticeSwitched;
        boolean oneWonVisible;
        String secondValue;
        String firstValue;
        boolean loading;
        boolean infoVisible;
        boolean buttonEnabled;
        String thirdValue;
        String oneWonString;
        String buttonText;
        // 0x6DF is every field bit except 0x20, plus the view model and full-rebind bits. When
        // none of these is set, the locals take defaults that no guarded update below applies.
        if ((0x6DFL & dirtyFlags) != 0L) {
            // Each field block also runs on 0x200 or 0x400, so a new view model's field is read
            // and registered. updateRegistration ties the field to slot 0, and later changes come
            // back as onFieldChange(0, ...).
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableInt remindCount = identificationStep4_1ViewModel != null ? identificationStep4_1ViewModel.getRemindCount() : null;
                this.updateRegistration(0, remindCount);
                // With no view model or no field the count is 0, and the remind_count string is
                // formatted with 0.
                int count = remindCount != null ? remindCount.get() : 0;
                remindCountString = this.remindCountText.getResources().getString(R.string.remind_count, Integer.valueOf(count));
            } else {
                remindCountString = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableBoolean enabled = identificationStep4_1ViewModel != null ? identificationStep4_1ViewModel.getButtonEnabled() : null;
                this.updateRegistration(1, enabled);
                buttonEnabled = enabled != null ? enabled.get() : false;
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableBoolean switched = identificationStep4_1ViewModel != null ? identificationStep4_1ViewModel.getNoticeSwitched() : null;
                this.updateRegistration(2, switched);
                noticeSwitched = switched != null ? switched.get() : false;
                // mboundView2 and mboundView3 are shown as opposites, so exactly one of them is
                // visible after this block is applied; with the switch on, mboundView3 is shown.
                oneWonVisible = !noticeSwitched;
            } else {
                noticeSwitched = false;
                oneWonVisible = false;
            }
            // The Identify object is read without being registered, so the bank text refreshes
            // only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x600L) != 0L) {
                Identify identify = identificationStep4_1ViewModel != null ? identificationStep4_1ViewModel.getIdentify() : null;
                String bank = identify != null ? identify.getBankStr() : null;
                oneWonString = this.mboundView2.getResources().getString(R.string.send_one_won_bank, bank);
            } else {
                oneWonString = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableArrayList inputValues = identificationStep4_1ViewModel != null ? identificationStep4_1ViewModel.getInputValues() : null;
                this.updateRegistration(3, inputValues);
                if (inputValues != null) {
                    // getFromList returns null for an index past the end of the list, so a list
                    // with two entries leaves thirdValue null and clears valueText3.
                    secondValue = (String) ViewDataBinding.getFromList(inputValues, 1);
                    firstValue = (String) ViewDataBinding.getFromList(inputValues, 0);
                    thirdValue = (String) ViewDataBinding.getFromList(inputValues, 2);
                } else {
                    thirdValue = null;
                    secondValue = null;
                    firstValue = null;
                }
            } else {
                thirdValue = null;
                secondValue = null;
                firstValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableBoolean loadingState = identificationStep4_1ViewModel != null ? identificationStep4_1ViewModel.getLoading() : null;
                this.updateRegistration(4, loadingState);
                loading = loadingState != null ? loadingState.get() : false;
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableBoolean visible = identificationStep4_1ViewModel != null ? identificationStep4_1ViewModel.getInfoVisible() : null;
                // Slot 6 is used because slot 5 belongs to the title binding in onFieldChange; the
                // slot numbers here must match those cases.
                this.updateRegistration(6, visible);
                infoVisible = visible != null ? visible.get() : false;
            } else {
                infoVisible = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField text = identificationStep4_1ViewModel != null ? identificationStep4_1ViewModel.getButtonText() : null;
                this.updateRegistration(7, text);
                buttonText = text != null ? (String) text.get() : null;
            } else {
                buttonText = null;
            }
        } else {
            oneWonString = null;
            thirdValue = null;
            secondValue = null;
            infoVisible = false;
            remindCountString = null;
            buttonText = null;
            noticeSwitched = false;
            firstValue = null;
            buttonEnabled = false;
            oneWonVisible = false;
            loading = false;
        }
        // Each view update uses the same mask as its value, so a view whose bits are clear keeps
        // what it shows instead of being reset to the defaults above.
        if ((dirtyFlags & 0x601L) != 0L) {
            ViewExtensionsKt.setHtmlText(this.remindCountText, remindCountString);
        }
        if (activityFlags != 0L) {
            this.actionFrame.setOnClickListener(handler);
            this.actionText1.setOnClickListener(handler);
            this.actionText2.setOnClickListener(handler);
            this.actionText3.setOnClickListener(handler);
            // The title layout receives the activity as its view variable whenever the click
            // listeners are refreshed.
            this.titleBinding.setVariable(BR.view, activity);
            this.actionText4.setOnClickListener(handler);
            // valueHandler and handler always hold the same activity, so the value texts and the
            // confirm button also report their clicks to it.
            this.valueText1.setOnClickListener(valueHandler);
            this.valueText2.setOnClickListener(valueHandler);
            this.valueText3.setOnClickListener(valueHandler);
            this.actionText5.setOnClickListener(handler);
            this.actionText6.setOnClickListener(handler);
            this.actionText7.setOnClickListener(handler);
            this.actionText8.setOnClickListener(handler);
            this.confirmButton.setOnClickListener(valueHandler);
            this.actionText9.setOnClickListener(handler);
            this.actionText10.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The view model is handed to the title together with the bank text, and both happen
            // only on 0x200 or 0x400.
            this.titleBinding.setVariable(BR.viewModel, identificationStep4_1ViewModel);
            ViewExtensionsKt.setHtmlText(this.mboundView2, oneWonString);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.infoLayout, infoVisible);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.mboundView2, oneWonVisible);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView3, noticeSwitched);
        }
        // These two texts depend on no variable, so they are set only on a full rebind.
        if ((0x400L & dirtyFlags) != 0L) {
            AppCompatTextView view = this.mboundView4;
            ViewExtensionsKt.setHtmlText(view, view.getResources().getString(R.string.identification_step4_2));
            AppCompatTextView view1 = this.stepThreeText;
            ViewExtensionsKt.setHtmlText(view1, view1.getResources().getString(R.string.identification_step4_3));
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText1, firstValue);
            TextViewBindingAdapter.setText(this.valueText2, secondValue);
            TextViewBindingAdapter.setText(this.valueText3, thirdValue);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        if ((0x680L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setHtmlText(this.confirmButton, buttonText);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.confirmButton.setEnabled(buttonEnabled);
        }
        // Runs last, so the title applies the variables just set on it within this same pass.
        this.titleBinding.executePendingBindings();
    }

    public final boolean onChangeButtonEnabled(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(IdentificationStep4_1ViewModel identificationStep4_1ViewModel) {
        this.viewModel = identificationStep4_1ViewModel;
        synchronized (this) {
            // Every field mask includes 0x200, so the next pass re-reads every field and registers
            // it against the new view model.
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if any bit is set here, or if the included title has
            // pending work of its own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x400 rather than ORing it in, because a full rebind already covers every
            // other bit.
            this.mDirtyFlags = 1024L;
        }
        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * n is the registration slot given to updateRegistration and n2 is the property id. Slots 0 to
     * 7 map to the handlers below, and an unknown slot returns false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        boolean changed = false;
        switch (n) {
            case 0: {
                ObservableInt remindCount = (ObservableInt) object;
                return this.onChangeRemindCount(n2);
            }
            case 1: {
                ObservableBoolean buttonEnabled = (ObservableBoolean) object;
                return this.onChangeButtonEnabled(n2);
            }
            case 2: {
                ObservableBoolean noticeSwitched = (ObservableBoolean) object;
                return this.onChangeNoticeSwitched(n2);
            }
            case 3: {
                ObservableArrayList inputValues = (ObservableArrayList) object;
                return this.onChangeInputValues(n2);
            }
            case 4: {
                ObservableBoolean loading = (ObservableBoolean) object;
                return this.onChangeLoading(n2);
            }
            case 5: {
                CellTitleBinding titleBinding = (CellTitleBinding) object;
                return this.onChangeTitleBinding(n2);
            }
            case 6: {
                ObservableBoolean infoVisible = (ObservableBoolean) object;
                return this.onChangeInfoVisible(n2);
            }
            case 7: {
                ObservableField buttonText = (ObservableField) object;
                // Slot 7 handles the button text inline with the same rule: only property id 0
                // sets 0x80.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }
}
