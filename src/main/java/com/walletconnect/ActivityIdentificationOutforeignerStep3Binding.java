/*
 * Keeps the views of the third outside-foreigner identification step, which
 * ActivityIdentificationOutforeignerStep3BindingImpl passes in. These are the title include,
 * birthday and gender texts, complete button, loading bar, a passport input and three address
 * inputs. The activity and BaseViewModel are the variables that subclass binds. It registers
 * loading in slot 0 and pending in slot 1 of the two slots reserved here.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_outforeigner_step3 (implemented by ActivityIdentificationOutforeignerStep3BindingImpl).
 */
public abstract class ActivityIdentificationOutforeignerStep3Binding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatTextView birthdayText;
    public final AppCompatTextView genderText;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    /**
     * The subclass attaches one text watcher to these four inputs and to the birthday text, and
     * each edit calls the activity's updateNextButton.
     */
    public final AppCompatEditText passportInput;
    public final AppCompatEditText address1Input;
    public final AppCompatEditText address2Input;
    public final AppCompatEditText address3Input;
    public IdentificationOutForeignerStep3Activity activity;
    public BaseViewModel viewModel;

    public ActivityIdentificationOutforeignerStep3Binding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatTextView birthdayText, AppCompatTextView genderText, AppCompatTextView completeButton, LoadingBar loadingBar, AppCompatEditText passportInput, AppCompatEditText address1Input, AppCompatEditText address2Input, AppCompatEditText address3Input) {
        super(2, root, bindingComponent); // two observed fields: loading, pending
        this.titleCell = titleCell;
        this.birthdayText = birthdayText;
        this.genderText = genderText;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
        this.passportInput = passportInput;
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.address3Input = address3Input;
    }
}
