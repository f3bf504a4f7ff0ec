/*
 * Declares the views and variables of the from-address screen for a subclass to bind: three check
 * boxes and three RelativeLayout rows, an image button, a submit text, texts named for the from
 * address, deposit status and transaction id, a toolbar, an AppCompatEditText and a LoadingBar.
 * The views are final and assigned once from the constructor, and activity and viewModel are
 * public fields that the layout reads.
 */
package com.walletconnect;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_do_from_address (implemented by FromAddressRefundBinding).
 */
public abstract class ActivityDoFromAddressBinding extends ViewDataBinding {
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final AppCompatCheckBox thirdCheckBox;
    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final AppCompatImageView agreeButton;
    public final AppCompatTextView submitButton;
    public final AppCompatTextView fromAddressText;
    /**
     * Typed as a LoadingBar, so callers get loading-bar behaviour under this name.
     */
    public final LoadingBar noticeSection;
    public final AppCompatTextView depositStatusText;
    public final Toolbar toolbar;
    public final AppCompatTextView txIdText;
    /**
     * Holds an AppCompatEditText, so it carries editable text rather than a checked state.
     */
    public final AppCompatEditText confirmCheckBox;
    public DoFromAddressActivity activity;
    public DoFromAddressViewModel viewModel;

    /**
     * Every argument goes to the field of the same name; many arguments share a type, so the
     * subclass must pass them in exactly this order, since a swap would still compile.
     */
    public ActivityDoFromAddressBinding(Object bindingComponent, View root, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, AppCompatImageView agreeButton, AppCompatTextView submitButton, AppCompatTextView fromAddressText, LoadingBar noticeSection, AppCompatTextView depositStatusText, Toolbar toolbar, AppCompatTextView txIdText, AppCompatEditText confirmCheckBox) {
        // Nine observable slots are reserved for the implementing class.
        super(9, root, bindingComponent);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.agreeButton = agreeButton;
        this.submitButton = submitButton;
        this.fromAddressText = fromAddressText;
        this.noticeSection = noticeSection;
        this.depositStatusText = depositStatusText;
        this.toolbar = toolbar;
        this.txIdText = txIdText;
        this.confirmCheckBox = confirmCheckBox;
    }
}
