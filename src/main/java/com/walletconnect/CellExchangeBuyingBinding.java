/*
 * Declares the buy order form's views from cell_exchange_buying and its two variables, the trade
 * fragment and view model. The implementation hands every mapped view to the constructor in
 * parameter order. Its super(10, ...) call reserves ten observable slots, so a rebind can follow
 * changes to up to ten values. The fragment and view model are set only through the abstract
 * setters, which the implementation backs with dirty flags and a rebind request.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.order.TradeFragment;
import com.callaria.app.ui.order.TradeViewModel;
import com.callaria.app.ui.view.SquareFrameHeightView;

/** Binding of cell_exchange_buying: the buy order form of the trade screen (limit/market, price, amount, ratios, total, order button). */
public abstract class CellExchangeBuyingBinding extends ViewDataBinding {
    /**
     * The order's total and a second total view, which is filled by the implementation.
     */
    public final AppCompatTextView totalView;
    public final AppCompatTextView totalKrwView;
    /**
     * The quantity field and its step buttons; the price field below has a matching pair.
     */
    public final AppCompatTextView quantityInput;
    public final SquareFrameHeightView quantityDecreaseButton;
    public final SquareFrameHeightView quantityIncreaseButton;
    /**
     * A warning text and the detail and order buttons of the form.
     */
    public final AppCompatTextView warningView;
    public final AppCompatTextView detailButton;
    public final AppCompatTextView orderButton;
    public final AppCompatTextView priceInput;
    public final SquareFrameHeightView priceDecreaseButton;
    public final SquareFrameHeightView priceIncreaseButton;
    /**
     * The reset button and the four ratio buttons. The fields are declared in constructor order,
     * not in first-to-fourth order.
     */
    public final AppCompatTextView resetButton;
    public final AppCompatTextView thirdRatioButton;
    public final AppCompatTextView unavailableButton;
    /**
     * The amount input and the view showing the available balance, both filled by the
     * implementation.
     */
    public final AppCompatTextView amountInput;
    public final AppCompatTextView fourthRatioButton;
    public final AppCompatTextView availableView;
    public final AppCompatTextView secondRatioButton;
    public final AppCompatTextView firstRatioButton;
    /** The layout's root view (the implementation reads its context). */
    protected final android.view.View root;
    /**
     * Null until setFragment runs, so bindings that read it have to cope with null first.
     */
    public TradeFragment fragment;
    public TradeViewModel viewModel;

    /**
     * The parameter order must match the implementation's super call exactly. Swapping two views
     * of the same type would compile but wire the wrong views.
     */
    protected CellExchangeBuyingBinding(Object bindingComponent, View root, AppCompatTextView totalView, AppCompatTextView totalKrwView, AppCompatTextView quantityInput, SquareFrameHeightView quantityDecreaseButton, SquareFrameHeightView quantityIncreaseButton, AppCompatTextView warningView, AppCompatTextView detailButton, AppCompatTextView orderButton, AppCompatTextView priceInput, SquareFrameHeightView priceDecreaseButton, SquareFrameHeightView priceIncreaseButton, AppCompatTextView resetButton, AppCompatTextView thirdRatioButton, AppCompatTextView unavailableButton, AppCompatTextView amountInput, AppCompatTextView fourthRatioButton, AppCompatTextView availableView, AppCompatTextView secondRatioButton, AppCompatTextView firstRatioButton) {
        // A local field count of 10 gives ten slots, each reported to onFieldChange with its own
        // index.
        super(10, root, bindingComponent);
        this.root = root;
        this.totalView = totalView;
        this.totalKrwView = totalKrwView;
        this.quantityInput = quantityInput;
        this.quantityDecreaseButton = quantityDecreaseButton;
        this.quantityIncreaseButton = quantityIncreaseButton;
        this.warningView = warningView;
        this.detailButton = detailButton;
        this.orderButton = orderButton;
        this.priceInput = priceInput;
        this.priceDecreaseButton = priceDecreaseButton;
        this.priceIncreaseButton = priceIncreaseButton;
        this.resetButton = resetButton;
        this.thirdRatioButton = thirdRatioButton;
        this.unavailableButton = unavailableButton;
        this.amountInput = amountInput;
        this.fourthRatioButton = fourthRatioButton;
        this.availableView = availableView;
        this.secondRatioButton = secondRatioButton;
        this.firstRatioButton = firstRatioButton;
    }

    /**
     * The implementation stores the fragment, sets its dirty bit and requests a rebind.
     */
    public abstract void setFragment(TradeFragment fragment);

    /**
     * Like setFragment, this ends in a rebind request rather than binding at once.
     */
    public abstract void setViewModel(TradeViewModel viewModel);
}
