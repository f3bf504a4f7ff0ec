// Stand-in for the quariro OCR SDK (not served): one area to mask and how many characters of it.
package com.quariro.mobile.data;

public class MaskingOption {
    private final Enums.MLMaskingOption mlMaskingOption;
    private final Enums.MFMOMaskingOption mfmoMaskingOption;
    private final int length;

    public MaskingOption(Enums.MLMaskingOption option, int length) {
        this.mlMaskingOption = option;
        this.mfmoMaskingOption = null;
        this.length = length;
    }

    public MaskingOption(Enums.MFMOMaskingOption option, int length) {
        this.mlMaskingOption = null;
        this.mfmoMaskingOption = option;
        this.length = length;
    }

    public Enums.MLMaskingOption getMlMaskingOption() { return mlMaskingOption; }
    public Enums.MFMOMaskingOption getMfmoMaskingOption() { return mfmoMaskingOption; }
    public int getLength() { return length; }
}
