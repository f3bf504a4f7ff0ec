// Stand-in for the quariro OCR SDK (not served): a flattened card crop as RGB bytes (3 a pixel).
package com.quariro.izmobilereader;

public class IZMobileReaderResultRgb {
    public byte[] rgbData;
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;
}
