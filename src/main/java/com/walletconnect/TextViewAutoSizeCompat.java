package com.walletconnect;

import android.widget.TextView;

/**
 * Static wrappers around the auto-size TextView APIs.
 */
public abstract class TextViewAutoSizeCompat {

    /**
     * @return Autosize maximum text size
     */
    public static int getMaxTextSize(TextView textView) {
        // These TextView methods exist only from API 26, so callers must run on that level or
        // newer.
        return textView.getAutoSizeMaxTextSize();
    }

    /**
     * @return Autosize minimum text size
     */
    public static int getMinTextSize(TextView textView) {
        return textView.getAutoSizeMinTextSize();
    }

    /**
     * @return Autosize step granularity
     */
    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * @return Autosize available text sizes
     */
    public static int[] getAutoSizeTextAvailableSizes(TextView textView) {
        return textView.getAutoSizeTextAvailableSizes();
    }

    /**
     * Gets the autosize mode for this TextView.
     *
     * @return An {@link TextView#AUTO_SIZE_TEXT_TYPE_NONE} or
     * {@link TextView#AUTO_SIZE_TEXT_TYPE_UNIFORM} value indicating the current autosize
     * mode used by the TextView.
     */
    public static int getAutoSizeTextType(TextView textView) {
        return textView.getAutoSizeTextType();
    }

    /**
     * TextView rejects a type other than AUTO_SIZE_TEXT_TYPE_NONE or AUTO_SIZE_TEXT_TYPE_UNIFORM
     * with IllegalArgumentException.
     */
    public static void setAutoSizeTextTypeWithDefaults(TextView textView, int autoSizeTextType) {
        textView.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }

    /**
     * Sizes and granularity are in the TypedValue unit given, and TextView throws
     * IllegalArgumentException for invalid combinations.
     */
    public static void setUniformAutoSize(TextView textView,
                                          int autoSizeMinTextSize,
                                          int autoSizeMaxTextSize,
                                          int autoSizeStepGranularity,
                                          int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize,
                autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    /**
     * Each preset size is read in the given TypedValue unit.
     */
    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }
}
