/*
 * Singleton supplier whose getData returns the current value of FlagsImpl.flag as a Boolean.
 */
package com.walletconnect;

import java.util.List;

public final class DebugFlagSupplier implements DataSupplier {

    public static final DebugFlagSupplier INSTANCE = new DebugFlagSupplier();

    @Override
    public final Object getData() {
        List list = DefaultValues2.entries;
        Flags flags = (Flags) FlagHolder.supplier.get();
        FlagsImpl flagsImpl = (FlagsImpl) flags;
        return Boolean.valueOf(((Boolean) FlagsImpl.flag.value()).booleanValue());
    }
}
