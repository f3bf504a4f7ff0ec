/*
 * Each call wraps the provider's database in a new DatabaseHandle; provider must be set
 * beforehand.
 */
package com.walletconnect;

import java.util.concurrent.Callable;

public final class DatabaseCallable implements Callable {
    public MeasurementStore provider;

    @Override
    public final Object call() {
        return new DatabaseHandle(this.provider.database);
    }
}
