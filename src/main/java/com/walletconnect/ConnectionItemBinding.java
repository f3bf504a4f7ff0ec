/*
 * Abstract data binding for a connection list item. It holds five text views and the bound
 * ConnectionInfo, and the concrete subclass supplies setConnectionInfo to publish a new item. No
 * views are looked up here; the caller provides them already resolved.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.ConnectionInfo;

public abstract class ConnectionItemBinding extends ViewDataBinding {


    //region === Constants ===
    public static final int NO_BINDING_INDEX;

    static {
        // Fixed at 0 for the life of the class.
        NO_BINDING_INDEX = 0;
    }
    //endregion

    //region === Declarations ===
    public ConnectionInfo connectionInfo;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    //endregion

    //region === Constructors ===
    public ConnectionItemBinding(Object component, View view, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText, AppCompatTextView statusText, AppCompatTextView dateText) {
        // The five text views are stored exactly as passed in, in the order title, subtitle,
        // amount, status, date.
        super(0, view, component);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
    }
    //endregion

    //region === Getters & Setters ===

    public abstract void setConnectionInfo(ConnectionInfo connectionInfo);

    //endregion
}
