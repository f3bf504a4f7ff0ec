// Stand-in for the quariro OCR SDK (not served): the copy-check verdict (1 real card, 2 copy).
package com.quariro.izmobilereader;

public class IZMobileReaderResultCopyCheck {
    public int copyCheck;
}
