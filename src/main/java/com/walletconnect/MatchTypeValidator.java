/*
 * Shared, stateless verifier that accepts a number only if it resolves to a constant of the
 * imported match-type enum. Numbers 0 through 6 are accepted, while negatives and 7 or more fall
 * to the default and are rejected.
 */
package com.walletconnect;

import com.google.android.gms.internal.measurement.zzew$zzf$zza;

public final class MatchTypeValidator implements EnumNumberVerifier {
    public static final MatchTypeValidator INSTANCE = new MatchTypeValidator();

    // Accepts only numbers that map to a known match type.
    @Override
    public final boolean isKnownNumber(int number) {
        zzew$zzf$zza matchType;
        switch (number) {
            case 0:
                matchType = zzew$zzf$zza.UNKNOWN_MATCH_TYPE;
                break;
            case 1:
                matchType = zzew$zzf$zza.REGEXP;
                break;
            case 2:
                matchType = zzew$zzf$zza.BEGINS_WITH;
                break;
            case 3:
                matchType = zzew$zzf$zza.ENDS_WITH;
                break;
            case 4:
                matchType = zzew$zzf$zza.PARTIAL;
                break;
            case 5:
                matchType = zzew$zzf$zza.EXACT;
                break;
            case 6:
                matchType = zzew$zzf$zza.IN_LIST;
                break;
            default:
                // For example, 7 leaves matchType null, so the method returns false.
                matchType = null;
                break;
        }
        return matchType != null;
    }
}
