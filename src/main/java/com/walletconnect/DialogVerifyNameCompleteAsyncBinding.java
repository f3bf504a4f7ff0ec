/*
 * Abstract binding with no views or variables of its own; it only passes the root up with zero
 * observed fields.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_verify_name_complete_async: verification requested. */
public abstract class DialogVerifyNameCompleteAsyncBinding extends ViewDataBinding {

    protected DialogVerifyNameCompleteAsyncBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
