/*
 * Forwards TextView layout settings: isHorizontallyScrollable reads the view's flag, and
 * applyTextDirection copies its text-direction heuristic onto a StaticLayout.Builder.
 */
package com.walletconnect;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutHelper extends TextLayoutApi {
    @Override
    public boolean isHorizontallyScrollable(TextView view) {
        return view.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
        builder.setTextDirection(view.getTextDirectionHeuristic());
    }
}
