/*
 * Singleton supplier that reads one boolean switch flag and returns it boxed as an Object.
 */
package com.walletconnect;

import java.util.List;

public final class SwitchFlagSupplier implements DataSupplier {
    public static final SwitchFlagSupplier INSTANCE = new SwitchFlagSupplier();

    @Override
    public final Object getData() {
        List flags = FlagRegistry.flags;
        ((SwitchFlagsImpl) (SwitchFlags) SwitchFlagsHolder.supplier.get()).getClass();
        return ((Boolean) SwitchFlagsImpl.flag.getValue()).booleanValue();
    }
}
