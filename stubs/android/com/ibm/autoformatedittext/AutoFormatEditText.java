// Stand-in for com.ibm.autoformatedittext.AutoFormatEditText (not served): the date field of the
// ID-card form (activity_ocr), used as a plain edit text.
package com.ibm.autoformatedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AutoFormatEditText extends AppCompatEditText {
    public AutoFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
