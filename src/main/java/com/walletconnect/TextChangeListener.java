/*
 * Redeclares the data binding text-change callback with the same signature.
 */
package com.walletconnect;

import androidx.databinding.adapters.TextViewBindingAdapter;

public interface TextChangeListener extends TextViewBindingAdapter.OnTextChanged {



    void onTextChanged(CharSequence s, int start,
                       int before, int count);
}
