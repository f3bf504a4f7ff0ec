/*
 * Declares the abstract data-binding holder for an evidence center screen. It holds an included
 * title binding, a loading bar, five LinearLayouts and two text views, all final and stored by the
 * single constructor. It also has three bindable variables for an activity, a view model and a
 * VerifyName. The root view and binding component go straight to ViewDataBinding.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.VerifyName;
import com.callaria.app.ui.main.myInfo.evidence.DepositRefundViewModel;
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMainActivity;
import com.callaria.app.ui.view.LoadingBar;

public abstract class EvidenceCenterBinding extends ViewDataBinding {


    /**
     * The included layout's own binding is kept beside the plain views and is stored the same way.
     */
    public final CellTitleBinding toolbarBinding;
    public  final LinearLayout thirdLayout;
    public final LoadingBar loadingBar;
    public final LinearLayout fourthLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final AppCompatTextView actionText;
    public final LinearLayout fifthLayout;
    public final AppCompatTextView txIdText;

    /**
     * activity, evidenceViewModel and verifyName are not set by the constructor and stay null until
     * assigned.
     */
    public EvidenceCenterMainActivity activity;
    public DepositRefundViewModel evidenceViewModel;
    public VerifyName verifyName;

    /**
     * Parameter order differs from field order. Five arguments are LinearLayouts, so a swap among
     * them compiles and attaches the wrong firstLayout.
     */
    public EvidenceCenterBinding(Object _bindingComponent, View _root, CellTitleBinding toolbarBinding, AppCompatTextView actionText, LoadingBar loadingBar, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, AppCompatTextView txIdText) {
        // This runs before any field assignment, so the superclass constructor sees none of these
        // views.
        super(3, _root, _bindingComponent);
        this.toolbarBinding = toolbarBinding;
        this.actionText = actionText;
        this.loadingBar = loadingBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.txIdText = txIdText;
    }
}
