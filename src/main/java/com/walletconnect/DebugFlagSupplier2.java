/*
 * A singleton FlagProvider that returns the static debug flag as a boxed Boolean.
 */
package com.walletconnect;

public final class DebugFlagSupplier2 implements FlagProvider {
    public static final DebugFlagSupplier2 INSTANCE = new DebugFlagSupplier2();

    @Override
    public final Object getData() {
        ((DebugFlagsImpl) DebugFlags.supplier.get()).getClass();
        // The getClass call above only null-checks the supplier's instance; the flag itself is
        // read from a static field.
        return ((Boolean) DebugFlagsImpl.flag.get()).booleanValue();
    }
}
