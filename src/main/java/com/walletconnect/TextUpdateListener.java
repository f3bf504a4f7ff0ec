package com.walletconnect;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The bindings' text listeners, under one name: a field watcher that hands each change to its target
 * (onTextChanged with the text; target = the view model), and the two-way listeners that copy a field back into the
 * view model, written with onChange, onTextChanged() or update().
 */
public interface TextUpdateListener extends InverseBindingListener, TextViewBindingAdapter.OnTextChanged {
    default Object getTarget() {
        return null;
    }

    default void setTarget(Object target) {
    }

    default void onTextChanged() {
    }

    default void update() {
    }

    @Override
    default void onChange() {
        onTextChanged();
        update();
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
