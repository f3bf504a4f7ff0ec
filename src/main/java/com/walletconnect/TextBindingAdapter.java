package com.walletconnect;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Sets a TextView's text when it changed. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The view's text as a String (two-way bindings read the input with it). */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Watches the view's text: on gets each change, textAttrChanged copies it back (two-way). */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.OnTextChanged on, androidx.databinding.InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, on, textAttrChanged);
    }

    /** The edit listeners of a search input: on gets each change, textAttrChanged copies the text back (two-way). */
    public static void setEditListeners(TextView view, TextViewBindingAdapter.OnTextChanged on, androidx.databinding.InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, on, textAttrChanged);
    }

    /** The text watcher with only the text-changed callback (the "after" callback is the same text change). */
    public static void setAfterTextChanged(TextView view, TextViewBindingAdapter.OnTextChanged after, androidx.databinding.InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, after, textAttrChanged);
    }
}
