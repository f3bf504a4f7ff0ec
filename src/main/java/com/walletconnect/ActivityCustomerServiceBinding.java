package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.base.BaseViewModel;

/** Binding of activity_customer_service: the title bar and the document and inquiry rows. */
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleText;
    /** guidance, personal policy, video policy, terms, media, notice, announce, faq, questions. */
    public final AppCompatTextView[] rows;

    public View.OnClickListener view;
    public BaseViewModel viewModel;

    protected ActivityCustomerServiceBinding(Object bindingComponent, View root, AppCompatImageView closeButton,
                                             AppCompatTextView titleText, AppCompatTextView[] rows) {
        super(1, root, bindingComponent);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.rows = rows;
    }
}
