package com.walletconnect;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The bindings' name for the text adapter (R8 kept several names for it): sets a TextView's text when it changed. */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setValueText(android.widget.TextView view, CharSequence text) {
        setText(view, text);
    }
}
