// Stand-in for the quariro OCR SDK (not served): a string as an MFC archive stores it (a length byte, or 0xFF and a short length, then the bytes).
package com.quariro.mobile.tag;

public class MFCString {
    private final String text;
    private final int binaryLength;

    public MFCString(String text, int binaryLength) {
        this.text = text;
        this.binaryLength = binaryLength;
    }

    public String getText() {
        return text;
    }

    public int getBinaryLength() {
        return binaryLength;
    }
}
