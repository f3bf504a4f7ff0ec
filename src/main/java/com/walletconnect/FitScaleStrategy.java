/*
 * Scale strategy that derives a factor from preview and image sizes and reports the frame as the
 * full real preview size.
 */
package com.walletconnect;

import android.graphics.Rect;

public final class FitScaleStrategy extends ScaleStrategy {
    @Override
    public final float scale(Size previewSize, Size imageSize) {
        // A preview with zero or negative width or height yields 0 instead of a scale.
        if (!(previewSize.width <= 0 || previewSize.height <= 0)) {
            float scaleX = (((float) previewSize.width) * 1.0f) / ((float) imageSize.width);
            // Each axis ratio is folded to be at least 1; e.g. preview width 540 over image width
            // 1080 gives 0.5, which becomes 2.
            if (scaleX < 1.0f) {
                scaleX = 1.0f / scaleX;
            }
            float scaleY = (((float) previewSize.height) * 1.0f) / ((float) imageSize.height);
            if (scaleY < 1.0f) {
                scaleY = 1.0f / scaleY;
            }
            scaleX = 1.0f / scaleX / scaleY;
            scaleY = (float) imageSize.width;
            scaleY = (1.0f * scaleY) / ((float) imageSize.height);
            float scaleD = ((float) previewSize.width) / ((float) previewSize.height);
            scaleD = scaleD / scaleY;
            if (scaleD < 1.0f) {
                scaleD = 1.0f / scaleD;
            }
            return 1.0f / scaleD / scaleD / scaleD * scaleX;
        }
        return 0.0f;
    }

    @Override
    public final Rect getFrame(Size rawSize, Size realPreviewSize) {
        // The frame ignores the raw size and starts at the origin.
        return new Rect(0, 0, realPreviewSize.width, realPreviewSize.height);
    }
}
