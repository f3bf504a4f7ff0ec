/*
 * Returns the Boolean in SecondFlagRuntime.flag as its data after casting and dereferencing the
 * current FeatureFlags value, which must be a non-null SecondFlagRuntime.
 */
package com.walletconnect;

import java.util.List;

public final class SecondFeatureFlagSupplier implements DataSupplier {
    public static final SecondFeatureFlagSupplier INSTANCE = new SecondFeatureFlagSupplier();

    @Override
    public final Object getData() {
        List list = FlagRegistry.flags;
        // Null check on the current store
        ((SecondFlagRuntime) (SecondFlagStore) FeatureFlags.current.get()).getClass();
        return ((Boolean) SecondFlagRuntime.flag.get()).booleanValue();
    }
}
