/*
 * Abstract data-binding class for the personal info screen. It holds the screen's views, which the
 * constructor receives, plus two bindable variables for the activity and the view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.main.myInfo.PersonInfoActivity;
import com.callaria.app.ui.main.myInfo.PersonInfoViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class PersonInfoBinding extends ViewDataBinding {

    /**
     * Bound variables; both start null, and this class never assigns them.
     */
    public PersonInfoActivity activity;

    public PersonInfoViewModel viewModel;

    public final FrameLayout content;
    public final AppCompatTextView errorMessage;
    public final CellTitleBinding includedCell;
    public final AppCompatTextView phone;
    public final LoadingBar progress;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvSurname;

    public PersonInfoBinding(Object obj, View view, FrameLayout frameLayout, AppCompatTextView appCompatTextView, CellTitleBinding cellTitleBinding, AppCompatTextView appCompatTextView2, LoadingBar loadingBar, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // Passes 3, together with the root view and the binding component, to the base class
        // unchanged.
        super(3, view, obj);
        this.content = frameLayout;
        this.errorMessage = appCompatTextView;
        // The included title cell is a nested binding of its own, not a view.
        this.includedCell = cellTitleBinding;
        this.phone = appCompatTextView2;
        this.progress = loadingBar;
        this.tvEmail = appCompatTextView3;
        this.tvSurname = appCompatTextView4;
    }
}
