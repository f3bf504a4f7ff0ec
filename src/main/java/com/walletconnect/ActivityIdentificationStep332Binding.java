/*
 * Abstract binding base for the step 3-3-2 identification screen. It holds final references to
 * four text inputs, the search, date and address texts, the complete button, the loading bar and
 * the title include. It also holds the activity and view model, which the concrete subclass
 * assigns in setVariable and reads in executeBindings.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationStep3_3_2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_step3_3_2 (implemented by ActivityIdentificationStep332BindingImpl).
 */
public abstract class ActivityIdentificationStep332Binding extends ViewDataBinding {
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final AppCompatTextView searchButton;
    public final AppCompatTextView dateText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView completeButton;
    /**
     * The implementation gives this input the mode 0 watcher, while the other three inputs and the
     * address text share one mode 1 watcher.
     */
    public final AppCompatEditText extraInput;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    /**
     * Besides being the click listener, it is the activity handed to both text watchers. While it
     * is null, the implementation builds no watchers.
     */
    public IdentificationStep3_3_2Activity activity;
    public BaseViewModel viewModel;

    public ActivityIdentificationStep332Binding(Object bindingComponent, View root, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, AppCompatTextView searchButton, AppCompatTextView dateText, AppCompatTextView addressText, AppCompatTextView completeButton, AppCompatEditText extraInput, LoadingBar loadingBar, CellTitleBinding titleCell) {
        super(2, root, bindingComponent); // two observed fields: loading, pending
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.searchButton = searchButton;
        this.dateText = dateText;
        this.addressText = addressText;
        this.completeButton = completeButton;
        this.extraInput = extraInput;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
