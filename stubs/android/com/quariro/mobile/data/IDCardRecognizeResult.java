// Stand-in for the quariro OCR SDK (not served): the fields read from a resident card (10) or driver licence (11) and their boxes on the result image.
package com.quariro.mobile.data;

import android.graphics.Rect;

import com.quariro.izmobilereader.CopyCheckResult;
import com.quariro.izmobilereader.IZMobileReaderResult;

public class IDCardRecognizeResult implements ResultOCRInterface {
    private String name, rrn, issueDate, licenseNumber, securitySerial, address;
    private Rect nameRect, rrnRect, dateRect, licenseNumberRect, securitySerialRect, photoFaceRect, addressRect;
    private CopyCheckResult copyCheckResult = CopyCheckResult.MICCFAIL;
    public float copyCheckTime;

    void set(IZMobileReaderResult irr) {
        name = irr.name;
        rrn = irr.rrn;
        issueDate = irr.issueDate;
        licenseNumber = irr.licenseNumber;
        securitySerial = irr.securitySerial;
        address = irr.address;
        nameRect = copy(irr.nameRect);
        rrnRect = copy(irr.rrnRect);
        dateRect = copy(irr.dateRect);
        licenseNumberRect = copy(irr.licenseNumberRect);
        securitySerialRect = copy(irr.securitySerialRect);
        photoFaceRect = copy(irr.photoFaceRect);
        addressRect = copy(irr.addressRect);
    }

    private static Rect copy(Rect rect) {
        return rect == null ? new Rect() : new Rect(rect);
    }

    public String getName() { return name; }
    public String getRrn() { return rrn; }
    public String getIssueDate() { return issueDate; }
    public String getLicenseNumber() { return licenseNumber; }
    public String getSecuritySerial() { return securitySerial; }
    public String getAddress() { return address; }
    public Rect getNameRect() { return nameRect; }
    public Rect getRrnRect() { return rrnRect; }
    public Rect getDateRect() { return dateRect; }
    public Rect getLicenseNumberRect() { return licenseNumberRect; }
    public Rect getSecuritySerialRect() { return securitySerialRect; }
    public Rect getPhotoFaceRect() { return photoFaceRect; }
    public Rect getAddressRect() { return addressRect; }
    public CopyCheckResult getCopyCheckResult() { return copyCheckResult; }
    public void setCopyCheckResult(CopyCheckResult result) { this.copyCheckResult = result; }
}
