/*
 * Returns the boolean held in DefaultFlagSource.ENABLED as its data; the cast fails fast if the
 * provider supplies a different source type.
 */
package com.walletconnect;

import java.util.List;

public final class FlagSupplier implements DataSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object getData() {
        List flags = FlagRegistry.flags;
        ((DefaultFlagSource) (FlagSource) FlagSourceProvider.SUPPLIER.get()).getClass();
        return ((Boolean) DefaultFlagSource.ENABLED.getValue()).booleanValue();
    }
}
