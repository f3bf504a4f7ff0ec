/*
 * Holds the views of the sign-up form for data binding: eight agreement check boxes, the e-mail,
 * name, password and confirmation fields, two toggle buttons, four check-mark images, help
 * buttons, a loading bar and the binding of the included title cell, plus the activity and
 * view-model variables. The constructor stores each view under its descriptive field and again
 * under the short aliases and the three watcher names. Code using any of these names therefore
 * reaches the same view object. The class is abstract, so a concrete subclass supplies the views
 * and does the rebinding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.login.SignUpActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_sign_up (implemented by SignUpBinding). Short names SignUpActivity reads:
 * u agreeBox1, v agreeBox2, w agreeBox3, x agreeBox4, y agreeBox5, z agreeBox6, A agreeBox7,
 * B agreeBox8, D emailEdit, G symbolCheck, I letterCheck, Z lengthCheck, t0 numberCheck, u0 nameEdit.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
    /** The names the form's text watcher (FormTextWatcher) reads. */
    public final AppCompatEditText email, password, passwordConfirm;
    public final AppCompatCheckBox agreeBox1;
    public final AppCompatCheckBox agreeBox2;
    public final AppCompatCheckBox agreeBox3;
    public final AppCompatCheckBox agreeBox4;
    public final AppCompatCheckBox agreeBox5;
    public final AppCompatCheckBox agreeBox6;
    public final AppCompatCheckBox agreeBox7;
    public final AppCompatCheckBox agreeBox8;
    public final AppCompatTextView submitButton;
    public final AppCompatEditText emailEdit;
    public final AppCompatTextView checkButton;
    public final AppCompatTextView hintText;
    public final AppCompatImageView symbolCheck;
    /**
     * Unlike its neighbours, this field holds the binding of an included layout rather than a
     * view.
     */
    public final CellTitleBinding titleCell;
    public final AppCompatImageView letterCheck;
    public final AppCompatEditText passwordEdit;
    public final AppCompatEditText confirmEdit;
    public final ToggleButton passwordToggle;
    public final ToggleButton confirmToggle;
    public final LoadingBar loadingBar;
    public final AppCompatTextView passwordConfirmError;
    public final AppCompatTextView helpButton1;
    public final AppCompatTextView helpButton2;
    public final AppCompatTextView helpButton3;
    public final AppCompatTextView helpButton4;
    public final AppCompatImageView lengthCheck;
    public final AppCompatImageView numberCheck;
    public final AppCompatEditText nameEdit;
    /**
     * The constructor does not set these two variables, so both stay null until assigned.
     */
    public SignUpActivity activity;
    public SignUpViewModel viewModel;
    /**
     * These aliases are not final. The constructor points each one at the same object as its
     * descriptive field, so reassigning an alias later leaves the final descriptive field
     * unchanged, and the reverse also holds.
     */
    public AppCompatCheckBox u, v, w, x, y, z, A, B;
    public AppCompatEditText D, u0;
    public AppCompatImageView I, t0, Z, G;

    public ActivitySignUpBinding(Object bindingComponent, View root, AppCompatCheckBox agreeBox1,
            AppCompatCheckBox agreeBox2, AppCompatCheckBox agreeBox3, AppCompatCheckBox agreeBox4,
            AppCompatCheckBox agreeBox5, AppCompatCheckBox agreeBox6, AppCompatCheckBox agreeBox7,
            AppCompatCheckBox agreeBox8, AppCompatTextView submitButton, AppCompatEditText emailEdit,
            AppCompatTextView checkButton, AppCompatTextView hintText, AppCompatImageView symbolCheck,
            CellTitleBinding titleCell, AppCompatImageView letterCheck, AppCompatEditText passwordEdit,
            AppCompatEditText confirmEdit, ToggleButton passwordToggle, ToggleButton confirmToggle,
            LoadingBar loadingBar, AppCompatTextView passwordConfirmError, AppCompatTextView helpButton1,
            AppCompatTextView helpButton2, AppCompatTextView helpButton3, AppCompatTextView helpButton4,
            AppCompatImageView lengthCheck, AppCompatImageView numberCheck, AppCompatEditText nameEdit) {
        // The 13 passed here plays the role the 7 plays in the settings binding, whose
        // onFieldChange handles local field ids 0 to 6, so this form reserves thirteen observed
        // slots.
        super(13, root, bindingComponent);
        this.agreeBox1 = agreeBox1;
        this.agreeBox2 = agreeBox2;
        this.agreeBox3 = agreeBox3;
        this.agreeBox4 = agreeBox4;
        this.agreeBox5 = agreeBox5;
        this.agreeBox6 = agreeBox6;
        this.agreeBox7 = agreeBox7;
        this.agreeBox8 = agreeBox8;
        this.submitButton = submitButton;
        this.emailEdit = emailEdit;
        this.checkButton = checkButton;
        this.hintText = hintText;
        this.symbolCheck = symbolCheck;
        this.titleCell = titleCell;
        this.letterCheck = letterCheck;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.passwordToggle = passwordToggle;
        this.confirmToggle = confirmToggle;
        this.loadingBar = loadingBar;
        this.passwordConfirmError = passwordConfirmError;
        this.helpButton1 = helpButton1;
        this.helpButton2 = helpButton2;
        this.helpButton3 = helpButton3;
        this.helpButton4 = helpButton4;
        this.lengthCheck = lengthCheck;
        this.numberCheck = numberCheck;
        this.nameEdit = nameEdit;
        // The watcher names are final, so they can only be assigned here. They point at the same
        // edit texts as emailEdit, passwordEdit and confirmEdit.
        this.email = emailEdit;
        this.password = passwordEdit;
        this.passwordConfirm = confirmEdit;
        // Each short alias is copied from the matching constructor argument, so its object is
        // identical to that of the descriptive field set above.
        this.u = agreeBox1; this.v = agreeBox2; this.w = agreeBox3; this.x = agreeBox4;
        this.y = agreeBox5; this.z = agreeBox6; this.A = agreeBox7; this.B = agreeBox8;
        this.D = emailEdit; this.I = letterCheck; this.t0 = numberCheck; this.Z = lengthCheck;
        this.G = symbolCheck; this.u0 = nameEdit;
    }
}
