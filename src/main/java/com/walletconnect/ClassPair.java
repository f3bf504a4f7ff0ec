/*
 * Immutable pairing of a message class with a schema class, which the constructor always sets to
 * AppContextHolder.
 */
package com.walletconnect;

public final class ClassPair<T> {
    public final Class<T> messageType;
    public final Class<? extends AppContextHolder> schemaType;

    public ClassPair(Class<T> messageType) {
        this.messageType = messageType;
        this.schemaType = AppContextHolder.class;
    }
}
