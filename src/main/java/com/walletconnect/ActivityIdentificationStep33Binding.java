/*
 * Abstract binding base for the step 3-3 identification screen. It holds final references to the
 * address, detail, English-address and extra inputs, the search button, the zip and address texts,
 * the complete button, the loading bar and the title include. It also holds the activity and view
 * model, which the concrete subclass fills in and binds.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationStep3_3Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_step3_3 (implemented by ActivityIdentificationStep33BindingImpl).
 */
public abstract class ActivityIdentificationStep33Binding extends ViewDataBinding {
    public final AppCompatEditText addressInput;
    public final AppCompatTextView searchButton;
    public final AppCompatEditText detailInput;
    public final AppCompatTextView zipText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView completeButton;
    public final AppCompatEditText englishAddressInput;
    public final LoadingBar loadingBar;
    public final AppCompatEditText extraInput;
    public final CellTitleBinding titleCell;
    /**
     * The implementation sets it as click listener only on the search and complete buttons.
     * Binding with it null clears those two listeners.
     */
    public IdentificationStep3_3Activity activity;
    public BaseViewModel viewModel;

    public ActivityIdentificationStep33Binding(Object bindingComponent, View root, AppCompatEditText addressInput, AppCompatTextView searchButton, AppCompatEditText detailInput, AppCompatTextView zipText, AppCompatTextView addressText, AppCompatTextView completeButton, AppCompatEditText englishAddressInput, LoadingBar loadingBar, AppCompatEditText extraInput, CellTitleBinding titleCell) {
        // The 1 sizes one observed-field slot, which the implementation uses only for the loading
        // flag. None of the inputs here gets a text watcher from the binding.
        super(1, root, bindingComponent);
        this.addressInput = addressInput;
        this.searchButton = searchButton;
        this.detailInput = detailInput;
        this.zipText = zipText;
        this.addressText = addressText;
        this.completeButton = completeButton;
        this.englishAddressInput = englishAddressInput;
        this.loadingBar = loadingBar;
        this.extraInput = extraInput;
        this.titleCell = titleCell;
    }
}
