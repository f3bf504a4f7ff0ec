/*
 * Shares one INSTANCE whose get returns the value from a supplier built around a ProviderSupplier,
 * cast to Product.
 */
package com.walletconnect;

public final class SingletonSupplier implements ValueProvider {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final ValueProvider supplier = com.google.common.base.a.h(new ProviderSupplier());

    @Override // com.walletconnect.ValueProvider
    public final Object get() {
        return (Product) this.supplier.get();
    }
}
