/*
 * Binds a 27-view layout, which includes a title layout, to two variables: an
 * IdentificationInForeignerStep3Activity that supplies click handlers and text watchers, and a
 * DatePickerViewModel whose observables, address LiveData and identity fields fill the views.
 * Setters and change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the view groups whose
 * bits are set. Each observable it reads is registered under a local field id, so later changes
 * come back through onFieldChange as new dirty bits. The included title binding is invalidated,
 * given the lifecycle owner and flushed together with this binding.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Address;
import com.callaria.app.data.model.Identify;
import com.callaria.app.ui.certification.IdentificationInForeignerStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class ForeignerStep3Binding extends ActivityIdentificationInforeignerStep3Binding {

    /**
     * Describes the 27 slots of the bindings array; the static block marks slot 1 as holding the
     * included cell_title layout, whose binding lands in slot 26.
     */
    public static final IncludedLayouts BINDING_IDS = new IncludedLayouts(27);

    /**
     * The four watchers are created lazily on the first bind that has an activity, and are then
     * reused; later binds only update their activity reference.
     */
    public IdentificationTextWatcher2 clickListener3;

    public IdentificationTextWatcher2 clickListener0;

    public IdentificationTextWatcher2 clickListener1;

    public IdentificationTextWatcher2 clickListener2;

    /**
     * Bit meanings: 0x1 next-enabled observable, 0x2 address LiveData, 0x4 loading observable, 0x8
     * title, 0x10 domestic-visible observable, 0x20 activity, 0x40 view model, 0x80 full refresh.
     * The field starts at -1, and the constructor's invalidateAll then replaces it with 0x80.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView privateNumberText;

    public final AppCompatTextView privateBirthText;

    public final AppCompatTextView domesticCheckBox;

    public final AppCompatTextView dateRequiredText;

    public final AppCompatTextView endDateRequiredText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView addressRequiredText;

    public final AppCompatTextView identificationText;

    public final AppCompatTextView defaultAddressText;

    public final AppCompatTextView nationStatusText;

    public final AppCompatTextView nationText;

    public final AppCompatTextView residenceText;

    public final AppCompatTextView residenceNationText;

    public final AppCompatTextView englishNameText;

    static {
        BINDING_IDS.setIncludes(1, new int[]{26}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
    }

    public ForeignerStep3Binding(final View view) {
        // mapBindings walks the inflated view tree and fills the 27 slots, included bindings among
        // them, which the private constructor then casts by index.
        this(view, ViewDataBinding.mapBindings(view, 27, BINDING_IDS, null));
    }

    private ForeignerStep3Binding(final View view, final Object[] bindings) {
        super(view, (AppCompatEditText) bindings[23], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[12], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (CellTitleBinding) bindings[26], (LoadingBar) bindings[25], null);
        // The layout tags that mapBindings used to find these views are cleared, now that the
        // views are held in fields.
        this.nextButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstDateText.setTag(null);
        this.secondDateText.setTag(null);
        final ViewDataBinding cellTitle = this.cellTitle;
        if (cellTitle != null) {
            // Lets the included title binding route its rebind requests through this parent
            // binding.
            cellTitle.mContainingBinding = this;
        }
        this.thirdInput.setTag(null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        (this.privateNumberText = (AppCompatTextView) bindings[10]).setTag((Object) null);
        (this.privateBirthText = (AppCompatTextView) bindings[11]).setTag((Object) null);
        (this.domesticCheckBox = (AppCompatTextView) bindings[13]).setTag((Object) null);
        (this.dateRequiredText = (AppCompatTextView) bindings[14]).setTag((Object) null);
        (this.endDateRequiredText = (AppCompatTextView) bindings[16]).setTag((Object) null);
        (this.phoneText = (AppCompatTextView) bindings[18]).setTag((Object) null);
        (this.addressRequiredText = (AppCompatTextView) bindings[19]).setTag((Object) null);
        (this.identificationText = (AppCompatTextView) bindings[2]).setTag((Object) null);
        (this.defaultAddressText = (AppCompatTextView) bindings[22]).setTag((Object) null);
        (this.nationStatusText = (AppCompatTextView) bindings[3]).setTag((Object) null);
        (this.nationText = (AppCompatTextView) bindings[4]).setTag((Object) null);
        (this.residenceText = (AppCompatTextView) bindings[5]).setTag((Object) null);
        (this.residenceNationText = (AppCompatTextView) bindings[6]).setTag((Object) null);
        (this.englishNameText = (AppCompatTextView) bindings[7]).setTag((Object) null);
        this.fourthInput.setTag(null);
        this.loadingBar.setTag(null);
        this.addressSearchButton.setTag(null);
        this.zonecodeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title, so its LiveData observers follow the same
        // lifecycle.
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Variable id 2 is the activity and id 3 is the view model; any other id returns false,
        // which tells the caller this binding does not use that variable.
        if (2 == variableId) {
            this.activity = (IdentificationInForeignerStep3Activity) value;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            this.setViewModel((DatePickerViewModel) value);
        }
        return true;
    }

    /**
     * Only a whole-object change (field id 0) marks bit 0x8; any other id returns false, so no
     * rebind is requested.
     */
    public final boolean onChangeCellTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 1, the address LiveData, so a change sets bit 0x2.
     */
    public final boolean onChangeAddress(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 0, which is the next-enabled observable registered in
     * executeBindings, so it sets bit 0x1.
     */
    public final boolean onChangeIsLoading(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 2, which is the loading observable, so it sets bit 0x4.
     */
    public final boolean onChangeDomestic(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(final DatePickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies observers of property 3 and schedules executeBindings; the view model's values
        // are read only in that pass.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IdentificationInForeignerStep3Activity activity = this.activity;
        final DatePickerViewModel viewModel = this.viewModel;
        View.OnClickListener activityHolder;
        IdentificationTextWatcher2 clickListener3;
        IdentificationTextWatcher2 clickListener0;
        IdentificationTextWatcher2 clickListener1;
        IdentificationTextWatcher2 clickListener2;
        // Runs on an activity change or a full refresh. With a null activity every listener local
        // stays null, so the setters below detach the previous handlers.
        if ((dirtyFlags & 0xA0L) != 0x0L && activity != null) {
            activityHolder = activity;
            clickListener3 = this.clickListener3;
            if (clickListener3 == null) {
                clickListener3 = new IdentificationTextWatcher2(3);
                this.clickListener3 = clickListener3;
            }
            clickListener3.activity = activity;
            clickListener0 = this.clickListener0;
            if (clickListener0 == null) {
                clickListener0 = new IdentificationTextWatcher2(0);
                this.clickListener0 = clickListener0;
            }
            clickListener0.activity = activity;
            clickListener1 = this.clickListener1;
            if (clickListener1 == null) {
                clickListener1 = new IdentificationTextWatcher2(1);
                this.clickListener1 = clickListener1;
            }
            clickListener1.activity = activity;
            clickListener2 = this.clickListener2;
            if (clickListener2 == null) {
                clickListener2 = new IdentificationTextWatcher2(2);
                this.clickListener2 = clickListener2;
            }
            clickListener2.activity = activity;
        } else {
            clickListener2 = null;
            activityHolder = null;
            clickListener1 = null;
            clickListener3 = null;
            clickListener0 = null;
        }
        String nation;
        boolean domesticVisible;
        String phone;
        boolean loading;
        String nationStatus;
        String zonecode;
        String privateBirth;
        String defaultAddress;
        String residenceNation;
        boolean nextEnabled;
        String residence;
        // 0xD7 is the union of every mask below that reads the view model; when none of those bits
        // is set, all values fall back to null or false without touching the view model.
        if ((dirtyFlags & 0xD7L) != 0x0L) {
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                ObservableBoolean nextEnabledObservable;
                if (viewModel != null) {
                    nextEnabledObservable = viewModel.getNextEnabled();
                } else {
                    nextEnabledObservable = null;
                }
                // Registering under local id 0 makes a later change of this observable come back
                // as onFieldChange(0, …), which sets 0x1; registering null drops the old
                // registration.
                this.updateRegistration(0, nextEnabledObservable);
                if (nextEnabledObservable != null) {
                    nextEnabled = nextEnabledObservable.get();
                } else {
                    nextEnabled = false;
                }
            } else {
                nextEnabled = false;
            }
            // The identity block is re-read only on a view-model change or a full refresh (0x40 or
            // 0x80), because Identify itself is not observed.
            final long viewModelFlags = dirtyFlags & 0xC0L;
            if (viewModelFlags != 0x0L) {
                Identify identify;
                if (viewModel != null) {
                    identify = viewModel.getIdentify();
                } else {
                    identify = null;
                }
                Boolean nationality;
                Boolean domestic;
                if (identify != null) {
                    phone = identify.getPhone();
                    privateBirth = identify.getPrivateBirth();
                    nationality = identify.isNationality();
                    domestic = identify.isDomestic();
                    nation = identify.nation;
                    residenceNation = identify.residenceNation;
                } else {
                    nation = null;
                    residenceNation = null;
                    phone = null;
                    privateBirth = null;
                    nationality = null;
                    domestic = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing Identify or view model
                // still shows the external status and no_residence texts rather than blanks.
                final boolean isNationality = ViewDataBinding.safeUnbox(nationality);
                final boolean isDomestic = ViewDataBinding.safeUnbox(domestic);
                if (viewModelFlags != 0x0L) {
                    dirtyFlags |= isNationality ? 512L : 256L;
                }
                if ((dirtyFlags & 0xC0L) != 0x0L) {
                    dirtyFlags |= isDomestic ? 2048L : 1024L;
                }
                // For example, isNationality true picks internal_status and false picks
                // external_status; isDomestic likewise picks residence or no_residence.
                if (isNationality) {
                    nationStatus = this.nationStatusText.getResources().getString(R.string.internal_status);
                } else {
                    nationStatus = this.nationStatusText.getResources().getString(R.string.external_status);
                }
                residence = this.residenceText.getResources().getString(isDomestic ? R.string.residence : R.string.no_residence);
            } else {
                nationStatus = null;
                residence = null;
                nation = null;
                residenceNation = null;
                phone = null;
                privateBirth = null;
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                MutableLiveData addressData;
                if (viewModel != null) {
                    addressData = viewModel.getAddress();
                } else {
                    addressData = null;
                }
                // The address LiveData is observed under local id 1; its changes arrive as bit 0x2
                // and refresh only the address and zone-code texts.
                this.updateLiveDataRegistration(1, addressData);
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
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                // Local id 2 observes the loading flag, which drives the loading bar through bit
                // 0x4.
                final ObservableBoolean loadingObservable = (viewModel != null) ? viewModel.getLoading() : null;
                this.updateRegistration(2, loadingObservable);
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                ObservableBoolean domesticVisibleObservable;
                if (viewModel != null) {
                    domesticVisibleObservable = viewModel.getDomesticVisible();
                } else {
                    domesticVisibleObservable = null;
                }
                // Local id 4 observes domestic visibility; its changes set 0x10 directly in
                // onFieldChange.
                this.updateRegistration(4, domesticVisibleObservable);
                if (domesticVisibleObservable != null) {
                    domesticVisible = domesticVisibleObservable.get();
                } else {
                    domesticVisible = false;
                }
            } else {
                domesticVisible = false;
            }
        } else {
            nationStatus = null;
            phone = null;
            residence = null;
            nation = null;
            privateBirth = null;
            nextEnabled = false;
            zonecode = null;
            domesticVisible = false;
            loading = false;
            defaultAddress = null;
            residenceNation = null;
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            // For example, toggling the next-enabled observable leaves dirtyFlags at 0x1; both 0x1
            // & 0xD7 and 0x1 & 0xC1 are non-zero, so only this setEnabled runs and every other
            // block is skipped.
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0xA0L) != 0x0L) {
            this.nextButton.setOnClickListener(activityHolder);
            // The pairings are first input with watcher 2, second with 1, third with 3 and fourth
            // with 0; keep each index with its input when editing, because every watcher was built
            // with its own index.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, clickListener2, null);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, clickListener1, null);
            this.firstDateText.setOnClickListener(activityHolder);
            this.secondDateText.setOnClickListener(activityHolder);
            this.cellTitle.setVariable(BR.view, activity);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, clickListener3, null);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, clickListener0, null);
            this.addressSearchButton.setOnClickListener(activityHolder);
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            // The title receives the view model only on a view-model change or a full refresh.
            this.cellTitle.setVariable(BR.viewModel, viewModel);
            TextViewBindingAdapter.setText(this.privateBirthText, privateBirth);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.nationStatusText, nationStatus);
            TextViewBindingAdapter.setText(this.nationText, nation);
            TextViewBindingAdapter.setText(this.residenceText, residence);
            TextViewBindingAdapter.setText(this.residenceNationText, residenceNation);
        }
        // These HTML texts depend only on string resources, so they are set once per full refresh
        // (bit 0x80) and skipped on every other pass.
        if ((0x80L & dirtyFlags) != 0x0L) {
            final AppCompatTextView privateNumberText = this.privateNumberText;
            ViewExtensionsKt.setHtmlText(privateNumberText, privateNumberText.getResources().getString(R.string.foreigner_private_number));
            final AppCompatTextView dateRequiredText = this.dateRequiredText;
            ViewExtensionsKt.setHtmlText(dateRequiredText, dateRequiredText.getResources().getString(R.string.foreigner_date_required));
            final AppCompatTextView endDateRequiredText = this.endDateRequiredText;
            ViewExtensionsKt.setHtmlText(endDateRequiredText, endDateRequiredText.getResources().getString(R.string.foreigner_end_date_required));
            final AppCompatTextView addressRequiredText = this.addressRequiredText;
            ViewExtensionsKt.setHtmlText(addressRequiredText, addressRequiredText.getResources().getString(R.string.address_required));
            final AppCompatTextView identificationText = this.identificationText;
            ViewExtensionsKt.setHtmlText(identificationText, identificationText.getResources().getString(R.string.identification_step3_1));
            final AppCompatTextView englishNameText = this.englishNameText;
            ViewExtensionsKt.setHtmlText(englishNameText, englishNameText.getResources().getString(R.string.english_name_required));
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrInvisible(this.domesticCheckBox, domesticVisible);
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.defaultAddressText, defaultAddress);
            TextViewBindingAdapter.setText(this.zonecodeText, zonecode);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        // Flushes the included title binding in the same pass, so its views update together with
        // this layout.
        this.cellTitle.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when any of this binding's own bits is set; otherwise it defers to
        // the included title binding.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return this.cellTitle.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 0x80 rather than ORing it in; every mask tested in executeBindings
            // contains 0x80, so one full pass rewrites all views.
            dirtyFlags = 128L;
        }
        this.cellTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Maps each registered local id to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8
        // and 4 to 0x10. Returning true makes the framework request a rebind.
        switch (localFieldId) {
            default:
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 3:
                return this.onChangeCellTitle(fieldId);
            case 2:
                return this.onChangeDomestic(fieldId);
            case 1:
                return this.onChangeAddress(fieldId);
            case 0:
                return this.onChangeIsLoading(fieldId);
        }
    }
}
