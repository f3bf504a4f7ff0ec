package com.walletconnect;

/**
 * Abstract schema lifecycle hooks, each given a c82 connection: create or drop tables, react on
 * open, and migrate between version numbers upward or downward.
 */
public abstract class SchemaCallback {
    public abstract void createTables(c82 connection);

    public abstract void dropTables(c82 connection);

    public abstract void onDowngrade(c82 connection, int oldVersion, int newVersion);

    public abstract void onOpen(c82 connection);

    public abstract void onUpgrade(c82 connection, int oldVersion, int newVersion);
}
