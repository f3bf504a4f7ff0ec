package com.walletconnect;

import androidx.databinding.InverseBindingListener;

/** The two-way text listener type some bindings declare their text watchers' "changed" callback with. */
public interface TextWatcherCallback extends InverseBindingListener {
}
