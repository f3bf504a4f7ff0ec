// Stand-in for the quariro OCR SDK (not served): a passport result; this reader reads no passports, so its boxes stay null.
package com.quariro.mobile.data;

import android.graphics.Rect;

public class PassportRecognizeResult implements ResultOCRInterface {
    public Rect getPassportPhotoRect() { return null; }
    public Rect getKrPersonalNumberRect() { return null; }
    public Rect getMrz1stRowRect() { return null; }
    public Rect getMrz2ndRowRect() { return null; }
}
