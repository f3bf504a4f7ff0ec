/*
 * Keeps a screen's labels, input field, loading bar and an included cell_title binding in step
 * with an activity and a view model through Android data binding. setVariable, setViewModel and
 * onFieldChange set bits in dirtyFlags. executeBindings takes and clears those bits under the
 * lock, re-reads only the changed view model fields and writes the affected views. The shown
 * values come from a bank search result, a selected bank and two loading flags, and the selected
 * bank decides which labels are shown or enabled. The include gets the same lifecycle owner,
 * activity and view model, and its pass runs at the end of each pass here.
 */
package com.walletconnect;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.data.model.Bank;
import com.callaria.app.data.model.MyBank;
import com.callaria.app.ui.certification.IdentificationStep4Activity;
import com.callaria.app.ui.certification.IdentificationStep4ViewModel;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationStep4Binding3 extends IdentificationStep4Binding2 {

    /**
     * Twelve slots; the cell_title include fills slot 11 inside slot 1. No id map is passed to
     * mapBindings, so no slot is filled by view id.
     */
    public static final IncludedLayouts bindingInfo = new IncludedLayouts(12);

    public final LinearLayout layoutContents;


    /**
     * Created on the first pass that has an activity, then reused, with each pass only retargeting
     * it. It is constructed with 5 and serves as inputField's text watcher.
     */
    public DispatchingCallback clickListenerType5;

    public final AppCompatTextView step3Text;

    /**
     * Bits: 0x1 loadingVisible, 0x2 the include, 0x4 bankSearch, 0x8 selectedBankName and 0x10
     * isLoading (slots 0 to 4), 0x20 the activity, 0x40 the view model, 0x80 full redraw. The mask
     * starts all set until the constructor's invalidateAll sets it to 0x80.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"cell_title"};
        bindingInfo.setIncludes(1, new int[]{11}, layouts, new int[]{R.layout.cell_title});
    }

    public IdentificationStep4Binding3(View view) {
        this(view, ViewDataBinding.mapBindings(view, 12, bindingInfo, null));
    }

    // Receives the views mapped from the layout by their binding index.
    private IdentificationStep4Binding3(View view, Object[] bindings) {
        // Slots 2 (step3Text) and 5 (layoutContents), and the root and inner layout at slots 0 and
        // 1, stay in this class; the rest go to the superclass.
        super(null, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (CellTitleBinding) bindings[11], (AppCompatTextView) bindings[6], (AppCompatEditText) bindings[4],
                (LoadingBar) bindings[10]);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        fourthLabel.setTag(null);
        // Linking routes the include's rebind requests through this binding.
        ViewDataBinding includedBinding = this.pickerView;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        step3Text = (AppCompatTextView) bindings[2];
        step3Text.setTag(null);
        layoutContents = (LinearLayout) bindings[5];
        layoutContents.setTag(null);
        submitLabel.setTag(null);
        inputField.setTag(null);
        loadingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass. Only a pass with 0x80 sets step3Text's text.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pickerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 2 is the activity (0x20) and id 3 the view model. Other ids return false.
        if (2 == variableId) {
            this.activity = (IdentificationStep4Activity) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (3 == variableId) {
            setViewModel((IdentificationStep4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40 is in every field mask, so a new view model, or null, makes the next pass re-read and
     * re-register all of its fields.
     */
    public final void setViewModel(IdentificationStep4ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pickerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full redraw is just 0x80. Every branch in executeBindings tests it, and the
                // branch that tests only 0x80 writes step3Text.
                dirtyFlags = 128L;
        }
        pickerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot numbers match those given to updateRegistration and updateLiveDataRegistration
        // below. A bit is set only for fieldId 0, and slot 4 (isLoading) sets 0x10 inline.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean loadingVisible = (ObservableBoolean) object;
                return onChangeLoadingVisible(fieldId);
            }
            case 1 : {
                CellTitleBinding cellTitle = (CellTitleBinding) object;
                return onChangePickerView(fieldId);
            }
            case 2 : {
                MutableLiveData bankSearch = (MutableLiveData) object;
                return onChangeBankSearch(fieldId);
            }
            case 3 : {
                MutableLiveData selectedBankName = (MutableLiveData) object;
                return onChangeSelectedBankName(fieldId);
            }
            case 4 : {
                ObservableBoolean isLoading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                    }
                        return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeLoadingVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangePickerView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeBankSearch(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeSelectedBankName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Takes and clears the mask under the lock, so changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean viewModelBankSearchNotNull = false;
        boolean viewModelLoading8 = false;
        boolean viewModelSelectedBankNotNull8 = false;
        boolean viewModelLoading = false;
        boolean viewModelLoading8Value = false;
        MyBank viewModelSelectedBank = null;
        java.lang.String javaLangStringViewModelSelectedBankUseraccount = null;
        java.lang.String viewModelBankSearchName2 = null;
        Bank viewModelBankSearch = null;
        final IdentificationStep4Activity activity = this.activity;
        final IdentificationStep4ViewModel viewModel = this.viewModel;
        View.OnClickListener activityClickBankSetActivity1 = null;
        DispatchingCallback activityClickBankSetActivity = null;
        // With an activity, the activity itself becomes the click listener for all four labels and
        // the reused callback becomes the text watcher. With none, both stay null and the writes
        // below remove them.
        if ((dirtyFlagsLocal & 0xa0L) != 0) {
            if (activity != null) {
                activityClickBankSetActivity1 = activity;
                if (clickListenerType5 == null) {
                    clickListenerType5 = new DispatchingCallback(5);
                }
                clickListenerType5.setTarget(activity);
                activityClickBankSetActivity = clickListenerType5;
            }
        }
        if (((dirtyFlagsLocal & 0xc1L) != 0)) {
            ObservableBoolean viewModelLoading8Get = null;
            if (viewModel != null) {
                viewModelLoading8Get = viewModel.getLoadingVisible();
            }
            // Slot 0 watches loadingVisible, which only drives the loading bar's visibility.
            updateRegistration(0, viewModelLoading8Get);
            if (viewModelLoading8Get != null) {
                viewModelLoading = viewModelLoading8Get.get();
            }
        }
        if (((dirtyFlagsLocal & 0xc4L) != 0)) {
            MutableLiveData viewModelBankSearchGet = null;
            if (viewModel != null) {
                viewModelBankSearchGet = viewModel.getBankSearch();
            }
            updateLiveDataRegistration(2, viewModelBankSearchGet);
            if (viewModelBankSearchGet != null) {
                viewModelBankSearch = (Bank) viewModelBankSearchGet.getValue();
            }
            // firstLabel shows getName() of the search result when bankSearch holds a Bank, or
            // else the R.string.empty resource. A null view model or an empty LiveData takes the
            // second path. 0x200 or 0x100 records which way it went.
            viewModelBankSearchNotNull = (viewModelBankSearch) != (null);
            if((dirtyFlagsLocal & 0xc4L) != 0) {
                if(viewModelBankSearchNotNull) {
                        dirtyFlagsLocal |= 0x200L;
                }
                else {
                        dirtyFlagsLocal |= 0x100L;
                }
            }
            if(viewModelBankSearchNotNull) {
                    javaLangStringViewModelSelectedBankUseraccount = viewModelBankSearch.getName();
            }
            else {
                    javaLangStringViewModelSelectedBankUseraccount = this.firstLabel.getResources().getString(R.string.empty);
            }
        }
        if (((dirtyFlagsLocal & 0xc8L) != 0)) {
            MutableLiveData viewModelSelectedBankGet = null;
            if (viewModel != null) {
                viewModelSelectedBankGet = viewModel.getSelectedBankName();
            }
            updateLiveDataRegistration(3, viewModelSelectedBankGet);
            if (viewModelSelectedBankGet != null) {
                viewModelSelectedBank = (MyBank) viewModelSelectedBankGet.getValue();
            }
            // The screen layout depends on whether a bank is selected. With none, firstLabel,
            // submitLabel and inputField are enabled and secondLabel is shown. With one, thirdLabel
            // and layoutContents are shown and fourthLabel is enabled. A null view model counts as
            // no selection.
            viewModelSelectedBankNotNull8 = (viewModelSelectedBank) != (null);
            viewModelLoading8 = !viewModelSelectedBankNotNull8;
            if(viewModelSelectedBank != null) {
                    // submitLabel shows mchtCustNm of the selected bank, or null when none is
                    // selected.
                    viewModelBankSearchName2 = viewModelSelectedBank.mchtCustNm;
            }
        }
        if (((dirtyFlagsLocal & 0xd0L) != 0)) {
            ObservableBoolean viewModelLoadingGet = null;
            if (viewModel != null) {
                viewModelLoadingGet = viewModel.getIsLoading();
            }
            // isLoading (slot 4) only sets whether secondLabel is enabled, under mask 0xd0.
            updateRegistration(4, viewModelLoadingGet);
            if (viewModelLoadingGet != null) {
                viewModelLoading8Value = viewModelLoadingGet.get();
            }
        }
        if (((dirtyFlagsLocal & 0xc4L) != 0)) {
            TextViewBindingAdapter.setText(this.firstLabel, javaLangStringViewModelSelectedBankUseraccount);
        }
        if (((dirtyFlagsLocal & 0xa0L) != 0)) {
            this.firstLabel.setOnClickListener(activityClickBankSetActivity1);
            this.secondLabel.setOnClickListener(activityClickBankSetActivity1);
            this.thirdLabel.setOnClickListener(activityClickBankSetActivity1);
            this.fourthLabel.setOnClickListener(activityClickBankSetActivity1);
            // The include gets the activity as BR.view whenever the activity changes or everything
            // is redrawn.
            this.pickerView.setVariable(BR.view, activity);
            TextViewBindingAdapter.setTextWatcher(this.inputField, activityClickBankSetActivity, null);
        }
        if (((dirtyFlagsLocal & 0xc8L) != 0)) {
            this.firstLabel.setEnabled(viewModelLoading8);
            ViewExtensionsKt.setVisibleOrGone(this.secondLabel, viewModelLoading8);
            ViewExtensionsKt.setVisibleOrGone(this.thirdLabel, viewModelSelectedBankNotNull8);
            this.fourthLabel.setEnabled(viewModelSelectedBankNotNull8);
            ViewExtensionsKt.setVisibleOrGone(this.layoutContents, viewModelSelectedBankNotNull8);
            TextViewBindingAdapter.setText(this.submitLabel, viewModelBankSearchName2);
            this.submitLabel.setEnabled(viewModelLoading8);
            this.inputField.setEnabled(viewModelLoading8);
        }
        if (((dirtyFlagsLocal & 0xd0L) != 0)) {
            // Independent of the selected bank, so a later selectedBankName change leaves
            // secondLabel's enabled state as isLoading last set it.
            this.secondLabel.setEnabled(viewModelLoading8Value);
        }
        if (((dirtyFlagsLocal & 0xc0L) != 0)) {
                this.pickerView.setVariable(BR.viewModel, viewModel);
        }
        if (((dirtyFlagsLocal & 0x80L) != 0)) {
                // Runs only on a full redraw, because the text is a fixed resource string passed
                // to setHtmlText.
                ViewExtensionsKt.setHtmlText(this.step3Text, this.step3Text.getResources().getString(R.string.identification_step3_1));
        }
        if (((dirtyFlagsLocal & 0xc1L) != 0)) {
            ViewExtensionsKt.setVisibleOrGone(loadingBar, viewModelLoading);
        }
        // Runs the include's pending pass after this one.
        pickerView.executePendingBindings();
    }
}
