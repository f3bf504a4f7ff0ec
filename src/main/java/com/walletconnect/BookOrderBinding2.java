/*
 * Base binding for the order-book screen. It holds each view of the layout as a final field, plus
 * fragment and view model fields that the constructor never sets, so they stay null until
 * assigned. The constructor stores every view twice, once under a generic field and once under an
 * alias field, so both names point to one object. updateListRegistration lets subclasses register
 * an ObservableList for change events through the base class.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.callaria.app.ui.order.BookOrderFragment;
import com.callaria.app.ui.order.BookOrderViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class BookOrderBinding2 extends ViewDataBinding2 {
    public final AppCompatTextView titleView;
    public final ImageView imageView;
    public final AppCompatRadioButton radioFirst;
    public final AppCompatTextView labelView;
    public final AppCompatRadioButton radioSecond;
    public final ActionBinding includedLayout;
    public final FrameLayout frameContainer;
    public final AppCompatRadioButton radioThird;
    public final AppCompatTextView priceText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;
    public final LoadingBar loadingBar;
    public final AppCompatRadioButton radioFourth;
    public final AppCompatTextView noteText;
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton radioFifth;
    public final LinearLayout optionsLayout;
    public final NestedScrollView scrollView;
    /**
     * fragment and viewModel are not set by the constructor and stay null until assigned after
     * creation.
     */
    public BookOrderFragment fragment;
    public BookOrderViewModel viewModel;

    /**
     * Parameter order differs from field order: radioGroup follows radioThird, and priceText,
     * quantityText and totalText come after it. Callers must pass views in this signature's order.
     * Swapping two same-typed arguments would still compile but bind the wrong view.
     */
    public BookOrderBinding2(Object bindingComponent, View view, AppCompatTextView titleView, ImageView imageView, AppCompatRadioButton radioFirst, AppCompatTextView labelView, AppCompatRadioButton radioSecond, ActionBinding includedLayout, FrameLayout frameContainer, AppCompatRadioButton radioThird, RadioGroup radioGroup, AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView totalText, LoadingBar loadingBar, AppCompatRadioButton radioFourth, AppCompatTextView noteText, AppCompatRadioButton radioFifth, LinearLayout optionsLayout, NestedScrollView scrollView) {
        super(11, view, bindingComponent);
        this.titleView = titleView;
        this.imageView = imageView;
        this.radioFirst = radioFirst;
        this.labelView = labelView;
        this.radioSecond = radioSecond;
        this.includedLayout = includedLayout;
        this.frameContainer = frameContainer;
        this.radioThird = radioThird;
        this.radioGroup = radioGroup;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.loadingBar = loadingBar;
        this.radioFourth = radioFourth;
        this.noteText = noteText;
        this.radioFifth = radioFifth;
        this.optionsLayout = optionsLayout;
        this.scrollView = scrollView;
        // Aliases are assigned from the same parameters as the generic fields, so each pair refers
        // to one view instance and both stay in step.
        this.cancelSellOrdersText = titleView;
        this.actionImage = imageView;
        this.inputText = labelView;
        this.cancelBuyOrdersText = noteText;
        this.tickGroup = radioGroup;
        // The tick aliases run opposite to the radio names: tick1Button is radioFifth, tick2
        // radioFourth, tick3 radioSecond, tick4 radioThird and tick5 radioFirst. Renumbering
        // either set means updating these five lines together.
        this.tick1Button = radioFifth;
        this.tick2Button = radioFourth;
        this.tick3Button = radioSecond;
        this.tick4Button = radioThird;
        this.tick5Button = radioFirst;
        this.priceField = priceText;
        this.amountField = quantityText;
        this.totalField = totalText;
        this.headerLayout = optionsLayout;
    }

    // The same views under the names the implementation (BookOrderFragmentBinding) uses, by their
    // place in the layout: the cancel-all texts above and below the book, the direct input and its
    // icon, the five share buttons (slots 11 to 15) and their group, the price/quantity/total
    // fields and the header row.
    public final AppCompatTextView cancelSellOrdersText;
    public final ImageView actionImage;
    public final AppCompatTextView inputText;
    public final AppCompatTextView cancelBuyOrdersText;
    public final RadioGroup tickGroup;
    public final AppCompatRadioButton tick1Button;
    public final AppCompatRadioButton tick2Button;
    public final AppCompatRadioButton tick3Button;
    public final AppCompatRadioButton tick4Button;
    public final AppCompatRadioButton tick5Button;
    public final AppCompatTextView priceField;
    public final AppCompatTextView amountField;
    public final AppCompatTextView totalField;
    public final LinearLayout headerLayout;

    /**
     * Forwards to updateRegistration with the caller's local field id, so a list is watched under
     * the same id scheme as the other observables. The returned boolean is passed through
     * unchanged.
     */
    protected boolean updateListRegistration(int localFieldId, androidx.databinding.ObservableList list) {
        return updateRegistration(localFieldId, list);
    }
}
