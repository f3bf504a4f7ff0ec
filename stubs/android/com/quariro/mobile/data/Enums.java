// Stand-in for the quariro OCR SDK (not served): the masking choices for ID cards (ML) and foreigner cards (MFMO).
package com.quariro.mobile.data;

public class Enums {
    public enum MLMaskingOption {
        MLMO_ADDRESS, MLMO_LICENSENUM, MLMO_SERIALNUM, MLMO_ISSUEDATE, MLMO_PHOTO, MLMO_RRN, MLMO_NAME
    }

    public enum MFMOMaskingOption {
        MFMO_BARCODE, MFMO_FRN, MFMO_ISSUEDATE, MFMO_KRNAME, MFMO_NAME, MFMO_NATION, MFMO_PHOTO,
        MFMO_QUALIFICATION, MFMO_SERIALNUM
    }
}
