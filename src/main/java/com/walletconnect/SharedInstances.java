package com.walletconnect;

/**
 * Both instances are created once at class load and shared by every caller.
 */
public abstract class SharedInstances {
    public static final Serializer defaultSerializer;
    public static final TaskExecutor defaultExecutor;

    static {
        defaultSerializer = new Serializer();

        defaultExecutor = new TaskExecutor(3);
    }

}
