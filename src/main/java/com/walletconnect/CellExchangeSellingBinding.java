/*
 * Declares the sell order form's views from cell_exchange_selling and its trade fragment and view
 * model variables. The implementation passes each mapped view to the constructor in parameter
 * order. super(10, ...) reserves ten observable slots, so up to ten values can trigger rebinds.
 * The two variables change only through the abstract setters, which the implementation ties to
 * dirty flags and rebind requests.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.order.TradeFragment;
import com.callaria.app.ui.order.TradeViewModel;
import com.callaria.app.ui.view.SquareFrameHeightView;

/** Binding of cell_exchange_selling: the sell order form of the trade screen. */
public abstract class CellExchangeSellingBinding extends ViewDataBinding {
    /**
     * The total field and a second total label, which is filled by the implementation.
     */
    public final AppCompatTextView totalInput;
    public final AppCompatTextView totalKrwLabel;
    /**
     * An action button, the amount input and the label showing the available amount.
     */
    public final AppCompatTextView actionButton;
    public final AppCompatTextView amountInput;
    public final AppCompatTextView availableAmountLabel;
    /**
     * The quantity field and its down and up buttons; the price field below has a matching pair.
     */
    public final AppCompatTextView quantityInput;
    public final SquareFrameHeightView quantityDownButton;
    public final SquareFrameHeightView quantityUpButton;
    public final AppCompatTextView orderButton;
    /**
     * The ratio buttons appear in constructor order, third and fourth before second and first,
     * with the reset button between them.
     */
    public final AppCompatTextView thirdRatioButton;
    public final AppCompatTextView fourthRatioButton;
    public final AppCompatTextView resetButton;
    public final AppCompatTextView priceInput;
    public final SquareFrameHeightView priceDownButton;
    public final SquareFrameHeightView priceUpButton;
    public final AppCompatTextView secondRatioButton;
    /**
     * A guide label shown on the form; its text comes from the implementation or the layout.
     */
    public final AppCompatTextView guideLabel;
    public final AppCompatTextView firstRatioButton;
    /** The layout's root view (the implementation reads its context). */
    protected final android.view.View root;
    /**
     * Both variables stay null until their setters run, so any binding that reads them must allow
     * for null.
     */
    public TradeFragment fragment;
    public TradeViewModel viewModel;

    /**
     * The parameter order must match the implementation's super call. Many parameters share a
     * type, so a swapped pair would still compile but bind the wrong views.
     */
    protected CellExchangeSellingBinding(Object bindingComponent, View root, AppCompatTextView totalInput, AppCompatTextView totalKrwLabel, AppCompatTextView actionButton, AppCompatTextView amountInput, AppCompatTextView availableAmountLabel, AppCompatTextView quantityInput, SquareFrameHeightView quantityDownButton, SquareFrameHeightView quantityUpButton, AppCompatTextView orderButton, AppCompatTextView thirdRatioButton, AppCompatTextView fourthRatioButton, AppCompatTextView resetButton, AppCompatTextView priceInput, SquareFrameHeightView priceDownButton, SquareFrameHeightView priceUpButton, AppCompatTextView secondRatioButton, AppCompatTextView guideLabel, AppCompatTextView firstRatioButton) {
        // A local field count of 10 gives ten observable slots, each reported to onFieldChange
        // with its index.
        super(10, root, bindingComponent);
        this.root = root;
        this.totalInput = totalInput;
        this.totalKrwLabel = totalKrwLabel;
        this.actionButton = actionButton;
        this.amountInput = amountInput;
        this.availableAmountLabel = availableAmountLabel;
        this.quantityInput = quantityInput;
        this.quantityDownButton = quantityDownButton;
        this.quantityUpButton = quantityUpButton;
        this.orderButton = orderButton;
        this.thirdRatioButton = thirdRatioButton;
        this.fourthRatioButton = fourthRatioButton;
        this.resetButton = resetButton;
        this.priceInput = priceInput;
        this.priceDownButton = priceDownButton;
        this.priceUpButton = priceUpButton;
        this.secondRatioButton = secondRatioButton;
        this.guideLabel = guideLabel;
        this.firstRatioButton = firstRatioButton;
    }

    /**
     * The implementation stores the fragment, marks it dirty and requests a rebind.
     */
    public abstract void setFragment(TradeFragment fragment);

    /**
     * Like setFragment, this defers the work to the next executeBindings.
     */
    public abstract void setViewModel(TradeViewModel viewModel);
}
