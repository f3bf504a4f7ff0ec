/*
 * Holds the views of a private wallet info screen for data binding, together with three binding
 * variables: the activity, an authentication address and a view model. View references are fixed
 * in the constructor. The variables are plain mutable fields that this class leaves null.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletInfoActivity;
import com.callaria.app.ui.main.myInfo.WalletInfoViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class PrivateWalletInfoBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * A nested binding object, not a View; its own views are reached through it.
     */
    public final CellTitleBinding walletView;

    public final AppCompatEditText nameInput;

    public final AppCompatTextView descriptionText;

    public final LinearLayout infoLayout;

    public final LoadingBar loading;
    public PrivateWalletInfoActivity activity;
    /**
     * Neither this field nor its neighbours are assigned in this class.
     */
    public AuthenticationAddress authAddress;
    public WalletInfoViewModel presenter;

    public PrivateWalletInfoBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, CellTitleBinding walletView, AppCompatEditText nameInput, AppCompatTextView descriptionText, LinearLayout infoLayout, LoadingBar loading) {
        super(4, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.walletView = walletView;
        this.nameInput = nameInput;
        this.descriptionText = descriptionText;
        this.infoLayout = infoLayout;
        this.loading = loading;
    }
}
