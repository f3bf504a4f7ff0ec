/*
 * Abstract holder for a price alarm screen: eight views and one included title binding, all fixed
 * at construction, plus two bound variables, activity and viewModel, kept as public mutable
 * fields. The constructor only stores what a subclass passes and hands 7 and the binding component
 * up to ViewDataBinding.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.order.PriceAlarmActivity;
import com.callaria.app.ui.order.PriceAlarmViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;
import com.callaria.app.ui.view.SquareFrameHeightView;

/**
 * Binding of activity_price_alarm (implemented by PriceAlarmBinding): add-alarm text and info icon,
 * the percent picker, the alarm price field with its minus/plus steps, the alarm list, loading bar
 * and title include.
 */
public abstract class ActivityPriceAlarmBinding extends ViewDataBinding {
    public final AppCompatTextView actionTextView;
    /**
     * The nested binding of the included title layout, not a view itself.
     */
    public final CellTitleBinding titleCell;
    public final AppCompatImageView actionImageView;
    public final AppCompatTextView percentText;
    public final AppCompatEditText priceEditText;
    public final SquareFrameHeightView firstStepButton;
    public final SquareFrameHeightView secondStepButton;
    public final LoadingBar loadingBar;
    public final PageRecyclerView alarmRecyclerView;
    public PriceAlarmActivity activity;
    public PriceAlarmViewModel viewModel;

    public ActivityPriceAlarmBinding(Object bindingComponent, View root, AppCompatTextView actionTextView,
            CellTitleBinding titleCell, AppCompatImageView actionImageView, AppCompatTextView percentText,
            AppCompatEditText priceEditText, SquareFrameHeightView firstStepButton,
            SquareFrameHeightView secondStepButton, LoadingBar loadingBar, PageRecyclerView alarmRecyclerView) {
        // Fields are assigned in parameter order with no null checks. The two
        // SquareFrameHeightView parameters share a type, so swapping them at the call site
        // compiles but swaps the two step buttons.
        super(7, root, bindingComponent);
        this.actionTextView = actionTextView;
        this.titleCell = titleCell;
        this.actionImageView = actionImageView;
        this.percentText = percentText;
        this.priceEditText = priceEditText;
        this.firstStepButton = firstStepButton;
        this.secondStepButton = secondStepButton;
        this.loadingBar = loadingBar;
        this.alarmRecyclerView = alarmRecyclerView;
    }
}
