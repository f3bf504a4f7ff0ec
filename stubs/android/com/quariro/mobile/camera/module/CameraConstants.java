// Stand-in for the quariro OCR SDK (not served): camera settings shared by the capture classes.
package com.quariro.mobile.camera.module;

public class CameraConstants {
    public static boolean DEBUGABLE = false;

    public enum MLCameraMode {
        PORTRAIT, LANDSCAPE
    }
}
