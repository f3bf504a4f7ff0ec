// Stand-in for the quariro OCR SDK (not served): the view over the camera preview with the card guide frame; it
// remembers whether the card's edges were found and where.
package com.quariro.mobile.view.overlay;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class CameraOverlayView extends View {
    private boolean edgeFound;
    private Point[] edgePoints;

    public CameraOverlayView(Context context) {
        super(context);
    }

    /** The guide frame: an ID-1 card shape (86 x 54) centred, 90% of the view's width. */
    public Rect getGuideRect() {
        int width = getWidth(), height = getHeight();
        int guideWidth = width * 9 / 10;
        int guideHeight = guideWidth * 54 / 86;
        int left = (width - guideWidth) / 2, top = (height - guideHeight) / 2;
        return new Rect(left, top, left + guideWidth, top + guideHeight);
    }

    public void foundEdgeCallBack(boolean found, Point[] points) {
        edgeFound = found;
        edgePoints = points;
        invalidate();
    }

    public boolean isEdgeFound() {
        return edgeFound;
    }

    public Point[] getEdgePoints() {
        return edgePoints;
    }
}
