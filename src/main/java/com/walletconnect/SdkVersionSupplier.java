/*
 * Returns the SDK version as an int. It first reads FlagRegistry.allFlags and fetches the
 * ConfigFlags supplier, then narrows the Long held in ConfigFlagsImpl.sdkVersion, keeping only its
 * low 32 bits.
 */
package com.walletconnect;

import java.util.List;

public final class SdkVersionSupplier implements DataSupplier {
    public static final SdkVersionSupplier INSTANCE = new SdkVersionSupplier();

    @Override
    public final Object getData() {
        // Reading the field triggers the registry's class initialization
        List allFlags = FlagRegistry.allFlags;
        ((ConfigFlagsImpl) (ConfigFlags) ConfigFlagsHolder.supplier.get()).getClass();
        return (int) ((Long) ConfigFlagsImpl.sdkVersion.get()).longValue();
    }
}
