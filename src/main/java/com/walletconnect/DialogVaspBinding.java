package com.walletconnect;

import android.view.View;
import android.widget.GridLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of dialog_vasp: the exchanges (VASPs) to choose from (vaspGrid), domestic / foreign tabs
 * (tabLayout) and the info text.
 */
public abstract class DialogVaspBinding extends ViewDataBinding {
    public final GridLayout vaspGrid;
    public final TabLayout tabLayout;
    public final AppCompatTextView infoView;

    protected DialogVaspBinding(Object bindingComponent, View root, GridLayout vaspGrid, TabLayout tabLayout, AppCompatTextView infoView) {
        super(0, root, bindingComponent);
        this.vaspGrid = vaspGrid;
        this.tabLayout = tabLayout;
        this.infoView = infoView;
    }
}
