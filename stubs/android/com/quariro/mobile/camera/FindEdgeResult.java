// Stand-in for the quariro OCR SDK (not served): the card corners found in one preview frame, in frame and overlay coordinates.
package com.quariro.mobile.camera;

import android.graphics.Point;

public class FindEdgeResult {
    private final boolean success;
    private final Point[] edgePoints;
    private final Point[] edgePointsOnOverlayView;

    public FindEdgeResult(boolean success, Point[] edgePoints, Point[] edgePointsOnOverlayView) {
        this.success = success;
        this.edgePoints = edgePoints;
        this.edgePointsOnOverlayView = edgePointsOnOverlayView;
    }

    public boolean isSuccess() { return success; }
    public Point[] getEdgePoints() { return edgePoints; }
    public Point[] getEdgePointsOnOverlayView() { return edgePointsOnOverlayView; }
}
