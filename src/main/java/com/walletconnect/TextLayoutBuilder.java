/*
 * Collects StaticLayout settings in public fields that get their defaults from the constructor,
 * and build turns them into a StaticLayout through StaticLayout.Builder. build also normalizes
 * text, end and alignment in place, so those changes persist if it is called again.
 */
package com.walletconnect;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public CharSequence text;
    public final int width;
    public final TextPaint paint;
    public int end;
    public Layout.Alignment alignment;

    public int maxLines;

    public TextUtils.TruncateAt ellipsize;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    public boolean rtl;

    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // Reads text.length(), so the constructor needs non-null text, even though build later
        // replaces a null text with an empty string.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0F;
        this.spacingMult = 1.0F;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }

        // Negative widths become 0 before ellipsizing and layout.
        int width = Math.max(0, this.width);
        CharSequence text = this.text;
        // Single-line text is shortened to fit the width before layout, using the ellipsize mode.
        if (this.maxLines == 1) {
            text = TextUtils.ellipsize(text, this.paint, width, this.ellipsize);
        }

        // Clamped after ellipsizing because ellipsizing can shorten the text: a 10-character text
        // cut to 6 takes end from 10 to 6.
        this.end = Math.min(text.length(), this.end);
        // Right-to-left single lines are aligned to the opposite side.
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, this.end, this.paint, width);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        TextDirectionHeuristic direction = this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        builder.setTextDirection(direction);
        TextUtils.TruncateAt ellipsize = this.ellipsize;
        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }

        builder.setMaxLines(this.maxLines);
        float spacingAdd = this.spacingAdd;
        float spacingMult = this.spacingMult;
        if (spacingAdd != 0.0F || spacingMult != 1.0F) {
            builder.setLineSpacing(spacingAdd, spacingMult);
        }

        // Hyphenation is set only for multi-line layouts, which includes the default maxLines of
        // Integer.MAX_VALUE.
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }

        return builder.build();
    }
}
