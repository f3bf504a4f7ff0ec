/*
 * Applies styling from XML and at runtime to one TextView: compound drawable tints and drawables,
 * text appearance (all caps, locales, font variation, typeface), auto-size settings, baselines and
 * line height. It also fills the surrounding text of an EditorInfo. loadFromAttributes reads three
 * attribute sets in turn: the helper's own tint attributes, then a referenced text appearance
 * overridden by the view's own appearance attributes, then the auto-size and drawable attributes.
 * applyFontFromAttributes updates the shared typeface, textStyle, fontWeight and
 * isFallbackTypeface fields, which the callers then use to set the view's typeface. The per-side
 * tint fields are pushed onto the current drawables by applyCompoundDrawablesTints, and the two
 * compound setters make all six sides share one state.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;

public final class TextViewStyleHelper {
    public final TextView view;
    /**
     * Per-side tint states; null leaves that side untinted in applyCompoundDrawablesTints. Both
     * compound setters point every side at compoundTint.
     */
    public TintState topTint;
    public TintState startTint;
    /**
     * Shared state built by setCompoundDrawableTintList and setCompoundDrawableTintMode and read
     * back by the two getters.
     */
    public TintState compoundTint;
    public TintState leftTint;
    public TintState rightTint;
    public TintState bottomTint;
    public TintState endTint;
    public final AutoSizeHelper autoSizeHelper;
    /**
     * Typeface resolved by applyFontFromAttributes; while null, the callers do not touch the
     * view's typeface.
     */
    public Typeface typeface;
    public boolean isFallbackTypeface;
    /**
     * Typeface style bits (bold 1, italic 2) passed along with the typeface; read attributes only
     * override it when they define a style.
     */
    public int textStyle = 0;
    /**
     * -1 means no explicit weight. Otherwise, on API 28 and above, a weighted typeface is built
     * and textStyle keeps only the italic bit.
     */
    public int fontWeight = -1;

    public TextViewStyleHelper(TextView textView) {
        view = textView;
        autoSizeHelper = new AutoSizeHelper(textView);
    }

    /**
     * Reads the tint list while holding the resource manager's lock. The result is a TintState
     * with only the list set, or null when the id has no tint list, in which case that side stays
     * untinted.
     */
    public static TintState createTintInfo(Context context, ResourceManager resourceManager, int attrValue) {
        ColorStateList tintList;
        synchronized (resourceManager) {
            tintList = resourceManager.tintManager.getTintList(context, attrValue);
        }
        if (tintList != null) {
            TintState tintState = new TintState(0);
            tintState.hasTintList = true;
            tintState.tintList = tintList;
            return tintState;
        }
        return null;
    }

    // Hands at most 2048 characters around the selection to the editor; password fields get none.
    public static void populateEditorInfoText(TextView view, InputConnection inputConnection, EditorInfo editorInfo) {
        CharSequence text;
        // Nothing is set on API 30 and above, or when there is no input connection.
        if (Build.VERSION.SDK_INT < 30 && inputConnection != null) {
            text = view.getText();
            if (Build.VERSION.SDK_INT >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, text);
                return;
            }
            Objects.requireNonNull(text);
            if (Build.VERSION.SDK_INT >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, text);
                return;
            }
            int initialStart = editorInfo.initialSelStart;
            int initialEnd = editorInfo.initialSelEnd;
            // The ends are ordered so that selStart <= selEnd even when the editor reports a
            // reversed selection.
            int selStart = initialStart > initialEnd ? initialEnd : initialStart;
            int selEnd = initialStart > initialEnd ? initialStart : initialEnd;
            int length = text.length();
            // A selection outside the text clears the surrounding text instead of slicing out of
            // range.
            if (selStart < 0 || selEnd > length) {
                Logger2.setSurroundingText(editorInfo, null, 0, 0);
                return;
            }
            int inputType = editorInfo.inputType & 4095;
            // Masked to the class and variation bits. 129 is text with password, 225 is text with
            // web password and 18 is a number password, so their contents are never handed over.
            if (inputType == 129 || inputType == 225 || inputType == 18) {
                Logger2.setSurroundingText(editorInfo, null, 0, 0);
                return;
            }
            // Short text is passed whole, with the original selection offsets.
            if (length <= 2048) {
                Logger2.setSurroundingText(editorInfo, text, selStart, selEnd);
                return;
            }
            int selLength = selEnd - selStart;
            // A selection longer than 1024 characters is left out of the excerpt (kept length 0),
            // so the budget goes to context on each side.
            int keptSelLength = selLength > 1024 ? 0 : selLength;
            int budget = 2048 - keptSelLength;
            // At most 80% of the budget goes before the selection. Example: 5000 characters with
            // selection 3000..3010 give kept 10 and budget 2038; the before share is min(3000,
            // 1630) = 1630, so afterLength = min(1990, 408) = 408 and beforeLength = min(3000,
            // 1630) = 1630, starting at 1370.
            int afterLength = Math.min(text.length() - selEnd, budget - Math.min(selStart, (int) (budget * 0.8d)));
            int beforeLength = Math.min(selStart, budget - afterLength);
            int beforeStart = selStart - beforeLength;
            // Trims half of a surrogate pair at either edge, so the excerpt does not start with a
            // low surrogate or end with a high one.
            if (Character.isLowSurrogate(text.charAt(beforeStart))) {
                beforeStart++;
                beforeLength--;
            }
            if (Character.isHighSurrogate(text.charAt((selEnd + afterLength) - 1))) {
                afterLength--;
            }
            // Offsets are rebased to the excerpt: the selection starts at beforeLength and ends
            // keptSelLength later.
            int newSelEnd = beforeLength + keptSelLength;
            // When the selection was dropped, the text before and after it is joined so the cursor
            // sits at the join; otherwise a single contiguous slice holding the selection is used.
            Logger2.setSurroundingText(editorInfo, keptSelLength != selLength ? TextUtils.concat(text.subSequence(beforeStart, beforeStart + beforeLength), text.subSequence(selEnd, afterLength + selEnd)) : text.subSequence(beforeStart, newSelEnd + afterLength + beforeStart), beforeLength, newSelEnd);
        }
    }

    /**
     * Skips a missing drawable or tint, and tints against the view's current drawable state so
     * that state-dependent colours match.
     */
    public final void applyTint(final Drawable d, final TintState tintState) {
        if (d == null || tintState == null) {
            return;
        }
        ResourceManager.tintDrawable(d, tintState, view.getDrawableState());
    }

    public final void applyCompoundDrawablesTints() {
        final TintState tintState = leftTint;
        final TextView textView = view;
        // The absolute sides come first, in the order left, top, right, bottom of
        // getCompoundDrawables.
        if (tintState != null || topTint != null || rightTint != null || bottomTint != null) {
            final Drawable[] compoundDrawables = textView.getCompoundDrawables();
            applyTint(compoundDrawables[0], leftTint);
            applyTint(compoundDrawables[1], topTint);
            applyTint(compoundDrawables[2], rightTint);
            applyTint(compoundDrawables[3], bottomTint);
        }
        if (startTint == null && endTint == null) {
            return;
        }
        // In the relative array, index 0 is start and index 2 is end; top and bottom were already
        // handled above.
        final Drawable[] relativeDrawables = TextViewApi17.getCompoundDrawablesRelative(textView);
        applyTint(relativeDrawables[0], startTint);
        applyTint(relativeDrawables[2], endTint);
    }

    public final ColorStateList getCompoundDrawableTintList() {
        TintState tintState = compoundTint;
        // Returns null when no compound tint was ever set; the getter below works the same way for
        // the mode.
        return tintState != null ? (ColorStateList) tintState.tintList : null;
    }

    public final PorterDuff.Mode getCompoundDrawableTintMode() {
        TintState tintState = compoundTint;
        return tintState != null ? (PorterDuff.Mode) tintState.tintMode : null;
    }

    public final void loadFromAttributes(final AttributeSet attributeSet, final int defStyleAttr) {
        final TextView textView = view;
        final Context context = textView.getContext();
        final ResourceManager resourceManager = ResourceManager.get();
        final int[] helperAttrs = Styleable.appCompatTextHelper;
        // The helper's attributes are also recorded on the view through ViewCompatTags before any
        // are read.
        final BindingIncludes attributes = BindingIncludes.obtain(context, attributeSet, helperAttrs, defStyleAttr);
        ViewCompatTags.saveAttributeData(textView, textView.getContext(), helperAttrs, attributeSet, (TypedArray) attributes.array, defStyleAttr, 0);
        int presetIndex = 0;
        // -1 means that no text appearance is referenced.
        final int appearanceId = attributes.getResourceId(0, -1);
        // Indexes 3, 1, 4 and 2 fill left, top, right and bottom; 5 and 6 fill start and end.
        if (attributes.hasValue(3)) {
            leftTint = createTintInfo(context, resourceManager, attributes.getResourceId(3, 0));
        }
        if (attributes.hasValue(1)) {
            topTint = createTintInfo(context, resourceManager, attributes.getResourceId(1, 0));
        }
        if (attributes.hasValue(4)) {
            rightTint = createTintInfo(context, resourceManager, attributes.getResourceId(4, 0));
        }
        if (attributes.hasValue(2)) {
            bottomTint = createTintInfo(context, resourceManager, attributes.getResourceId(2, 0));
        }
        final int sdkInt = Build.VERSION.SDK_INT;
        if (attributes.hasValue(5)) {
            startTint = createTintInfo(context, resourceManager, attributes.getResourceId(5, 0));
        }
        if (attributes.hasValue(6)) {
            endTint = createTintInfo(context, resourceManager, attributes.getResourceId(6, 0));
        }
        // Recycled before the appearance arrays are obtained; everything still needed is already
        // held in locals or fields.
        attributes.recycle();
        // Password fields skip all caps, whether it comes from the appearance or from the view's
        // own attributes.
        final boolean isPassword = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        final int[] appearanceAttrs = Styleable.textAppearance;
        boolean allCaps;
        boolean allCapsSet;
        String appearanceLocales;
        String appearanceVariation;
        // Values from the appearance act as defaults; the view's own attributes, read next,
        // override all caps, locales and variation settings.
        if (appearanceId != -1) {
            final BindingIncludes appearance = new BindingIncludes(context, context.obtainStyledAttributes(appearanceId, appearanceAttrs));
            if (!isPassword && appearance.hasValue(14)) {
                allCaps = appearance.getBoolean(14, false);
                allCapsSet = true;
            } else {
                allCaps = false;
                allCapsSet = false;
            }
            // The font is applied from the appearance first, so the later call on the view's
            // attributes can override the typeface and style.
            applyFontFromAttributes(context, appearance);
            appearanceLocales = appearance.hasValue(15) ? appearance.getString(15) : null;
            appearanceVariation = sdkInt >= 26 && appearance.hasValue(13) ? appearance.getString(13) : null;
            appearance.recycle();
        } else {
            allCaps = false;
            allCapsSet = false;
            appearanceLocales = null;
            appearanceVariation = null;
        }
        final BindingIncludes styled = new BindingIncludes(context, context.obtainStyledAttributes(attributeSet, appearanceAttrs, defStyleAttr, 0));
        if (!isPassword && styled.hasValue(14)) {
            allCaps = styled.getBoolean(14, false);
            allCapsSet = true;
        }
        final String localeTags = styled.hasValue(15) ? styled.getString(15) : appearanceLocales;
        final String variationSettings = sdkInt >= 26 && styled.hasValue(13) ? styled.getString(13) : appearanceVariation;
        // On API 28 and above, an explicit text size of 0 px is applied directly; other sizes are
        // not set here.
        if (sdkInt >= 28 && styled.hasValue(0) && styled.getDimensionPixelSize(0, -1) == 0) {
            textView.setTextSize(0, 0.0f);
        }
        applyFontFromAttributes(context, styled);
        styled.recycle();
        // All caps is applied only when some source set it; otherwise the view keeps its default.
        if (!isPassword && allCapsSet) {
            textView.setAllCaps(allCaps);
        }
        // With an explicit weight, the weighted typeface already carries italic, so textStyle is
        // not passed again.
        if (typeface != null) {
            if (fontWeight == -1) {
                textView.setTypeface(typeface, textStyle);
            } else {
                textView.setTypeface(typeface);
            }
        }
        if (variationSettings != null) {
            TextViewApi26.setFontVariationSettings(textView, variationSettings);
        }
        if (localeTags != null) {
            // API 24 and above get the whole comma-separated locale list; older versions use only
            // the first tag.
            if (sdkInt >= 24) {
                TextLocaleUtils.applyTextLocales(textView, TextLocaleUtils.localeListFromTags(localeTags));
            } else {
                TextViewApi17.setTextLocale(textView, LocaleApi21.forLanguageTag(localeTags.split(",")[0]));
            }
        }
        final int[] autoSizeAttrs = Styleable.appCompatTextView;
        final AutoSizeHelper autoSizeHelper = this.autoSizeHelper;
        final Context helperContext = autoSizeHelper.context;
        // The auto-size attributes are read through the helper's own context and recorded on its
        // view.
        final TypedArray autoSizeArray = helperContext.obtainStyledAttributes(attributeSet, autoSizeAttrs, defStyleAttr, 0);
        final View helperView = autoSizeHelper.textView;
        ViewCompatTags.saveAttributeData(helperView, helperView.getContext(), autoSizeAttrs, attributeSet, autoSizeArray, defStyleAttr, 0);
        // Index 5 is the type, 4 the granularity, 2 the minimum, 1 the maximum and 3 the preset
        // array; -1 marks an absent dimension.
        if (autoSizeArray.hasValue(5)) {
            autoSizeHelper.autoSizeType = autoSizeArray.getInt(5, 0);
        }
        final float granularity = autoSizeArray.hasValue(4) ? autoSizeArray.getDimension(4, -1.0f) : -1.0f;
        final float minSize = autoSizeArray.hasValue(2) ? autoSizeArray.getDimension(2, -1.0f) : -1.0f;
        final float maxSize = autoSizeArray.hasValue(1) ? autoSizeArray.getDimension(1, -1.0f) : -1.0f;
        if (autoSizeArray.hasValue(3)) {
            final int resourceId = autoSizeArray.getResourceId(3, 0);
            if (resourceId > 0) {
                // Preset sizes are read in pixels; unreadable entries become -1 and are handed to
                // sanitizePresetSizes.
                final TypedArray presetArray = autoSizeArray.getResources().obtainTypedArray(resourceId);
                final int length = presetArray.length();
                final int[] presetSizes = new int[length];
                if (length > 0) {
                    for (; presetIndex < length; presetIndex++) {
                        presetSizes[presetIndex] = presetArray.getDimensionPixelSize(presetIndex, -1);
                    }
                    autoSizeHelper.presetSizes = AutoSizeHelper.sanitizePresetSizes(presetSizes);
                    autoSizeHelper.setupPresetSizes();
                }
                presetArray.recycle();
            }
        }
        autoSizeArray.recycle();
        if (autoSizeHelper.supportsAutoSize()) {
            if (autoSizeHelper.autoSizeType == 1) {
                // A uniform type without presets falls back to 12sp minimum, 112sp maximum and
                // step 1 for each bound that was not given (unit 2 is scaled pixels).
                if (!autoSizeHelper.hasPresetSizes) {
                    final DisplayMetrics displayMetrics = helperContext.getResources().getDisplayMetrics();
                    autoSizeHelper.setUniformConfiguration(minSize == -1.0f ? TypedValue.applyDimension(2, 12.0f, displayMetrics) : minSize,
                            maxSize == -1.0f ? TypedValue.applyDimension(2, 112.0f, displayMetrics) : maxSize,
                            granularity == -1.0f ? 1.0f : granularity);
                }
                autoSizeHelper.setupAutoSize();
            }
        } else {
            // Without helper support, the type is forced to 0 so the platform step below is
            // skipped.
            autoSizeHelper.autoSizeType = 0;
        }
        // Pushes the helper's settings to the platform auto-size API, choosing uniform when the
        // view already reports a step granularity and the preset list otherwise; nothing is pushed
        // while the preset list is empty.
        if (PlatformFeatures.autoSizeSupported && autoSizeHelper.autoSizeType != 0) {
            final int[] presetSizes = autoSizeHelper.presetSizes;
            if (presetSizes.length > 0) {
                if (TextViewApi26.getAutoSizeStepGranularity(textView) != -1.0f) {
                    TextViewApi26.setAutoSizeUniform(textView, Math.round(autoSizeHelper.minTextSize), Math.round(autoSizeHelper.maxTextSize), Math.round(autoSizeHelper.stepGranularity), 0);
                } else {
                    TextViewApi26.setAutoSizePresetSizes(textView, presetSizes, 0);
                }
            }
        }
        // Drawable ids come from the view's attributes: 8 left, 13 top, 9 right, 6 bottom, 10
        // start, 7 end; -1 means none.
        final BindingIncludes viewAttributes = new BindingIncludes(context, context.obtainStyledAttributes(attributeSet, autoSizeAttrs));
        final int leftId = viewAttributes.getResourceId(8, -1);
        Drawable leftDrawable;
        if (leftId != -1) {
            leftDrawable = resourceManager.getDrawable(context, leftId);
        } else {
            leftDrawable = null;
        }
        final int topId = viewAttributes.getResourceId(13, -1);
        Drawable topDrawable;
        if (topId != -1) {
            topDrawable = resourceManager.getDrawable(context, topId);
        } else {
            topDrawable = null;
        }
        final int rightId = viewAttributes.getResourceId(9, -1);
        Drawable rightDrawable;
        if (rightId != -1) {
            rightDrawable = resourceManager.getDrawable(context, rightId);
        } else {
            rightDrawable = null;
        }
        final int bottomId = viewAttributes.getResourceId(6, -1);
        Drawable bottomDrawable;
        if (bottomId != -1) {
            bottomDrawable = resourceManager.getDrawable(context, bottomId);
        } else {
            bottomDrawable = null;
        }
        final int startId = viewAttributes.getResourceId(10, -1);
        Drawable startDrawable;
        if (startId != -1) {
            startDrawable = resourceManager.getDrawable(context, startId);
        } else {
            startDrawable = null;
        }
        final int endId = viewAttributes.getResourceId(7, -1);
        Drawable endDrawable;
        if (endId != -1) {
            endDrawable = resourceManager.getDrawable(context, endId);
        } else {
            endDrawable = null;
        }
        // A start or end drawable selects the relative setter, and each side left out keeps its
        // current relative drawable.
        if (startDrawable == null && endDrawable == null) {
            if (leftDrawable != null || topDrawable != null || rightDrawable != null || bottomDrawable != null) {
                final Drawable[] relativeDrawables = TextViewApi17.getCompoundDrawablesRelative(textView);
                final Drawable relativeStart = relativeDrawables[0];
                // Left and right are only applied when no relative start or end drawable is set;
                // otherwise only top and bottom replace entries in the relative set.
                if (relativeStart == null && relativeDrawables[2] == null) {
                    final Drawable[] compoundDrawables = textView.getCompoundDrawables();
                    textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable == null ? compoundDrawables[0] : leftDrawable,
                            topDrawable == null ? compoundDrawables[1] : topDrawable,
                            rightDrawable == null ? compoundDrawables[2] : rightDrawable,
                            bottomDrawable == null ? compoundDrawables[3] : bottomDrawable);
                } else {
                    TextViewApi17.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, relativeStart, topDrawable == null ? relativeDrawables[1] : topDrawable, relativeDrawables[2],
                            bottomDrawable == null ? relativeDrawables[3] : bottomDrawable);
                }
            }
        } else {
            final Drawable[] relativeDrawables = TextViewApi17.getCompoundDrawablesRelative(textView);
            TextViewApi17.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, startDrawable == null ? relativeDrawables[0] : startDrawable, topDrawable == null ? relativeDrawables[1] : topDrawable,
                    endDrawable == null ? relativeDrawables[2] : endDrawable, bottomDrawable == null ? relativeDrawables[3] : bottomDrawable);
        }
        // API 24 and above use the platform setter; older versions tint only views implementing
        // CompoundDrawablesTintable, and any other view is left unchanged.
        if (viewAttributes.hasValue(11)) {
            final ColorStateList tintList = viewAttributes.getColorStateList(11);
            if (Build.VERSION.SDK_INT >= 24) {
                TextViewApi24.setCompoundDrawableTintList(textView, tintList);
            } else if (textView instanceof CompoundDrawablesTintable) {
                ((CompoundDrawablesTintable) textView).setSupportCompoundDrawablesTintList(tintList);
            }
        }
        if (viewAttributes.hasValue(12)) {
            final PorterDuff.Mode tintMode = TintModeParser.parseTintMode(viewAttributes.getInt(12, -1), null);
            if (Build.VERSION.SDK_INT >= 24) {
                TextViewApi24.setCompoundDrawableTintMode(textView, tintMode);
            } else if (textView instanceof CompoundDrawablesTintable) {
                ((CompoundDrawablesTintable) textView).setSupportCompoundDrawablesTintMode(tintMode);
            }
        }
        // Pixel sizes for first baseline, last baseline and line height; -1 means unset.
        final int firstBaseline = viewAttributes.getDimensionPixelSize(15, -1);
        final int lastBaseline = viewAttributes.getDimensionPixelSize(18, -1);
        final int lineHeight = viewAttributes.getDimensionPixelSize(19, -1);
        viewAttributes.recycle();
        if (firstBaseline != -1) {
            BaselineHelper.setFirstBaselineToTopHeight(textView, firstBaseline);
        }
        if (lastBaseline != -1) {
            BaselineHelper.setLastBaselineToBottomHeight(textView, lastBaseline);
        }
        if (lineHeight != -1) {
            // Line height is reached by adding the gap to the font's own line spacing as extra
            // spacing. Example: lineHeight 24 with font metrics 19 adds 5 px; equal values leave
            // the spacing alone.
            HexUtils.checkNonNegative(lineHeight);
            final int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
            if (lineHeight != fontMetricsInt) {
                textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0f);
            }
        }
    }

    /**
     * Runtime counterpart of the appearance step of loadFromAttributes: all caps is applied
     * without the password check, a 0 size is set on any API level, and textStyle is always passed
     * with the typeface.
     */
    public final void applyAppearance(final Context context, final int resId) {
        final BindingIncludes appearance = new BindingIncludes(context, context.obtainStyledAttributes(resId, Styleable.textAppearance));
        if (appearance.hasValue(14)) {
            view.setAllCaps(appearance.getBoolean(14, false));
        }
        if (appearance.hasValue(0) && appearance.getDimensionPixelSize(0, -1) == 0) {
            view.setTextSize(0, 0.0f);
        }
        applyFontFromAttributes(context, appearance);
        if (Build.VERSION.SDK_INT >= 26 && appearance.hasValue(13)) {
            final String variationSettings = appearance.getString(13);
            if (variationSettings != null) {
                TextViewApi26.setFontVariationSettings(view, variationSettings);
            }
        }
        appearance.recycle();
        if (typeface != null) {
            view.setTypeface(typeface, textStyle);
        }
    }

    /**
     * Converts the three values from the given TypedValue unit to pixels, stores them and resizes
     * the text at once only when setupAutoSize reports it is active. Ignored when auto-size is not
     * supported.
     */
    public final void setAutoSizeConfig(final int minSize, final int maxSize, final int granularity, final int unit) {
        final AutoSizeHelper autoSizeHelper = this.autoSizeHelper;
        if (autoSizeHelper.supportsAutoSize()) {
            final DisplayMetrics displayMetrics = autoSizeHelper.context.getResources().getDisplayMetrics();
            autoSizeHelper.setUniformConfiguration(TypedValue.applyDimension(unit, minSize, displayMetrics), TypedValue.applyDimension(unit, maxSize, displayMetrics),
                    TypedValue.applyDimension(unit, granularity, displayMetrics));
            if (autoSizeHelper.setupAutoSize()) {
                autoSizeHelper.autoSizeText();
            }
        }
    }

    /**
     * Unit 0 copies the sizes as pixels; other units are converted and rounded, so 14 in scaled
     * pixels at a scaled density of 2.0 becomes 28. An empty array turns presets off, while sizes
     * that sanitizing rejects throw.
     */
    public final void setAutoSizePresetSizes(final int[] presetSizes, final int unit) {
        final AutoSizeHelper autoSizeHelper = this.autoSizeHelper;
        if (autoSizeHelper.supportsAutoSize()) {
            final int length = presetSizes.length;
            if (length > 0) {
                final int[] converted = new int[length];
                int[] sizes;
                if (unit == 0) {
                    sizes = Arrays.copyOf(presetSizes, length);
                }
                else {
                    final DisplayMetrics displayMetrics = autoSizeHelper.context.getResources().getDisplayMetrics();
                    for (int i = 0; i < length; ++i) {
                        converted[i] = Math.round(TypedValue.applyDimension(unit, (float)presetSizes[i], displayMetrics));
                    }
                    sizes = converted;
                }
                autoSizeHelper.presetSizes = AutoSizeHelper.sanitizePresetSizes(sizes);
                if (!autoSizeHelper.setupPresetSizes()) {
                    throw new IllegalArgumentException("None of the preset sizes is valid: " + Arrays.toString(presetSizes));
                }
            }
            else {
                autoSizeHelper.hasPresetSizes = false;
            }
            if (autoSizeHelper.setupAutoSize()) {
                autoSizeHelper.autoSizeText();
                return;
            }
        }
    }

    /**
     * Type 0 resets the bounds to -1, empties the presets and stops auto-sizing; type 1 applies
     * the defaults of 12sp to 112sp with step 1; any other type throws.
     */
    public final void setAutoSizeTextType(final int type) {
        final AutoSizeHelper autoSizeHelper = this.autoSizeHelper;
        if (autoSizeHelper.supportsAutoSize()) {
            if (type != 0) {
                if (type == 1) {
                    final DisplayMetrics displayMetrics = autoSizeHelper.context.getResources().getDisplayMetrics();
                    autoSizeHelper.setUniformConfiguration(TypedValue.applyDimension(2, 12.0f, displayMetrics), TypedValue.applyDimension(2, 112.0f, displayMetrics), 1.0f);
                    if (autoSizeHelper.setupAutoSize()) {
                        autoSizeHelper.autoSizeText();
                    }
                }
                else {
                    throw new IllegalArgumentException(StringAndHashUtilsKt.concatWithInt("Unknown auto-size text type: ", type));
                }
            }
            else {
                autoSizeHelper.autoSizeType = 0;
                autoSizeHelper.minTextSize = -1.0f;
                autoSizeHelper.maxTextSize = -1.0f;
                autoSizeHelper.stepGranularity = -1.0f;
                autoSizeHelper.presetSizes = new int[0];
                autoSizeHelper.needsAutoSize = false;
            }
        }
    }

    /**
     * Creates the shared state on first use and points all six sides at it, so setting a list
     * keeps an earlier mode and the reverse; drawables change only when
     * applyCompoundDrawablesTints runs.
     */
    public final void setCompoundDrawableTintList(final ColorStateList colorStateList) {
        if (compoundTint == null) {
            compoundTint = new TintState(0);
        }
        final TintState compoundTint = this.compoundTint;
        compoundTint.tintList = colorStateList;
        compoundTint.hasTintList = (colorStateList != null);
        startTint = (endTint = (rightTint = (bottomTint = (topTint = (leftTint = compoundTint)))));
    }

    public final void setCompoundDrawableTintMode(final PorterDuff.Mode mode) {
        if (compoundTint == null) {
            compoundTint = new TintState(0);
        }
        final TintState compoundTint = this.compoundTint;
        compoundTint.tintMode = mode;
        compoundTint.hasTintMode = (mode != null);
        startTint = (endTint = (bottomTint = (rightTint = (topTint = (leftTint = compoundTint)))));
    }

    public final void applyFontFromAttributes(final Context context, final BindingIncludes attributes) {
        // A style absent at index 2 keeps the previous value, so a later call overrides only what
        // it defines.
        textStyle = attributes.getInt(2, textStyle);
        if (Build.VERSION.SDK_INT >= 28) {
            final int weight = attributes.getInt(11, -1);
            fontWeight = weight;
            // With an explicit weight, only the italic bit (2) of the style is kept, since the
            // weight takes the place of bold.
            if (weight != -1) {
                textStyle = (this.textStyle & 0x2);
            }
        }
        // Without a font at index 10 or 12, index 1 selects a generic family: 1 is sans serif, 2
        // serif and 3 monospace; other values leave typeface as it was.
        if (!attributes.hasValue(10) && !attributes.hasValue(12)) {
            if (attributes.hasValue(1)) {
                isFallbackTypeface = false;
                final int typefaceIndex = attributes.getInt(1, 1);
                if (typefaceIndex != 1) {
                    if (typefaceIndex != 2) {
                        if (typefaceIndex != 3) {
                            return;
                        }
                        typeface = Typeface.MONOSPACE;
                    }
                    else {
                        typeface = Typeface.SERIF;
                    }
                }
                else {
                    typeface = Typeface.SANS_SERIF;
                }
            }
            return;
        }
        // Index 12 wins over 10. The old typeface is cleared so that a failed load falls through
        // to the family name.
        typeface = null;
        final int fontIndex = attributes.hasValue(12) ? 12 : 10;
        final int fontWeight = this.fontWeight;
        final int textStyle = this.textStyle;
        if (!context.isRestricted()) {
            // The callback holds the weight, the style and only a weak reference to the view, so
            // it does not keep the view alive.
            final WeakReference weakReference = new WeakReference<>(view);
            try {
                final Typeface font = attributes.getFont(fontIndex, this.textStyle, new FontLoadCallback(this, fontWeight, textStyle, weakReference));
                if (font != null) {
                    // On API 28 and above with a weight, the font is rebuilt from its normal style
                    // with that weight and the italic bit.
                    if (Build.VERSION.SDK_INT >= 28 && this.fontWeight != -1) {
                        typeface = TypefaceApi28.create(Typeface.create(font, 0), this.fontWeight, (this.textStyle & 0x2) != 0x0);
                    }
                    else {
                        typeface = font;
                    }
                }
                // Records whether no font came back from the resource load.
                this.isFallbackTypeface = (typeface == null);
            }
            catch (UnsupportedOperationException | Resources.NotFoundException ex) {
                // The font could not be loaded; the family name below is tried instead.
            }
        }
        if (typeface != null) {
            return;
        }
        // The attribute's string is tried as a family name when no font resource could be loaded.
        final String familyName = attributes.getString(fontIndex);
        if (familyName != null) {
            if (Build.VERSION.SDK_INT >= 28 && this.fontWeight != -1) {
                typeface = TypefaceApi28.create(Typeface.create(familyName, 0), this.fontWeight, (this.textStyle & 0x2) != 0x0);
                return;
            }
            this.typeface = Typeface.create(familyName, this.textStyle);
        }
    }
}
