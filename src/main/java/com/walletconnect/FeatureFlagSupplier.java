/*
 * Returns the Boolean in FlagRuntime.flag as its data after casting and dereferencing the current
 * FlagHolder value, which must be a non-null FlagRuntime.
 */
package com.walletconnect;

import java.util.List;

public final class FeatureFlagSupplier implements DataSupplier {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object getData() {
        List list = FlagRegistry.flags;
        // Null check on the current store
        ((FlagRuntime) (FlagStore) FlagHolder.current.get()).getClass();
        return ((Boolean) FlagRuntime.flag.get()).booleanValue();
    }
}
