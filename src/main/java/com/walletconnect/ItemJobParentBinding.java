package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of item_job_parent: a job group (x the header with title w and arrow v; u holds the group's job rows, shown when opened). */
public abstract class ItemJobParentBinding extends ViewDataBinding {
    public final LinearLayout u;
    public final AppCompatImageView v;
    public final AppCompatTextView w;
    public final LinearLayout x;

    protected ItemJobParentBinding(Object bindingComponent, View root, LinearLayout u, AppCompatImageView v, AppCompatTextView w, LinearLayout x) {
        super(0, root, bindingComponent);
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
