// Stand-in for the quariro OCR SDK (not served): a recognition result of one document kind.
package com.quariro.mobile.data;

public interface ResultOCRInterface {
}
