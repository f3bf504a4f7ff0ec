package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_jobs: the job list (u holds the job rows). */
public abstract class DialogJobsBinding extends ViewDataBinding {
    public final LinearLayout u;

    protected DialogJobsBinding(Object bindingComponent, View root, LinearLayout u) {
        super(0, root, bindingComponent);
        this.u = u;
    }
}
