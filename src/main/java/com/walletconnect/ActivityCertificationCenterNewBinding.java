/*
 * Declares the view handles of the certification-center layout and the screen and model variables
 * that a concrete subclass binds. The handles cover the bank, email, identity and OTP sections,
 * their buttons, a notice text, a loading bar and an included title binding. The constructor sets
 * every handle once, and the final fields never change afterwards.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.certification.CertificationCenterActivity;
import com.callaria.app.ui.certification.CertificationCenterViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_certification_center_new (implemented by CertificationCenterBinding).
 */
public abstract class ActivityCertificationCenterNewBinding extends ViewDataBinding {
    public final LinearLayout bankLayout;
    public final LinearLayout emailLayout;
    /**
     * This is a nested binding for the included title row, not a plain view, so it carries its own
     * variables and its own bind pass.
     */
    public final CellTitleBinding cellTitle;
    public final LinearLayout identityLayout;
    public final AppCompatTextView noticeText;
    public final LinearLayout otpLayout;
    public final AppCompatTextView otpButton;
    public final AppCompatTextView identityButton;
    public final AppCompatTextView actionButton;
    public final LoadingBar loadingBar;
    public final AppCompatTextView identityExtraButton;
    /**
     * Null until the concrete subclass's setVariable stores a value.
     */
    public CertificationCenterActivity activity;
    public CertificationCenterViewModel model;

    public ActivityCertificationCenterNewBinding(Object bindingComponent, View root, LinearLayout bankLayout, LinearLayout emailLayout, CellTitleBinding cellTitle, LinearLayout identityLayout, AppCompatTextView noticeText, LinearLayout otpLayout, AppCompatTextView otpButton, AppCompatTextView identityButton, AppCompatTextView actionButton, LoadingBar loadingBar, AppCompatTextView identityExtraButton) {
        // Reserves twelve observable slots, in which the subclass registers the inputs it watches.
        super(12, root, bindingComponent);
        this.bankLayout = bankLayout;
        this.emailLayout = emailLayout;
        this.cellTitle = cellTitle;
        this.identityLayout = identityLayout;
        this.noticeText = noticeText;
        this.otpLayout = otpLayout;
        this.otpButton = otpButton;
        this.identityButton = identityButton;
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.identityExtraButton = identityExtraButton;
    }
}
