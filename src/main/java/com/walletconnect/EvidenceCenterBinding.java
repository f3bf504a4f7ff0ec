package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.VerifyName;
import com.callaria.app.ui.main.myInfo.evidence.DepositRefundViewModel;
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMainActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * View references for the evidence center screen. toolbarBinding holds a nested CellTitleBinding
 * rather than a plain view.
 */
public abstract class EvidenceCenterBinding extends ViewDataBinding {


    public final CellTitleBinding toolbarBinding;
    public  final LinearLayout backContainer;
    public final LoadingBar loadingBar;
    public final LinearLayout statusContainer;
    public final LinearLayout container;
    public final LinearLayout frontContainer;
    public final AppCompatTextView titleText;
    public final LinearLayout bottomContainer;
    public final AppCompatTextView submitText;

    /**
     * activity, uploadHandler and verifyName are not set by the constructor and stay null until
     * assigned.
     */
    public EvidenceCenterMainActivity activity;
    public DepositRefundViewModel uploadHandler;
    public VerifyName verifyName;

    /**
     * Parameter order differs from field order. Five arguments are LinearLayouts, so a swap among
     * them compiles and attaches the wrong container.
     */
    public EvidenceCenterBinding(Object _bindingComponent, View _root, CellTitleBinding toolbarBinding, AppCompatTextView titleText, LoadingBar loadingBar, LinearLayout container, LinearLayout frontContainer, LinearLayout backContainer, LinearLayout statusContainer, LinearLayout bottomContainer, AppCompatTextView submitText) {
        super(3, _root, _bindingComponent);
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.container = container;
        this.frontContainer = frontContainer;
        this.backContainer = backContainer;
        this.statusContainer = statusContainer;
        this.bottomContainer = bottomContainer;
        this.submitText = submitText;
    }
}
