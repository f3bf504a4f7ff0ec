/*
 * Static int table sized to the number of zzfp.zzd.zzb constants and filled once when the class
 * loads. Indices 1 to 4 hold their own number, index 0 holds 5, and any further slots stay 0.
 */
package com.walletconnect;

import com.google.android.gms.internal.measurement.zzfp;

public abstract class ValueTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfp$zzd$zzb = new int[zzfp.zzd.zzb.values().length];

    static {
        // Each write has its own try block that catches NoSuchFieldError, so one failed write does
        // not stop the others.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfp$zzd$zzb[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfp$zzd$zzb[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfp$zzd$zzb[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfp$zzd$zzb[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfp$zzd$zzb[0] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
