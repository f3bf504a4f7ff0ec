/*
 * Returns FeatureFlagSourceImpl.flag as a boxed Boolean through the shared INSTANCE, after
 * checking the FeatureFlags reference by cast.
 */
package com.walletconnect;

import java.util.List;

public final class FlagSupplier3 implements DataSupplier {

    public static final FlagSupplier3 INSTANCE = new FlagSupplier3();

    @Override
    public final Object getData() {
        List flags = FlagRegistry.flags;
        ((FeatureFlagSourceImpl) (FeatureFlagSource) FeatureFlags.reference.get()).getClass();
        return ((Boolean) FeatureFlagSourceImpl.flag.get()).booleanValue();
    }
}
