/*
 * Wraps a font callback: when a font arrives, the applier first sets it on the stored context and
 * text paint, and only then forwards it to the delegate. A failure is passed straight to the
 * delegate.
 */
package com.walletconnect;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends Logger2 {
    public final Context context;
    public final Logger2 delegate;
    public final TextPaint textPaint;
    public final TypefaceApplier applier;

    public FontCallbackWrapper(TypefaceApplier typefaceApplier, Context context, TextPaint textPaint, Logger2 logger2) {
        this.applier = typefaceApplier;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = logger2;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        // The typeface is applied before the delegate is told, so the delegate sees the paint
        // already updated.
        this.applier.applyTypeface(this.context, this.textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
