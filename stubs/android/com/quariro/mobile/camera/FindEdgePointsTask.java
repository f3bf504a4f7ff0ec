// Stand-in for the quariro OCR SDK (not served): finds the card's corners in one NV21 preview frame off the main
// thread; the card counts when it is held close enough to the camera.
package com.quariro.mobile.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Pair;

import com.quariro.izmobilereader.IZMobileleader;

public abstract class FindEdgePointsTask extends AsyncTask<Void, Void, FindEdgeResult> {
    private final IZMobileleader reader;
    private final Point previewSize;
    private final Point overlaySize;
    private final Rect guideRect;
    private final Pair captureThreshold;
    private final byte[] previewMat;
    private final int recogType;

    public FindEdgePointsTask(IZMobileleader reader, Point previewSize, Point overlaySize, Rect guideRect, Pair captureThreshold, byte[] previewMat, int recogType) {
        this.reader = reader;
        this.previewSize = previewSize;
        this.overlaySize = overlaySize;
        this.guideRect = guideRect;
        this.captureThreshold = captureThreshold;
        this.previewMat = previewMat;
        this.recogType = recogType;
    }

    public abstract void onFindEdgeFinish(FindEdgeResult result);

    @Override
    protected FindEdgeResult doInBackground(Void... voids) {
        Point[] points = new Point[4];
        if (reader == null || previewMat == null) return new FindEdgeResult(false, null, null);
        int ret = reader.findEdgePoints(IZMobileleader.FORMAT_NV21, previewMat, previewMat.length, previewSize.x, previewSize.y,
                new Rect(0, 0, previewSize.x, previewSize.y), new Rect(), new Rect(), points);
        if (ret != 0) return new FindEdgeResult(false, null, null);
        Point[] onOverlay = new Point[4];
        boolean scalable = overlaySize.x > 0 && overlaySize.y > 0;
        for (int i = 0; i < 4; i++) {
            onOverlay[i] = scalable
                    ? new Point(points[i].x * overlaySize.x / previewSize.x, points[i].y * overlaySize.y / previewSize.y)
                    : new Point(points[i]);
        }
        return new FindEdgeResult(closeEnough(points), points, onOverlay);
    }

    /** The card must be held close enough: its box covers at least a quarter of the frame. */
    private boolean closeEnough(Point[] p) {
        long area = (long) (p[2].x - p[0].x) * (p[2].y - p[0].y);
        return area * 4 >= (long) previewSize.x * previewSize.y;
    }

    @Override
    protected void onPostExecute(FindEdgeResult result) {
        onFindEdgeFinish(result);
    }
}
