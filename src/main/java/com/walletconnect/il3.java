package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * androidx's ViewDataBinding under its short name (with its members under their short names,
 * see BindingBase), with its static helpers under theirs: y = mapBindings, F / E = safeUnbox,
 * j = getColorFromResource.
 */
public abstract class il3 extends BindingBase {
    protected il3(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] y(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static boolean F(Boolean boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static int E(Integer boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static int j(View view, int colorRes) {
        return ViewDataBinding.getColorFromResource(view, colorRes);
    }
}
