/*
 * Holds the bound views of one layout: two text views, an included ButtonBarBinding toolbar and a
 * LoadingBar. It also has activity and view-model fields that start null and are assigned outside
 * the constructor.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

public abstract class IdentificationStep2Binding2 extends BindingBase {
    public final LoadingBar loadingBar;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final ButtonBarBinding toolbar;
    public IdentificationStep2Activity activity;
    public IdentifyViewModel4 viewModel;

    /**
     * The toolbar include arrives third but is stored first; the two text views keep their
     * argument order.
     */
    public IdentificationStep2Binding2(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ButtonBarBinding buttonBarBinding, LoadingBar loadingBar) {
        super(4, view, obj);
        this.toolbar = buttonBarBinding;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.loadingBar = loadingBar;
    }
}
