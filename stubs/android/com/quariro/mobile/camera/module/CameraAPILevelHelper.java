// Stand-in for the quariro OCR SDK (not served): tells which camera features the platform level offers.
package com.quariro.mobile.camera.module;

import android.os.Build;

public class CameraAPILevelHelper {
    public static boolean isSupportAPI28() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
