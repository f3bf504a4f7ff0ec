/*
 * Base binding shared by two dialog-style layouts. Its constructors differ in the view types they
 * take and in the first argument passed up, 4 or 2. Fields are typed broadly, TextView for the
 * body and View for the divider, so either an edit text or a text view fits.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class DialogBindingBase extends ViewDataBinding {
    public final CellTitleBinding includedCell;
    public final AppCompatTextView titleView;
    public final TextView bodyView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView subtitleView;
    public final View dividerView;
    public final LoadingBar progressBar;
    /**
     * activity and viewModel are never set here and stay null until assigned.
     */
    public BaseActivity activity;
    public BaseViewModel viewModel;
    /**
     * Set only by the second constructor, from its last text view; the first constructor leaves it
     * null.
     */
    public Object tag;

    public DialogBindingBase(Object bindingComponent, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, CellTitleBinding includedCell, AppCompatEditText bodyView, AppCompatTextView detailView, LoadingBar progressBar, LinearLayout dividerView) {
        super(4, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.includedCell = includedCell;
        this.bodyView = bodyView;
        this.detailView = detailView;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
    }

    public DialogBindingBase(Object bindingComponent, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, CellTitleBinding includedCell, AppCompatTextView bodyView, AppCompatTextView dividerView, LoadingBar progressBar, AppCompatTextView tagView) {
        super(2, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.includedCell = includedCell;
        this.bodyView = bodyView;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.tag = tagView;
    }
}
