package com.walletconnect;

import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The bindings' name for the text adapter (R8 kept several names for it): sets a TextView's text when it changed. */
public final class TextViewBindings {
    private TextViewBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Puts the binding's watcher (and its two-way listener) on the field, replacing the one put before. */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.OnTextChanged on, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, on, textAttrChanged);
    }

    /** The same text adapter under the name the asset order dialog's binding calls. */
    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
