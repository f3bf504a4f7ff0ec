/*
 * Supplies the current value of FlagsImpl.stringFlag through one shared INSTANCE.
 */
package com.walletconnect;

import java.util.List;

public final class StringSupplier implements DataSupplier {
    public static final StringSupplier INSTANCE = new StringSupplier();

    @Override // com.walletconnect.DataSupplier
    public final Object getData() {
        List flags = FlagRegistry.flags;
        ((FlagsImpl) (FlagsProvider) FlagsHolder.supplier.get()).getClass();
        // The flag's value is cast to String, so a value of any other type throws
        // ClassCastException here.
        return (String) FlagsImpl.stringFlag.get();
    }
}
