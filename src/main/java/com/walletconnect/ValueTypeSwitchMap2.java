/*
 * A table from zzjk constant ordinals to the case numbers 1 to 3 used when switching over that
 * enum. Slots left unset stay 0. Each assignment sits in its own try, so a constant missing at run
 * time leaves only its own slot at 0.
 */
package com.walletconnect;

import com.google.android.gms.internal.measurement.zzjk;

public abstract class ValueTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzjk = new int[zzjk.values().length];

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzjk[zzjk.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzjk[zzjk.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // VOID is looked up first, so if that constant is missing, the assignment below is
            // skipped.
            zzjk voidType = zzjk.VOID;
            $SwitchMap$com$google$android$gms$internal$measurement$zzjk[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
