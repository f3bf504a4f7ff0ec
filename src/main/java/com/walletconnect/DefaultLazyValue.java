/*
 * Singleton supplier whose getData casts the thread-local store's supplied object to
 * ThreadLocalHolder, then returns that holder's shared flag as a Boolean.
 */
package com.walletconnect;

import java.util.List;

public final class DefaultLazyValue implements DataSupplier {
    public static final DefaultLazyValue INSTANCE = new DefaultLazyValue();

    @Override
    public final Object getData() {
        List values = DefaultValues2.defaults;
        ((ThreadLocalHolder) (FlagSource) ThreadLocalStore.supplier.get()).getClass();
        return ((Boolean) ThreadLocalHolder.flag.get()).booleanValue();
    }
}
