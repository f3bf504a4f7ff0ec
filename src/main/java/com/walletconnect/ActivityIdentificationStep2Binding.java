/*
 * Keeps the views of the second identification step, which ActivityIdentificationStep2BindingImpl
 * passes in: two texts, the title include named toolbar, and the loading bar. It also keeps the
 * activity and IdentifyViewModel4 that subclass binds. The four observed slots match what the
 * subclass registers: loading, the title include, submitted and position.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.certification.IdentificationStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_step2 (implemented by ActivityIdentificationStep2BindingImpl; ActivityResultDispatcher sets the phone text, secondaryText).
 */
public abstract class ActivityIdentificationStep2Binding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final CellTitleBinding toolbar;
    public final LoadingBar loadingBar;
    /**
     * Null until the subclass's setVariable stores them under ids 2 and 3.
     */
    public IdentificationStep2Activity activity;
    public IdentifyViewModel4 viewModel;

    public ActivityIdentificationStep2Binding(Object bindingComponent, View root, AppCompatTextView primaryText, AppCompatTextView secondaryText, CellTitleBinding toolbar, LoadingBar loadingBar) {
        super(4, root, bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.toolbar = toolbar;
        this.loadingBar = loadingBar;
    }
}
