/*
 * Abstract binding for the find-ID form. It exposes the name, birth and gender inputs, the message
 * text, the complete button, the loading bar and the included title cell as final fields. The
 * activity and view model fields are the layout variables; they stay null until they are set.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.login.FindIdActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_find_id (implemented by ActivityFindIdBindingImpl).
 */
public abstract class FindIdBinding extends ViewDataBinding {
    public final AppCompatEditText nameInput;
    public final AppCompatTextView messageText;
    public final AppCompatEditText birthInput;
    public final AppCompatEditText genderInput;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    /**
     * This is the binding of the included title layout, not a plain view.
     */
    public final CellTitleBinding titleCell;
    public FindIdActivity activity;
    public FindIdViewModel viewModel;

    public FindIdBinding(Object bindingComponent, View root, AppCompatEditText nameInput, AppCompatTextView messageText, AppCompatEditText birthInput, AppCompatEditText genderInput, AppCompatTextView completeButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // The 3 is the number of observable local fields that the implementation may register
        // while binding.
        super(3, root, bindingComponent);
        this.nameInput = nameInput;
        this.messageText = messageText;
        this.birthInput = birthInput;
        this.genderInput = genderInput;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
