/*
 * Accepts a number only if it maps to a known enum constant.
 */
package com.walletconnect;

import com.google.android.gms.internal.measurement.zzfi$zzk$zza;

public final class KnownCategoryChecker implements NumberVerifier {
    public static final KnownCategoryChecker INSTANCE = new KnownCategoryChecker();

    @Override
    public final boolean accepts(int number) {
        // 1 maps to RADS and 2 to PROVISIONING; every other number maps to null and is rejected.
        return (number != 1 ? number != 2 ? null : zzfi$zzk$zza.PROVISIONING : zzfi$zzk$zza.RADS) != null;
    }
}
