/*
 * Singleton DataSupplier whose getData returns the String read from DefaultFlagSource.flag, after
 * requiring the supplied flag source to be a DefaultFlagSource.
 */
package com.walletconnect;

import java.util.List;

public final class SessionIdProvider implements DataSupplier {
    public static final SessionIdProvider INSTANCE = new SessionIdProvider();

    @Override
    public final Object getData() {
        List flags = FlagDefinitions.all;
        // throws if no flag source has been supplied
        ((DefaultFlagSource) (FlagSource) FlagSourceProvider.supplier.get()).getClass();
        return (String) DefaultFlagSource.flag.read();
    }
}
