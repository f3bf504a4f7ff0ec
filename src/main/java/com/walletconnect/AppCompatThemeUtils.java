/*
 * Reads colors and color state lists from the current theme by attribute, and checks whether the
 * theme defines an AppCompat attribute. Each color lookup writes the attribute into the shared
 * one-slot TEMP_ARRAY and reads slot 0 of the styled attributes it obtains. The disabled-color
 * lookup builds on both lookups and on the theme's disabledAlpha.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class AppCompatThemeUtils {
    /**
     * Holds one TypedValue per thread, created on first use by getDisabledThemeAttrColor and
     * reused afterwards.
     */
    public static final ThreadLocal TL_TYPED_VALUE = new ThreadLocal<>();
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Both lookup methods overwrite slot 0 with the requested attribute before each query.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(StyleableAttrs.appCompatTheme);
        try {
            // Index 117 of the appCompatTheme styleable array; when the theme leaves it unset, an
            // error is logged and the view is still allowed.
            if (!array.hasValue(117)) {
                Log.e("ThemeUtils",
                        "View " + String.valueOf(view.getClass())
                        + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            array.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        ColorStateList stateList = getThemeAttrColorStateList(context, attr);
        // A stateful list supplies its own disabled color, falling back to its default color when
        // no state matches.
        if (stateList != null && stateList.isStateful()) {
            return stateList.getColorForState(DISABLED_STATE_SET, stateList.getDefaultColor());
        }
        ThreadLocal typedValueCache = TL_TYPED_VALUE;
        TypedValue value = (TypedValue) typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }
        // Otherwise the theme's disabledAlpha scales the color's own alpha: alpha 255 with
        // disabledAlpha 0.5 gives round(127.5) = 128.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        float disabledAlpha = value.getFloat();
        int color = getThemeAttrColor(context, attr);
        return ColorUtil.setAlphaComponent(color, Math.round(Color.alpha(color) * disabledAlpha));
    }

    public static int getThemeAttrColor(Context context, int attr) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = attr;
        IncludedLayouts styledAttributes = new IncludedLayouts(context, context.obtainStyledAttributes(null, iArr));
        try {
            // Returns 0 when the theme gives the attribute no color.
            return ((TypedArray) styledAttributes.wrapped).getColor(0, 0);
        } finally {
            styledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = attr;
        IncludedLayouts styledAttributes = new IncludedLayouts(context, context.obtainStyledAttributes(null, iArr));
        try {
            return styledAttributes.getColorStateList(0);
        } finally {
            styledAttributes.recycle();
        }
    }
}
