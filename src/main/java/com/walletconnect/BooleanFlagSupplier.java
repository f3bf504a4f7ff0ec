/*
 * Returns, as DataSupplier data, the boxed value of the shared FlagSetImpl.enabledFlag, but only
 * after the holder's current flag set has been fetched and cast to FlagSetImpl.
 */
package com.walletconnect;

import java.util.List;

public final class BooleanFlagSupplier implements DataSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object getData() {
        List list = FlagRegistry.flags;
        // fails if no flag set is available
        ((FlagSetImpl) (FlagSet) FlagSetHolder.supplier.get()).getClass();
        return ((Boolean) FlagSetImpl.enabledFlag.get()).booleanValue();
    }
}
