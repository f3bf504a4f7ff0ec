/*
 * Supplies one boolean feature flag: getData casts the supplier's current flags object to
 * FeatureFlagsImpl and returns the unboxed value of its static flag.
 */
package com.walletconnect;

import java.util.List;

public final class FeatureFlagSupplier2 implements DataSupplier {
    public static final FeatureFlagSupplier2 INSTANCE = new FeatureFlagSupplier2();

    @Override
    public final Object getData() {
        List ephemeralTraceFlags = FlagRegistry.flags;
        ((FeatureFlagsImpl) (FeatureFlags) FeatureFlagProvider.supplier.get()).getClass();
        return ((Boolean) FeatureFlagsImpl.flag.get()).booleanValue();
    }
}
