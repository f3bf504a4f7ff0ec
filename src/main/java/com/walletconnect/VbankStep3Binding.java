/*
 * Holds the views of activity_vbank_step3: a digit keypad, a delete key, three digit slots, a
 * remaining-count text, an action button and a loading bar, plus the activity and view model the
 * implementing binding reads. Views are fixed at construction; the two variables are assigned
 * later.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.certification.BankOwnershipViewModel;
import com.callaria.app.ui.certification.VbankStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_step3 (implemented by IdentificationStep4Binding; read by VbankStep3Activity).
 */
public abstract class VbankStep3Binding extends ViewDataBinding {
    public final AppCompatTextView remindCountText;
    /**
     * Unlike the digit keys, the delete key is a FrameLayout, so it may hold a child such as an
     * icon rather than text.
     */
    public final FrameLayout keypadDelete;
    public final AppCompatTextView keypadEight;
    public final AppCompatTextView keypadFive;
    public final AppCompatTextView keypadFour;
    public final CellTitleBinding cellTitle;
    public final LinearLayout contentLayout;
    public final AppCompatTextView step43Text;
    public final AppCompatTextView keypadNine;
    /**
     * The first, second and third digit slots are separate views, so text for one slot must be set
     * on that slot's own field.
     */
    public final AppCompatTextView firstDigitText;
    public final AppCompatTextView secondDigitText;
    public final AppCompatTextView thirdDigitText;
    public final AppCompatTextView keypadOne;
    public final LoadingBar loadingBar;
    public final AppCompatTextView keypadSeven;
    public final AppCompatTextView keypadSix;
    public final AppCompatTextView keypadThree;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView keypadTwo;
    public final AppCompatTextView keypadZero;
    /**
     * Both stay null until assigned after construction.
     */
    public VbankStep3Activity activity;
    public BankOwnershipViewModel viewModel;

    /**
     * The keypad parameters follow the order eight, five, four, nine, one, seven, six, three, two,
     * zero, not numeric order, and the other views are mixed in between. A caller passing views by
     * position must match this order exactly, or a key's field will hold another key's view.
     */
    public VbankStep3Binding(Object bindingComponent, View root, AppCompatTextView remindCountText, FrameLayout keypadDelete, AppCompatTextView keypadEight, AppCompatTextView keypadFive, AppCompatTextView keypadFour, CellTitleBinding cellTitle, LinearLayout contentLayout, AppCompatTextView step43Text, AppCompatTextView keypadNine, AppCompatTextView firstDigitText, AppCompatTextView secondDigitText, AppCompatTextView thirdDigitText, AppCompatTextView keypadOne, LoadingBar loadingBar, AppCompatTextView keypadSeven, AppCompatTextView keypadSix, AppCompatTextView keypadThree, AppCompatTextView actionButton, AppCompatTextView keypadTwo, AppCompatTextView keypadZero) {
        // 7 observable local fields, the same count as the step-2 binding.
        super(7, root, bindingComponent);
        this.remindCountText = remindCountText;
        this.keypadDelete = keypadDelete;
        this.keypadEight = keypadEight;
        this.keypadFive = keypadFive;
        this.keypadFour = keypadFour;
        this.cellTitle = cellTitle;
        this.contentLayout = contentLayout;
        this.step43Text = step43Text;
        this.keypadNine = keypadNine;
        this.firstDigitText = firstDigitText;
        this.secondDigitText = secondDigitText;
        this.thirdDigitText = thirdDigitText;
        this.keypadOne = keypadOne;
        this.loadingBar = loadingBar;
        this.keypadSeven = keypadSeven;
        this.keypadSix = keypadSix;
        this.keypadThree = keypadThree;
        this.actionButton = actionButton;
        this.keypadTwo = keypadTwo;
        this.keypadZero = keypadZero;
    }
}
