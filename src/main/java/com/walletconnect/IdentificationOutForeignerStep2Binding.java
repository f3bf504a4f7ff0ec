/*
 * Binds a screen's views to an activity and a view model through Android data binding, and keeps a
 * bit mask of what changed so each pass touches only the affected views. setVariable and
 * setViewModel store the activity or view model and mark their bits, and onFieldChange marks the
 * bit of the observed field that fired. executeBindings then takes and clears the mask under the
 * lock, re-registers and reads the changed fields, and writes them to the views. The included
 * cell_title binding is linked to this one and gets the same lifecycle owner, activity and view
 * model. It is invalidated, checked and executed together with this binding.
 */
package com.walletconnect;

import androidx.databinding.InverseBindingListener;

import com.callaria.app.BR;

import androidx.databinding.ObservableField;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationOutForeignerStep2Binding extends IdentificationStep2Binding {

    /**
     * Describes the 13 slots that mapBindings fills. Slot 11 holds the cell_title include, laid
     * out inside slot 1.
     */
    public static final IncludedLayouts bindingInfo = new IncludedLayouts(13);

    public static final SparseIntArray viewIdMap;

    /**
     * Each text watcher gets a different constructor number: 3 for inputTwo, 1 for inputThree, 0
     * for inputFour and 2 for inputOne.
     */
    public EnglishNameTextWatcher clickListenerType3;

    public EnglishNameTextWatcher clickListenerType1;

    public EnglishNameTextWatcher clickListenerType0;

    /**
     * One shared click listener, set on titleText, labelOne and helperText.
     */
    public ActivityClickListener clickListenerType2;

    public EnglishNameTextWatcher clickListenerType4;

    /** Two-way binding of the code field: the typed code goes to the view model's code. */
    public final InverseBindingListener onToggleListener = () -> {
        if (this.viewModel != null) this.viewModel.getCode().setValue(String.valueOf(this.inputThree.getText()));
    };
    public final AppCompatTextView englishNameText;

    /**
     * Pending-change mask. Bits 0x1 to 0x100 follow local field ids 0 to 8: code, loading
     * visibility, the include, code sent, loading8, title enabled, verified, submitted and phone
     * number. 0x200 is the activity, 0x400 the view model and 0x800 means redraw everything. The
     * mask starts with every bit set until the constructor's invalidateAll narrows it to 0x800.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"cell_title"};
        bindingInfo.setIncludes(1, new int[]{11}, layouts, new int[]{R.layout.cell_title});
        viewIdMap = new SparseIntArray();
        // The nation code view is found by its id rather than by a tag and goes into slot 12,
        // which the constructor passes to the superclass as a text view.
        viewIdMap.put(R.id.nation_code_, 12);
    }

    public IdentificationOutForeignerStep2Binding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 13, bindingInfo, viewIdMap));
    }

    // Receives the views mapped from the layout by their binding index.
    private IdentificationOutForeignerStep2Binding(View view, Object[] bindings) {
        // Slots 0, 1 and 4 are not passed up: the root frame, the inner linear layout and
        // englishNameText are handled in this class.
        super(null, view, (AppCompatTextView) bindings[9], (AppCompatEditText) bindings[2], (CellTitleBinding) bindings[11], (AppCompatEditText) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12], (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[6], (LoadingBar) bindings[10], (AppCompatTextView) bindings[8]);
        titleText.setTag(null);
        inputOne.setTag(null);
        // Linking the include to this binding routes the include's rebind requests through this
        // binding. A null include is skipped.
        ViewDataBinding includedBinding = this.inputLayout;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        inputTwo.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        englishNameText = (AppCompatTextView) bindings[4];
        englishNameText.setTag(null);
        labelOne.setTag(null);
        inputThree.setTag(null);
        inputFour.setTag(null);
        loadingBar.setTag(null);
        helperText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched back
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The include needs the owner as well, so that its LiveData-backed expressions can
        // observe.
        super.setLifecycleOwner(lifecycleOwner);
        inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 2 takes the activity and id 3 the view model. Any other id returns false and changes
        // nothing. A variable of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            this.activity = (IdentificationOutForeignerStep2Activity) variable;
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (3 == variableId) {
            setViewModel((IdentifyViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is tested by every field branch in executeBindings, so a new view model, or null,
     * makes the next pass re-read and re-register all of its fields. With null, every value falls
     * back to false or null.
     */
    public final void setViewModel(IdentifyViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding's mask is non-zero or the include has pending
        // bindings of its own.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of adding to it. 0x800 alone is enough because every
                // view-writing branch of executeBindings tests it.
                dirtyFlags = 2048L;
        }
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. The matching bit is set only when fieldId is 0, and true is returned so
        // that a rebind follows. Slot 8, the phone number, sets 0x100 inline.
        switch (localFieldId) {
            case 0 : {
                ObservableString code = (ObservableString) object;
                return onChangeFieldBit0(fieldId);
            }
            case 1 : {
                ObservableBoolean loadingVisible = (ObservableBoolean) object;
                return onChangeFieldBit1(fieldId);
            }
            case 2 : {
                CellTitleBinding cellTitle = (CellTitleBinding) object;
                return onChangeFieldBit2(fieldId);
            }
            case 3 : {
                ObservableBoolean codeSent = (ObservableBoolean) object;
                return onChangeFieldBit3(fieldId);
            }
            case 4 : {
                ObservableBoolean loading8 = (ObservableBoolean) object;
                return onChangeFieldBit4(fieldId);
            }
            case 5 : {
                ObservableBoolean titleEnabled = (ObservableBoolean) object;
                return onChangeFieldBit5(fieldId);
            }
            case 6 : {
                ObservableBoolean verified = (ObservableBoolean) object;
                return onChangeFieldBit6(fieldId);
            }
            case 7 : {
                ObservableBoolean submitted = (ObservableBoolean) object;
                return onChangeFieldBit7(fieldId);
            }
            case 8 : {
                ObservableString phoneNumber = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x100L;
                    }
                        return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Each onChangeFieldBitN sets bit 1 << N. For example, slot 4 (loading8) sets 0x10, which the
     * 0xc90 mask in executeBindings picks up.
     */
    public final boolean onChangeFieldBit0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // being written marks a new pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean viewModelLoadingEnabled = false;
        boolean viewModelVerifyEnable = false;
        boolean viewModelCodeSent = false;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelCode = null;
        boolean viewModelLoadingQ = false;
        boolean viewModelLoading8 = false;
        boolean viewModelSubmitted = false;
        boolean viewModelVerified = false;
        java.lang.String javaLangStringEnglishNameRequired = null;
        android.content.res.Resources englishNameTextResources = null;
        final IdentificationOutForeignerStep2Activity activity = this.activity;
        final IdentifyViewModel3 viewModel = this.viewModel;
        EnglishNameTextWatcher inputOneWatcher = null;
        EnglishNameTextWatcher inputFourWatcher = null;
        EnglishNameTextWatcher inputThreeWatcher = null;
        ActivityClickListener activityClickListener = null;
        EnglishNameTextWatcher inputTwoWatcher = null;
        // Reached only when 0x200 (activity) or 0x800 (full redraw) is set. Listeners are created
        // once and then reused, and each pass only points them at the current activity. With a
        // null activity every local stays null, so the writes below remove the listeners and
        // watchers.
        if ((dirtyFlagsLocal & 0xa00L) != 0) {
            if (activity != null) {
                if (clickListenerType3 == null) {
                    clickListenerType3 = new EnglishNameTextWatcher(3);
                }
                clickListenerType3.activity = activity;
                inputTwoWatcher = clickListenerType3;
                if (clickListenerType0 == null) {
                    clickListenerType0 = new EnglishNameTextWatcher(0);
                }
                clickListenerType0.activity = activity;
                inputFourWatcher = clickListenerType0;
                if (clickListenerType1 == null) {
                    clickListenerType1 = new EnglishNameTextWatcher(1);
                }
                clickListenerType1.activity = activity;
                inputThreeWatcher = clickListenerType1;
                if (clickListenerType2 == null) {
                    clickListenerType2 = new ActivityClickListener(0);
                }
                clickListenerType2.target = activity;
                activityClickListener = clickListenerType2;
                if (clickListenerType4 == null) {
                    clickListenerType4 = new EnglishNameTextWatcher(2);
                }
                clickListenerType4.activity = activity;
                inputOneWatcher = clickListenerType4;
            }
        }
        if (((dirtyFlagsLocal & 0xc01L) != 0)) {
            MutableLiveData viewModelCodeGet = null;
            if (viewModel != null) {
                viewModelCodeGet = viewModel.getCode();
            }
            // Re-registering slot 0 with the current LiveData replaces whatever it watched before.
            // With a null view model the slot gets null and the code stays null.
            updateLiveDataRegistration(0, viewModelCodeGet);
            if (viewModelCodeGet != null) {
                viewModelCode = (java.lang.String) viewModelCodeGet.getValue();
            }
        }
        if (((dirtyFlagsLocal & 0xc02L) != 0)) {
            ObservableBoolean viewModelLoadingGet = null;
            if (viewModel != null) {
                viewModelLoadingGet = viewModel.getLoadingVisible();
            }
            updateRegistration(1, viewModelLoadingGet);
            if (viewModelLoadingGet != null) {
                viewModelLoadingQ = viewModelLoadingGet.get();
            }
        }
        if (((dirtyFlagsLocal & 0xc08L) != 0)) {
            ObservableBoolean viewModelCodeSentGet = null;
            if (viewModel != null) {
                viewModelCodeSentGet = viewModel.getCodeSent();
            }
            updateRegistration(3, viewModelCodeSentGet);
            if (viewModelCodeSentGet != null) {
                viewModelCodeSent = viewModelCodeSentGet.get();
            }
            // labelOne is enabled only until a code is sent, and helperText only after. A null
            // view model leaves codeSent false, so labelOne is enabled and helperText is disabled.
            viewModelVerifyEnable = !viewModelCodeSent;
        }
        // 0xc90 covers loading8 (0x10), submitted (0x80), the view model and full redraw, because
        // the english-name message depends on both values.
        if (((dirtyFlagsLocal & 0xc90L) != 0)) {
            ObservableBoolean viewModelLoading8Get = null;
            if (viewModel != null) {
                viewModelLoading8Get = viewModel.getLoading8();
            }
            updateRegistration(4, viewModelLoading8Get);
            if (viewModelLoading8Get != null) {
                viewModelLoading8 = viewModelLoading8Get.get();
            }
            // Records which way loading8 went: 0x4000 when it is false tells the step below to
            // read submitted, and 0x8000 when it is true skips that read.
            if((dirtyFlagsLocal & 0xc90L) != 0) {
                if(viewModelLoading8) {
                        dirtyFlagsLocal |= 0x8000L;
                }
                else {
                        dirtyFlagsLocal |= 0x4000L;
                }
            }
        }
        if (((dirtyFlagsLocal & 0xc20L) != 0)) {
            ObservableBoolean viewModelLoadingEnabledGet = null;
            if (viewModel != null) {
                viewModelLoadingEnabledGet = viewModel.getTitleEnabled();
            }
            updateRegistration(5, viewModelLoadingEnabledGet);
            if (viewModelLoadingEnabledGet != null) {
                viewModelLoadingEnabled = viewModelLoadingEnabledGet.get();
            }
        }
        if (((dirtyFlagsLocal & 0xc40L) != 0)) {
            ObservableBoolean viewModelVerifiedGet = null;
            if (viewModel != null) {
                viewModelVerifiedGet = viewModel.getVerified();
            }
            updateRegistration(6, viewModelVerifiedGet);
            if (viewModelVerifiedGet != null) {
                viewModelVerified = viewModelVerifiedGet.get();
            }
        }
        if (((dirtyFlagsLocal & 0xd00L) != 0)) {
            MutableLiveData viewModelPhoneNumberGet = null;
            if (viewModel != null) {
                viewModelPhoneNumberGet = viewModel.getPhoneNumber();
            }
            updateLiveDataRegistration(8, viewModelPhoneNumberGet);
            if (viewModelPhoneNumberGet != null) {
                viewModelPhoneNumber = (java.lang.String) viewModelPhoneNumberGet.getValue();
            }
        }
        // submitted is read and registered in slot 7 only when loading8 is false.
        if (((dirtyFlagsLocal & 0x4000L) != 0)) {
            ObservableBoolean viewModelSubmittedGet = null;
            if (viewModel != null) {
                viewModelSubmittedGet = viewModel.getSubmitted();
            }
            updateRegistration(7, viewModelSubmittedGet);
            if (viewModelSubmittedGet != null) {
                viewModelSubmitted = viewModelSubmittedGet.get();
            }
        }
        // The message follows loading8 || submitted: true picks R.string.only_english, and false
        // picks R.string.english_name_required_content. Example: loading8 false and submitted
        // false give english_name_required_content, while loading8 true gives only_english without
        // reading submitted.
        if (((dirtyFlagsLocal & 0xc90L) != 0)) {
            if(viewModelLoading8) {
                viewModelSubmitted = true;
            }
            if ((dirtyFlagsLocal & 0xc90L) != 0) {
                if (viewModelSubmitted) {
                    dirtyFlagsLocal |= 0x2000L;
                }
                else {
                    dirtyFlagsLocal |= 0x1000L;
                }
            }
            englishNameTextResources = englishNameText.getResources();
            javaLangStringEnglishNameRequired = englishNameTextResources.getString(viewModelSubmitted ? R.string.only_english : R.string.english_name_required_content);
        }
        if (((dirtyFlagsLocal & 0xc20L) != 0)) {
            titleText.setEnabled(viewModelLoadingEnabled);
        }
        // The shared click listener goes to three views, and the activity is handed to the include
        // as BR.view.
        if (((dirtyFlagsLocal & 0xa00L) != 0)) {
            titleText.setOnClickListener(activityClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputOne, inputOneWatcher, null);
            this.inputLayout.setVariable(BR.view, activity);
            TextViewBindingAdapter.setTextWatcher(this.inputTwo, inputTwoWatcher, null);
            labelOne.setOnClickListener(activityClickListener);
            // inputThree is the only input that also gets onToggleListener, so only its text flows
            // back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.inputThree, inputThreeWatcher, onToggleListener);
            TextViewBindingAdapter.setTextWatcher(this.inputFour, inputFourWatcher, null);
            helperText.setOnClickListener(activityClickListener);
        }
        // The include receives the view model whenever that or the full-redraw bit changes.
        if (((dirtyFlagsLocal & 0xc00L) != 0)) {
                this.inputLayout.setVariable(BR.viewModel, viewModel);
        }
        if (((dirtyFlagsLocal & 0xc90L) != 0)) {
            TextViewBindingAdapter.setText(this.englishNameText, javaLangStringEnglishNameRequired);
        }
        if (((dirtyFlagsLocal & 0xc08L) != 0)) {
            labelOne.setEnabled(viewModelVerifyEnable);
            helperText.setEnabled(viewModelCodeSent);
        }
        if (((dirtyFlagsLocal & 0xc01L) != 0)) {
            TextViewBindingAdapter.setText(this.inputThree, viewModelCode);
        }
        if (((dirtyFlagsLocal & 0xc40L) != 0)) {
            this.inputThree.setEnabled(viewModelVerified);
        }
        if (((dirtyFlagsLocal & 0xc02L) != 0)) {
            ViewExtensionsKt.setVisibleOrGone(loadingBar, viewModelLoadingQ);
        }
        if (((dirtyFlagsLocal & 0xd00L) != 0)) {
            TextViewBindingAdapter.setText(this.helperText, viewModelPhoneNumber);
        }
        // Runs the include's own pending pass after this one, so both show the same values.
        inputLayout.executePendingBindings();
    }
}
