package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_vasp: the list of exchanges (VASPs) to choose from (vaspGrid), with its info text. */
public abstract class DialogVaspBinding extends ViewDataBinding {
    public final AppCompatTextView infoView;
    public final LinearLayout vaspGrid;

    protected DialogVaspBinding(Object bindingComponent, View root, AppCompatTextView infoView, LinearLayout vaspGrid) {
        super(0, root, bindingComponent);
        this.infoView = infoView;
        this.vaspGrid = vaspGrid;
    }
}
