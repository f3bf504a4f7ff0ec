/*
 * Base binding for the third identification step screen. It holds the title, subtitle, hint, next
 * and skip texts, an included step header and a loading bar.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationStep3_2Activity;
import com.callaria.app.ui.certification.IdentificationStep3_2ViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class IdentificationStep3Binding3 extends ViewDataBinding2 {
    public final AppCompatTextView hintView;
    public final AppCompatTextView nextButton;
    public final CellTitleBinding includedStep;
    public final AppCompatTextView skipView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * activity and viewModel are not set by the constructor and stay null until assigned.
     */
    public IdentificationStep3_2Activity activity;
    public final LoadingBar loadingBar;
    public IdentificationStep3_2ViewModel viewModel;

    /**
     * Arguments follow this order, not field order: title, included step, subtitle, hint, loading
     * bar, next, skip.
     */
    public IdentificationStep3Binding3(Object bindingComponent, View view, AppCompatTextView titleView, CellTitleBinding includedStep, AppCompatTextView subtitleView, AppCompatTextView hintView, LoadingBar loadingBar, AppCompatTextView nextButton, AppCompatTextView skipView) {
        super(3, view, bindingComponent);
        this.titleView = titleView;
        this.includedStep = includedStep;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.loadingBar = loadingBar;
        this.nextButton = nextButton;
        this.skipView = skipView;
    }
}
