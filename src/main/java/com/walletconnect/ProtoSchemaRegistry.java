/*
 * At class load, fullSchema is built by reflection from the named class, or set to null if the
 * lookup, construction or cast throws; liteSchema is always a new NoOpHolder.
 */
package com.walletconnect;

public abstract class ProtoSchemaRegistry {
    public static final NoOpHolder fullSchema;
    public static final NoOpHolder liteSchema;

    static {
        NoOpHolder noOpHolder;
        try {
            noOpHolder = (NoOpHolder) Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull")
                .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            noOpHolder = null;
        }
        fullSchema = noOpHolder;
        liteSchema = new NoOpHolder();
    }
}
