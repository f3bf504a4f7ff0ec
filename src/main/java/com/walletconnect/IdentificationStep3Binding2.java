/*
 * Binds the identification step three layout to an IdentificationStep3Activity and an
 * IdentityViewModel through the Android data binding library. Setting either variable, or a change
 * in any registered LiveData or ObservableBoolean, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the views whose mask overlaps them. The view model's observables are registered in numbered
 * slots during executeBindings, and onFieldChange maps each slot back to its bit. An included
 * cell_title binding receives the activity and view model as variables and is flushed at the end
 * of every pass.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Address;
import com.callaria.app.data.model.Identify;
import com.callaria.app.ui.certification.IdentificationStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationStep3Binding2 extends IdentificationStep3Binding {

    /**
     * Built once in the static block; it tells mapBindings that slot 27 of the 28 is an included
     * cell_title layout placed inside the view at slot 1.
     */
    public static final IncludedLayouts sIncludes;

    /**
     * The three watchers are created lazily in executeBindings, each with its own int (2 here, 0
     * for finishHandler, 1 for retryHandler), and then reused, so a new activity only replaces
     * their activity field.
     */
    public NameInputWatcher backHandler;
    public NameInputWatcher finishHandler;
    public NameInputWatcher retryHandler;

    // Bit set of bindings that still have to be executed; 2048 requests a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Each view field comes from a fixed index of the mapBindings array (statusText from index 19,
     * residenceLabel from 15), so these indices must stay in step with the layout's binding order.
     */
    public final AppCompatTextView addressRequiredText;
    public final AppCompatTextView defaultAddressText;
    public final AppCompatTextView driverSNText;
    public final LinearLayout driverLicenseGroup;
    public final AppCompatTextView englishNameRequiredText;
    public final AppCompatTextView englishNameText;
    public final AppCompatTextView identifyHintText;
    public final AppCompatTextView internalStatusText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView nationText;
    public final AppCompatTextView privateBirthText;
    public final AppCompatTextView privateNumberRequiredText;
    public final AppCompatTextView residenceLabel;
    public final AppCompatTextView residenceNationText;
    public final AppCompatTextView residenceText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView statusText;

    public IdentificationStep3Binding2(View view) {
        // The mapping runs inside the argument list because this(...) has to be the first
        // statement of the constructor.
        this(view, bindComponents(view));
    }

    private IdentificationStep3Binding2(View view, Object[] views) {
        // Index 27 holds the CellTitleBinding that mapBindings built for the include, not a plain
        // View; the other cast slots fill the inherited fields read below.
        super(null, view, (AppCompatTextView) views[25], (AppCompatEditText) views[24], (AppCompatEditText) views[9], (CellTitleBinding) views[27], (AppCompatEditText) views[10], (AppCompatTextView) views[14], (LoadingBar) views[26], (AppCompatTextView) views[22], (AppCompatTextView) views[21]);
        CellTitleBinding includedTitle = this.includedTitle;
        // Links the included title binding back to this one as its containing binding; skipped
        // when that slot is empty.
        if (includedTitle != null) {
            includedTitle.mContainingBinding = this;
        }
        ((FrameLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // Every mapped view has its tag cleared once its reference is stored; the root instead
        // gets this binding under R.id.dataBinding further down.
        this.addressRequiredText = (AppCompatTextView) views[20];
        this.addressRequiredText.setTag(null);
        this.defaultAddressText = (AppCompatTextView) views[23];
        this.defaultAddressText.setTag(null);
        this.driverSNText = (AppCompatTextView) views[18];
        this.driverSNText.setTag(null);
        this.driverLicenseGroup = (LinearLayout) views[16];
        this.driverLicenseGroup.setTag(null);
        this.englishNameRequiredText = (AppCompatTextView) views[8];
        this.englishNameRequiredText.setTag(null);
        this.englishNameText = (AppCompatTextView) views[11];
        this.englishNameText.setTag(null);
        this.passportNameText.setTag(null);
        this.identifyHintText = (AppCompatTextView) views[2];
        this.identifyHintText.setTag(null);
        this.internalStatusText = (AppCompatTextView) views[3];
        this.internalStatusText.setTag(null);
        this.loadingBar.setTag(null);
        this.nameText = (AppCompatTextView) views[7];
        this.nameText.setTag(null);
        this.nationText = (AppCompatTextView) views[4];
        this.nationText.setTag(null);
        this.privateBirthText = (AppCompatTextView) views[13];
        this.privateBirthText.setTag(null);
        this.privateNumberRequiredText = (AppCompatTextView) views[12];
        this.privateNumberRequiredText.setTag(null);
        this.firstInput.setTag(null);
        this.firstLabel.setTag(null);
        this.residenceLabel = (AppCompatTextView) views[15];
        this.residenceLabel.setTag(null);
        this.residenceNationText = (AppCompatTextView) views[6];
        this.residenceNationText.setTag(null);
        this.residenceText = (AppCompatTextView) views[5];
        this.residenceText.setTag(null);
        this.secondInput.setTag(null);
        this.secondLabel.setTag(null);
        this.secondaryText = (AppCompatTextView) views[17];
        this.secondaryText.setTag(null);
        this.statusText = (AppCompatTextView) views[19];
        this.statusText.setTag(null);
        this.thirdInput.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first pass, so every view is filled once even
        // if no variable is ever set.
        invalidateAll();
    }

    private static Object[] bindComponents(View view) {
        // 28 is the slot count and matches IncludedLayouts(28); the constructor reads indices 0
        // through 27.
        return mapBindings(view, 28, sIncludes, null);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData are observed under the same lifecycle
        // as this binding's.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 2 stores the activity and marks bit 512; id 3 goes through setViewModel,
        // which marks bit 1024. Any other id returns false, telling the caller that this binding
        // does not take that variable.
        if (2 == variableId) {
            this.activity = (IdentificationStep3Activity) value;
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            // The new activity reaches the views only on the next executeBindings, where mask 2560
            // (2048 plus 512) picks up bit 512.
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (3 != variableId) {
            return false;
        } else {
            setViewModel((IdentityViewModel) value);
            return true;
        }
    }

    /**
     * Field id 0 is the whole-object change that the data binding library reports; any other field
     * id of the include is ignored and returns false. A change marks bit 128.
     */
    public final boolean onChangeCellTitle(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 3, which executeBindings registers for the address LiveData. Bit 8 makes
     * mask 3080 rerun, which refreshes defaultAddressText and secondLabel.
     */
    public final boolean onChangeIdentify(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 2, the pending ObservableBoolean. Bit 4 makes mask 3076 rerun, which
     * resets titleText's enabled state.
     */
    public final boolean onChangeNationality(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 4, the englishOnly ObservableBoolean. Bit 16 is part of mask 3090, which
     * recomputes the English name hint.
     */
    public final boolean onChangeResidenceStatus(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 5, the loading ObservableBoolean. Bit 32 is part of mask 3104, which
     * toggles loadingBar.
     */
    public final boolean onChangeDomesticFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 6, the secondary LiveData. Bit 64 is part of mask 3136, which resets
     * secondaryText.
     */
    public final boolean onChangeAddress(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives while the views
        // are updating sets fresh bits and leads to another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so one pass works with a single pair of
        // objects even if a setter runs in the middle of it.
        IdentificationStep3Activity activity = this.activity;
        IdentityViewModel viewModel = this.viewModel;
        View.OnClickListener activityClickListener;
        NameInputWatcher nameInputWatcher;
        NameInputWatcher nameInputWatcher2;
        NameInputWatcher nameInputWatcher3;
        // 2560 is 2048 plus 512. Listeners are built only when there is an activity. If those bits
        // are set while the activity is null, every local listener stays null and the views'
        // listeners are cleared below.
        if ((dirtyFlags & 2560) != 0 && activity != null) {
            // The activity itself serves as the click listener for titleText and firstLabel.
            activityClickListener = activity;
            nameInputWatcher = this.finishHandler;
            if (nameInputWatcher == null) {
                nameInputWatcher = new NameInputWatcher(0);
                this.finishHandler = nameInputWatcher;
            }
            nameInputWatcher.activity = activity;
            nameInputWatcher2 = this.retryHandler;
            if (nameInputWatcher2 == null) {
                nameInputWatcher2 = new NameInputWatcher(1);
                this.retryHandler = nameInputWatcher2;
            }
            nameInputWatcher2.activity = activity;
            nameInputWatcher3 = this.backHandler;
            if (nameInputWatcher3 == null) {
                nameInputWatcher3 = new NameInputWatcher(2);
                this.backHandler = nameInputWatcher3;
            }
            nameInputWatcher3.activity = activity;
        } else {
            activityClickListener = null;
            nameInputWatcher = null;
            nameInputWatcher2 = null;
            nameInputWatcher3 = null;
        }
        boolean loading;
        String internalStatus;
        String zonecode;
        boolean showSuccess;
        String secondary;
        String driverSN;
        String inIdNum;
        String name;
        boolean pending;
        String privateBirth;
        boolean showLoading;
        Boolean hasDriver;
        String formattedPhone;
        String defaultAddress;
        String residenceNation;
        String residence;
        String nation;
        // 3455 is the union of bits 1 through 64, 256, 1024 and 2048; if none is set, every value
        // keeps its null or false default. Each inner mask is 3072 (view model or full rebind)
        // plus its own observable's bit, for example 3076 = 2048 + 1024 + 4.
        if ((dirtyFlags & 3455) != 0) {
            if ((dirtyFlags & 3073) != 0) {
                MutableLiveData formattedPhoneData = null;
                if (viewModel != null) {
                    formattedPhoneData = viewModel.getFormattedPhone();
                }
                // Puts the formatted phone LiveData in slot 0, replacing any earlier registration
                // there. A null view model registers null, and later changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, formattedPhoneData);
                if (formattedPhoneData != null) {
                    formattedPhone = (String) formattedPhoneData.getValue();
                } else {
                    formattedPhone = null;
                }
            } else {
                formattedPhone = null;
            }
            if ((dirtyFlags & 3090) != 0) {
                ObservableBoolean showLoadingField = null;
                if (viewModel != null) {
                    showLoadingField = viewModel.getShowLoading();
                }
                updateRegistration(1, showLoadingField);
                if (showLoadingField != null) {
                    showLoading = showLoadingField.get();
                } else {
                    showLoading = false;
                }
                // Records the outcome in a local-only bit: 8192 when showLoading is true, 4096
                // when it is false. Bit 4096 decides below whether englishOnly is read.
                if ((dirtyFlags & 3090) != 0) {
                    if (showLoading) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
            } else {
                showLoading = false;
            }
            if ((dirtyFlags & 3076) != 0) {
                ObservableBoolean pendingField = null;
                if (viewModel != null) {
                    pendingField = viewModel.getPending();
                }
                updateRegistration(2, pendingField);
                if (pendingField != null) {
                    pending = pendingField.get();
                } else {
                    pending = false;
                }
            } else {
                pending = false;
            }
            // Identify is read only on a view model or full rebind and is not registered, so a
            // change inside it shows only on those passes.
            if ((dirtyFlags & 3072) != 0) {
                Identify identify = null;
                if (viewModel != null) {
                    identify = viewModel.getIdentify();
                }
                Boolean nationality;
                Boolean domestic;
                if (identify != null) {
                    privateBirth = identify.getPrivateBirth();
                    hasDriver = identify.hasDriver();
                    nationality = identify.isNationality();
                    domestic = identify.isDomestic();
                    inIdNum = identify.inIdNum;
                    nation = identify.nation;
                    name = identify.name;
                    driverSN = identify.getDriverSN();
                    residenceNation = identify.residenceNation;
                } else {
                    inIdNum = null;
                    name = null;
                    nation = null;
                    residenceNation = null;
                    privateBirth = null;
                    hasDriver = null;
                    nationality = null;
                    domestic = null;
                    driverSN = null;
                }
                // safeUnbox turns null into false, so with no Identify the texts become
                // external_status and no_residence.
                boolean internal = safeUnbox(nationality);
                boolean domesticFlag = safeUnbox(domestic);
                if ((dirtyFlags & 3072) != 0) {
                    dirtyFlags |= internal ? 131072 : 65536;
                }
                if ((dirtyFlags & 3072) != 0) {
                    dirtyFlags |= domesticFlag ? 524288 : 262144;
                }
                if (internal) {
                    internalStatus = this.internalStatusText.getResources().getString(R.string.internal_status);
                } else {
                    internalStatus = this.internalStatusText.getResources().getString(R.string.external_status);
                }
                // Example: isDomestic true gives R.string.residence; false or null gives
                // R.string.no_residence.
                residence = this.residenceText.getResources().getString(domesticFlag ? R.string.residence : R.string.no_residence);
            } else {
                internalStatus = null;
                residence = null;
                inIdNum = null;
                name = null;
                nation = null;
                residenceNation = null;
                privateBirth = null;
                hasDriver = null;
                driverSN = null;
            }
            if ((dirtyFlags & 3080) != 0) {
                MutableLiveData addressData = null;
                if (viewModel != null) {
                    addressData = viewModel.getAddressField();
                }
                // Slot 3 holds the address LiveData; a null value or a null view model leaves
                // zonecode and defaultAddress null.
                updateLiveDataRegistration(3, addressData);
                Address address;
                if (addressData != null) {
                    address = (Address) addressData.getValue();
                } else {
                    address = null;
                }
                if (address != null) {
                    zonecode = address.getZonecode();
                    defaultAddress = address.getDefaultAddress();
                } else {
                    defaultAddress = null;
                    zonecode = null;
                }
            } else {
                defaultAddress = null;
                zonecode = null;
            }
            if ((dirtyFlags & 3104) != 0) {
                ObservableBoolean loadingField = null;
                if (viewModel != null) {
                    loadingField = viewModel.getLoading();
                }
                // Slot 5 holds the loading flag; with no view model the flag is false.
                updateRegistration(5, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 3136) != 0) {
                MutableLiveData secondaryData = null;
                if (viewModel != null) {
                    secondaryData = viewModel.getSecondary();
                }
                updateLiveDataRegistration(6, secondaryData);
                if (secondaryData != null) {
                    secondary = (String) secondaryData.getValue();
                } else {
                    secondary = null;
                }
            } else {
                secondary = null;
            }
            if ((dirtyFlags & 3328) != 0) {
                ObservableBoolean showSuccessField = null;
                if (viewModel != null) {
                    showSuccessField = viewModel.getShowSuccess();
                }
                // Slot 8 holds showSuccess; onFieldChange handles its changes inline and marks bit
                // 256.
                updateRegistration(8, showSuccessField);
                if (showSuccessField != null) {
                    showSuccess = showSuccessField.get();
                } else {
                    showSuccess = false;
                }
            } else {
                showSuccess = false;
            }
        } else {
            driverSN = null;
            internalStatus = null;
            nation = null;
            privateBirth = null;
            residence = null;
            pending = false;
            hasDriver = null;
            zonecode = null;
            defaultAddress = null;
            formattedPhone = null;
            showLoading = false;
            secondary = null;
            showSuccess = false;
            inIdNum = null;
            name = null;
            residenceNation = null;
            loading = false;
        }
        // Only observed while the loading flag is off (bit 4096 set above).
        boolean onlyEnglish = false;
        // When showLoading is true, englishOnly is neither read nor re-registered in this pass, so
        // slot 4 keeps whatever it held before.
        if ((dirtyFlags & 4096) != 0) {
            ObservableBoolean englishOnlyField = null;
            if (viewModel != null) {
                englishOnlyField = viewModel.getEnglishOnly();
            }
            updateRegistration(4, englishOnlyField);
            if (englishOnlyField != null) {
                onlyEnglish = englishOnlyField.get();
            }
        }
        String englishNameHint;
        // onlyEnglish ends up as showLoading OR englishOnly. For example, showLoading false and
        // englishOnly true gives only_english; both false gives english_name_required_content;
        // showLoading true gives only_english whatever englishOnly is.
        if ((dirtyFlags & 3090) != 0) {
            if (showLoading) {
                onlyEnglish = true;
            }
            if ((dirtyFlags & 3090) != 0) {
                dirtyFlags |= onlyEnglish ? 32768 : 16384;
            }
            englishNameHint = this.englishNameText.getResources().getString(onlyEnglish ? R.string.only_english : R.string.english_name_required_content);
        } else {
            englishNameHint = null;
        }
        if ((dirtyFlags & 3076) != 0) {
            // titleText is clickable only while pending is true; with no view model pending is
            // false, so it is disabled.
            this.titleText.setEnabled(pending);
        }
        if ((dirtyFlags & 2560) != 0) {
            // On an activity change or a full rebind, firstInput gets retryHandler (int 1),
            // secondInput gets finishHandler (int 0), thirdInput gets backHandler (int 2), and the
            // include receives the activity as its view variable.
            this.titleText.setOnClickListener(activityClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, nameInputWatcher2, null);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, nameInputWatcher, null);
            this.includedTitle.setVariable(BR.view, activity);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, nameInputWatcher3, null);
            this.firstLabel.setOnClickListener(activityClickListener);
        }
        if ((dirtyFlags & 3072) != 0) {
            // All Identify-derived texts are set together; passportNameText shows inIdNum, and
            // driverLicenseGroup's visibility follows hasDriver.
            this.includedTitle.setVariable(BR.viewModel, viewModel);
            TextViewBindingAdapter.setText(this.privateBirthText, privateBirth);
            ViewExtensionsKt.setVisibleOrGone(this.driverLicenseGroup, hasDriver);
            TextViewBindingAdapter.setText(this.driverSNText, driverSN);
            TextViewBindingAdapter.setText(this.internalStatusText, internalStatus);
            TextViewBindingAdapter.setText(this.nationText, nation);
            TextViewBindingAdapter.setText(this.residenceText, residence);
            TextViewBindingAdapter.setText(this.residenceNationText, residenceNation);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.passportNameText, inIdNum);
        }
        if ((dirtyFlags & 3090) != 0) {
            // englishNameText shows the hint string computed from onlyEnglish, not a name value.
            TextViewBindingAdapter.setText(this.englishNameText, englishNameHint);
        }
        if ((dirtyFlags & 2048) != 0) {
            // These HTML texts depend only on resources, so they are set on the full-rebind bit
            // alone and not on data changes.
            ViewExtensionsKt.setHtmlText(this.privateNumberRequiredText, this.privateNumberRequiredText.getResources().getString(R.string.private_number_required));
            ViewExtensionsKt.setHtmlText(this.identifyHintText, this.identifyHintText.getResources().getString(R.string.identification_step3_1));
            ViewExtensionsKt.setHtmlText(this.addressRequiredText, this.addressRequiredText.getResources().getString(R.string.address_required));
            ViewExtensionsKt.setHtmlText(this.englishNameRequiredText, this.englishNameRequiredText.getResources().getString(R.string.english_name_required));
        }
        if ((dirtyFlags & 3328) != 0) {
            // residenceLabel is shown or hidden by the view model's showSuccess flag.
            ViewExtensionsKt.setShown(this.residenceLabel, showSuccess);
        }
        if ((dirtyFlags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, secondary);
        }
        if ((dirtyFlags & 3073) != 0) {
            // statusText shows the formatted phone string from slot 0.
            TextViewBindingAdapter.setText(this.statusText, formattedPhone);
        }
        if ((dirtyFlags & 3080) != 0) {
            TextViewBindingAdapter.setText(this.defaultAddressText, defaultAddress);
            // secondLabel shows the address zonecode, next to the default address text.
            TextViewBindingAdapter.setText(this.secondLabel, zonecode);
        }
        if ((dirtyFlags & 3104) != 0) {
            // loadingBar is visible while the loading flag is true and gone otherwise.
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        // Runs the include's pending bindings in the same pass, right after its variables were set
        // above.
        this.includedTitle.executePendingBindings();
    }

    /**
     * Reached from slot 0, the formatted phone LiveData. Bit 1 makes mask 3073 rerun, which resets
     * statusText.
     */
    public final boolean onChangeTagState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 1, the showLoading ObservableBoolean. Bit 2 is part of mask 3090, which
     * recomputes the English name hint.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 is in every data mask, so a new view model makes the next pass re-read and
     * re-register every observable.
     */
    public final void setViewModel(IdentityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any stored bit counts, as does pending work in the included title binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because every mask in executeBindings includes
            // 2048.
            this.mDirtyFlags = 2048;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId is the registration slot used in executeBindings. Each case marks that
        // slot's bit, and a true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeTagState(fieldId);
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                return onChangeLoading(fieldId);
            }
            case 2: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                return onChangeNationality(fieldId);
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeIdentify(fieldId);
            }
            case 4: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                return onChangeResidenceStatus(fieldId);
            }
            case 5: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                return onChangeDomesticFlag(fieldId);
            }
            case 6: {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeAddress(fieldId);
            }
            case 7: {
                CellTitleBinding cellTitleBinding = (CellTitleBinding) object;
                return onChangeCellTitle(fieldId);
            }
            case 8: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                // Slot 8 has no helper method; bit 256 feeds mask 3328, which shows or hides
                // residenceLabel.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    static {
        // One include entry: cell_title goes into slot 27, and setIncludes places it inside the
        // view at slot 1.
        int[] iArr = new int[1];
        iArr[0] = 27;
        int[] iArr2 = new int[1];
        iArr2[0] = R.layout.cell_title;
        String[] includeIds = new String[1];
        includeIds[0] = "cell_title";
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(1, iArr, includeIds, iArr2);
    }
}
