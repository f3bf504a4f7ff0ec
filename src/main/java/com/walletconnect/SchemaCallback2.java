/*
 * Contract for creating a database schema and migrating it between versions.
 */
package com.walletconnect;

public interface SchemaCallback2 {
    void create(SqlDriver sqlDriver);

    int getVersion();

    void migrate(SqlDriver sqlDriver, int oldVersion, int newVersion);
}
