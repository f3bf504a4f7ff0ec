// Stand-in for the quariro OCR SDK (not served): a foreigner card result; this reader reads no foreigner cards, so its boxes stay empty.
package com.quariro.mobile.data;

import android.graphics.Rect;

public class EtcIdCardRecognizeResult implements ResultOCRInterface {
    private final Rect empty = new Rect();

    public Rect getRrnRect() { return empty; }
    public Rect getDateRect() { return empty; }
    public Rect getNameRect() { return empty; }
    public Rect getKrNameRect() { return empty; }
    public Rect getNationRect() { return empty; }
    public Rect getQrRect() { return empty; }
    public Rect getQualificationRect() { return empty; }
    public Rect getSerialRect() { return empty; }
}
