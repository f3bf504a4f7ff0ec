// Stand-in for the quariro OCR SDK (not served): prints the library's name and version to the log.
package com.quariro.mobile.data;

import com.quariro.mobile.util.CommonUtils;

public class LibInfo {
    public static final String VERSION = "stand-in";

    public static void printInfo() {
        CommonUtils.log("i", "quariro reader " + VERSION);
    }
}
