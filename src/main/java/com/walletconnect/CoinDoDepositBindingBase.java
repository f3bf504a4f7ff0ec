package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.callaria.app.data.model.Coin;
import com.callaria.app.ui.main.dw.CoinDoDepositActivity;
import com.callaria.app.ui.main.dw.CoinDoDepositViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Base for the deposit screen binding. The view references are fixed at construction, while coin,
 * activity and viewModel are set later and start out null.
 */
public abstract class CoinDoDepositBindingBase extends ViewDataBinding2 {

    @NonNull
    public final FrameLayout amountFrame;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout addressFrame;

    @NonNull
    public final AppCompatTextView feeText;

    /**
     * This is the binding of an included layout, not a view.
     */
    @NonNull
    public final CellTitleBinding includedCell;

    @NonNull
    public final MaterialButtonToggleGroup modeToggleGroup;

    @NonNull
    public final LoadingBar loadingBar;

    /**
     * These three bindable fields are the only ones that can change after construction. Subclass
     * binding code has to cope with any of them being null.
     */
    @Bindable
    public Coin coin;
    @Bindable
    public CoinDoDepositActivity activity;
    @Bindable
    public CoinDoDepositViewModel viewModel;

    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView noticeText;
    @NonNull
    public final FrameLayout noticeFrame;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView hintText;

    /**
     * Arguments are matched by position, and their order differs from the field order. Several
     * share a type (four FrameLayouts, four AppCompatTextViews), so a swapped argument still
     * compiles and binds the wrong view.
     */
    public CoinDoDepositBindingBase(
            Object bindingComponent,
            View root,
            AppCompatTextView titleText,
            FrameLayout contentFrame,
            LinearLayout infoContainer,
            AppCompatImageView iconImage,
            FrameLayout amountFrame,
            AppCompatTextView amountText,
            AppCompatTextView feeText,
            AppCompatImageView arrowImage,
            MaterialButtonToggleGroup modeToggleGroup,
            CellTitleBinding includedCell,
            TextView hintText,
            LoadingBar loadingBar,
            AppCompatTextView addressText,
            FrameLayout addressFrame,
            AppCompatTextView noticeText,
            FrameLayout noticeFrame,
            LinearLayout buttonContainer) {
        super(12, root, bindingComponent);
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.infoContainer = infoContainer;
        this.iconImage = iconImage;
        this.amountFrame = amountFrame;
        this.amountText = amountText;
        this.feeText = feeText;
        this.arrowImage = arrowImage;
        this.modeToggleGroup = modeToggleGroup;
        this.includedCell = includedCell;
        this.hintText = hintText;
        this.loadingBar = loadingBar;
        this.addressText = addressText;
        this.addressFrame = addressFrame;
        this.noticeText = noticeText;
        this.noticeFrame = noticeFrame;
        this.buttonContainer = buttonContainer;
    }
}
