/*
 * Supplies, through the shared INSTANCE, an int taken from ConfigProviderImpl's long-valued
 * setting.
 */
package com.walletconnect;

import java.util.List;

public final class ValueSupplier implements DataSupplier {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object getData() {
        List values = DefaultValues2.values;
        ((ConfigProviderImpl) (ConfigProvider) ConfigProviderHolder.supplier.get()).getClass();
        // The int cast keeps only the low 32 bits: 4294967297 becomes 1.
        return (int) ((Long) ConfigProviderImpl.longSetting.getValue()).longValue();
    }
}
