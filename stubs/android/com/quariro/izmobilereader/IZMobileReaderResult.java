// Stand-in for the quariro OCR SDK (not served): what the reader read from a card: the fields, their boxes and the upright card image (BMP bytes).
package com.quariro.izmobilereader;

import android.graphics.Rect;

public class IZMobileReaderResult {
    /** 10 resident registration card, 11 driver licence. */
    public int docType;
    public String name;
    public String rrn;
    public String issueDate;
    public String licenseNumber;
    public String securitySerial;
    public String address;

    public Rect nameRect;
    public Rect rrnRect;
    public Rect dateRect;
    public Rect licenseNumberRect;
    public Rect securitySerialRect;
    public Rect photoFaceRect;
    public Rect addressRect;

    public byte[] rgbData;
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;
    public Rect guideRect;
    public Rect screenRect;

    public void clear() {
        docType = 0;
        name = rrn = issueDate = licenseNumber = securitySerial = address = null;
        nameRect = rrnRect = dateRect = licenseNumberRect = securitySerialRect = photoFaceRect = addressRect = null;
        rgbData = null;
        rgbDataLen = rgbWidth = rgbHeight = 0;
        guideRect = screenRect = null;
    }

    @Override
    public String toString() {
        return "{docType:" + docType + ", name:" + name + ", licenseNumber:" + licenseNumber
                + ", image:" + rgbWidth + "x" + rgbHeight + "}";
    }
}
