/*
 * Adapts androidx's ViewDataBinding so a subclass can implement short-named hooks instead of the
 * standard overrides, because each overridden framework method just calls its short twin. The
 * defaults do nothing, so a subclass that overrides neither name accepts no variables, reports no
 * pending work and binds nothing. Two static forwarders expose ViewDataBinding helpers under
 * public names.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * androidx's ViewDataBinding under the name some bindings extend, with its members under the
 * short names those bindings use: I = setVariable, d = executeBindings, p = hasPendingBindings,
 * v = invalidateAll, z = onFieldChange, C = requestRebind,
 * N / L / K = updateRegistration (observable, list) / updateLiveDataRegistration.
 * A binding overrides either set of names.
 */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /**
     * Returning false tells the caller that the variable id is not one this binding knows.
     */
    public boolean I(int variableId, Object value) {
        return false;
    }

    public void d() {
    }

    /**
     * With this default the binding never reports pending work, even after a change has been
     * requested.
     */
    public boolean p() {
        return false;
    }

    public void v() {
    }

    public boolean z(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return I(variableId, value);
    }

    @Override
    protected void executeBindings() {
        d();
    }

    @Override
    public boolean hasPendingBindings() {
        return p();
    }

    @Override
    public void invalidateAll() {
        v();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return z(localFieldId, fieldId, object);
    }

    public void C() {
        requestRebind();
    }

    public boolean N(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    public boolean L(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable);
    }

    public boolean K(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /**
     * These are public forwarders to ViewDataBinding's protected statics, so code that is not a
     * subclass can call them.
     */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return ViewDataBinding.getColorFromResource(view, resourceId);
    }
}
