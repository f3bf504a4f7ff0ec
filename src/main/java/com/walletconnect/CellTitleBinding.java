package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;

/** Binding of the cell_title include: the screen's title and its close button (clicks go to the activity). */
public abstract class CellTitleBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleText;

    public BaseActivity activity;
    public BaseViewModel viewModel;

    protected CellTitleBinding(Object bindingComponent, View root, AppCompatImageView closeButton, AppCompatTextView titleText) {
        super(1, root, bindingComponent);
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    public abstract void setActivity(BaseActivity activity);

    public abstract void setViewModel(BaseViewModel viewModel);

    /** The binding that includes this one (the including binding sets it). */
    public ViewDataBinding parentBinding;

    /** setViewModel under the names some including bindings call it. */
    public void setState(BaseViewModel viewModel) {
        setViewModel(viewModel);
    }

    public void setViewModelField(BaseViewModel viewModel) {
        setViewModel(viewModel);
    }

    /** setActivity under the name ActivityIdentificationStep2BindingImpl calls it. */
    public void setActivityField(BaseActivity activity) {
        setActivity(activity);
    }
}
