/*
 * Singleton supplier that reads one boolean flag and returns it boxed as an Object.
 */
package com.walletconnect;

import java.util.List;

public final class DarkModeFlagSupplier implements DataSupplier {
    public static final DarkModeFlagSupplier INSTANCE = new DarkModeFlagSupplier();

    @Override
    public final Object getData() {
        List flags = FlagRegistry.flags;
        ((DarkModeFlagsImpl) (DarkModeFlags) DarkModeFlagsHolder.supplier.get()).getClass();
        return ((Boolean) DarkModeFlagsImpl.flag.getValue()).booleanValue();
    }
}
