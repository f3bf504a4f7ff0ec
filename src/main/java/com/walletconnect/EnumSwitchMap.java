/*
 * Holds two static lookup tables, one for each measurement enum, that turn an enum ordinal into a
 * small case number for switch statements. Each entry is written in its own try block that ignores
 * NoSuchFieldError. Any ordinal that is not written keeps 0.
 */
package com.walletconnect;

import com.google.android.gms.internal.measurement.zzfc$zza$zze;
import com.google.android.gms.internal.measurement.zzs;

public abstract class EnumSwitchMap {
    /**
     * Sized to the enum's constant count. Ordinals 1 to 4 map to 1 to 4, and ordinal 0 stays 0.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze = new int[zzfc$zza$zze.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzs;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze[4] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0, 1, 4 and 3 map to 1, 2, 3 and 4. Ordinal 2 and any ordinal beyond 4 stay 0.
        $SwitchMap$com$google$android$gms$internal$measurement$zzs = new int[zzs.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
