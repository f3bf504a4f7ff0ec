/*
 * Shared DataSupplier whose getData returns the boolean held by the static FlagsImpl.enabledFlag,
 * boxed as an Object.
 */
package com.walletconnect;

import java.util.List;

public final class BooleanFlagProvider implements DataSupplier {

    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    @Override
    public final Object getData() {
        List list = ListHolder.items;
        ((FlagsImpl) (Flags) FlagsHolder.supplier.get()).getClass();
        return ((Boolean) FlagsImpl.enabledFlag.getValue()).booleanValue();
    }
}
