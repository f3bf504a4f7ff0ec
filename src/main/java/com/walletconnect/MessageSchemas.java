/*
 * Builds two schema singletons once, when the class loads.
 */
package com.walletconnect;

public abstract class MessageSchemas {
    public static final MessageSchema2 fullSchema;
    public static final MessageSchema2 liteSchema;

    static {
        MessageSchema2 instance;
        // The full variant is loaded by reflection, and any exception leaves fullSchema null, so
        // readers must check it; liteSchema is always created.
        try {
            instance = (MessageSchema2) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception ignored) {
            instance = null;
        }
        fullSchema = instance;
        liteSchema = new MessageSchema2();
    }
}
