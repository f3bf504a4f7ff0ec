/*
 * Holds only the root view of the transaction detail layout; the 0 passed on means no observed
 * fields are registered.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_transaction_detail: a transaction's details. */
public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {

    protected FragmentTransactionDetailBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
