// Stand-in for the quariro OCR SDK (not served): the reader's settings, one shared instance.
package com.quariro.mobile.data;

public class MIDReaderProfile {
    public static final int ENC_MODE_AES256 = 2;
    private static final MIDReaderProfile INSTANCE = new MIDReaderProfile();

    public static MIDReaderProfile getInstance() {
        return INSTANCE;
    }

    public boolean DEBUGABLE = false;
    public boolean SAVE_IMAGE = false;
    public boolean SAVE_IMAGE_MODE = false;
    public boolean NEED_ENC_IMAGE_DATA = false;
    public boolean NEED_ENC_TEXT_DATA = false;
    public boolean SET_USE_MANUAL_CROP = false;
    public boolean SET_USER_SCREEN_PORTRAIT = false;
    public String ENC_FILE_NAME = "";
    public int ENCRYPT_MODE_TYPE = ENC_MODE_AES256;
    public boolean NO_RRN = false;
    public boolean CHECK_VALIDATION = false;
    public int PASS_FRAMES_PER_USE = 2;
    public boolean FIND_EDGE_ON_PREVIEW = true;
    public int OCR_SUITABLE_SENSITIVITY = 0;
    public int ISGRAY_CHECK_PIXEL_SPACING = 20;
    public int ISGRAY_DETERMINE_RATIO = 90;
    public boolean SERIAL_NUMBER_MASKING = false;
    public boolean USE_DEEP_LEARNING_AUTO_CROP = false;
    public String CRM_FILE_NAME = "quariro.crm";
    public boolean SET_USE_BEEP_SOUND = false;
    public boolean ALLOW_TO_RECOG_DIFFER_ORIENTATION = false;
    public int IMAGE_ROTATE_DEGREE = 0;
    public int ORIGIN_IMAGE_CROP_THRESHOLD = 0;
    public boolean FIND_EDGE_WITH_GUIDE_RECT = false;
    public boolean CAPTURE_GUIDE_ONLY = false;
    public int OCR_PAGEUTIL_MAX_CAND_REGION = 5;
    /** Short side over long side of an ID-1 card is 54 / 85.6 = 0.63. */
    public float MIN_ASPECT_RATIO = 0.55f;
    public float MAX_ASPECT_RATIO = 0.72f;
    public int COMPRESSION_QUALITY_FOR_RECOG_RESULT_IMAGE = 90;
    public boolean ENLARGE_MASKING = false;
    public boolean HAS_LICENSE_NUMBER_KR = false;
}
