/*
 * Static one-line wrappers that forward to Android's package-signing and version methods on
 * SigningInfo, PackageInfo and PackageManager, with no checks or conversions of their own.
 */
package com.walletconnect;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public abstract class SigningInfoCompat {
  public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
    return signingInfo.getApkContentsSigners();
  }
  
  public static long getLongVersionCode(PackageInfo packageInfo) {
    return packageInfo.getLongVersionCode();
  }
  
  public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
    return signingInfo.getSigningCertificateHistory();
  }
  
  public static boolean hasMultipleSigners(SigningInfo signingInfo) {
    return signingInfo.hasMultipleSigners();
  }
  
  /**
   * type gives the certificate's form, one of PackageManager's CERT_INPUT_RAW_X509 or
   * CERT_INPUT_SHA256 constants.
   */
  public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
    return packageManager.hasSigningCertificate(packageName, certificate, type);
  }
}
