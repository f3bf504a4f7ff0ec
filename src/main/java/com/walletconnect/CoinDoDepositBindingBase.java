/*
 * Holds the view references and bindable variables for the coin deposit screen's data binding. A
 * concrete subclass inflates the layout and passes every view into the constructor, which stores
 * each in a final field. The three @Bindable fields are public and assigned separately from the
 * views, so code reading them has to handle null until they are set.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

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
 *
 * Binding of activity_coin_do_deposit (implemented by DepositBinding; read by CoinDoDepositActivity).
 */
public abstract class CoinDoDepositBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout hintFrame;

    @NonNull
    public final AppCompatTextView addressActionText;

    @NonNull
    public final AppCompatImageView copyTagIcon;

    @NonNull
    public final FrameLayout firstAddressLayout;

    @NonNull
    public final FrameLayout secondAddressLayout;

    @NonNull
    public final AppCompatTextView tagText;

    /**
     * A binding of an included layout rather than a view; the views of that layout are reached
     * through it.
     */
    @NonNull
    public final CellTitleBinding includedCell;

    /**
     * The buttons inside this toggle group are not held as separate fields here, so their state is
     * read through the group.
     */
    @NonNull
    public final MaterialButtonToggleGroup subCoinToggleGroup;

    @NonNull
    public final LoadingBar loadingBar;

    @Bindable
    public Coin coin;
    @Bindable
    public CoinDoDepositActivity activity;
    @Bindable
    public CoinDoDepositViewModel viewModel;

    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView secondAddressActionText;
    @NonNull
    public final FrameLayout noticeFrame;

    @NonNull
    public final AppCompatTextView mainAddressText;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout addressOnlyLayout;

    @NonNull
    public final AppCompatImageView copyAddressIcon;

    /**
     * A plain TextView, unlike the AppCompat text views around it.
     */
    @NonNull
    public final TextView minReceiveMoreText;

    /**
     * Arguments are matched by position, and their order differs from the order of the field
     * declarations, so a subclass must follow this parameter list; many parameters share a type,
     * so a swap would still compile.
     */
    public CoinDoDepositBindingBase(
            Object bindingComponent,
            View root,
            AppCompatTextView mainAddressText,
            FrameLayout firstAddressLayout,
            LinearLayout addressOnlyLayout,
            AppCompatImageView copyAddressIcon,
            FrameLayout hintFrame,
            AppCompatTextView addressActionText,
            AppCompatTextView tagText,
            AppCompatImageView copyTagIcon,
            MaterialButtonToggleGroup subCoinToggleGroup,
            CellTitleBinding includedCell,
            TextView minReceiveMoreText,
            LoadingBar loadingBar,
            AppCompatTextView addressText,
            FrameLayout secondAddressLayout,
            AppCompatTextView secondAddressActionText,
            FrameLayout noticeFrame,
            LinearLayout buttonContainer) {
        // Superclass setup runs with root and the binding component before any field here is
        // assigned, so the view fields are still null during it.
        super(12, root, bindingComponent);
        // Each parameter is stored unchanged with no null check; @NonNull only informs tools.
        this.mainAddressText = mainAddressText;
        this.firstAddressLayout = firstAddressLayout;
        this.addressOnlyLayout = addressOnlyLayout;
        this.copyAddressIcon = copyAddressIcon;
        this.hintFrame = hintFrame;
        this.addressActionText = addressActionText;
        this.tagText = tagText;
        this.copyTagIcon = copyTagIcon;
        this.subCoinToggleGroup = subCoinToggleGroup;
        this.includedCell = includedCell;
        this.minReceiveMoreText = minReceiveMoreText;
        this.loadingBar = loadingBar;
        this.addressText = addressText;
        this.secondAddressLayout = secondAddressLayout;
        this.secondAddressActionText = secondAddressActionText;
        this.noticeFrame = noticeFrame;
        this.buttonContainer = buttonContainer;
    }
}
