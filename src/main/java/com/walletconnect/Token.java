/*
 * Holds a scheduler provider, a name and a replaceable subscription, with a shared default-timeout
 * instance obtained once at class load.
 */
package com.walletconnect;

public final class Token {
    public static final Lazy2 DEFAULT_TIMEOUT;
    public Subscription2 subscription;
    public final String name;
    public final Provider2 scheduler;

    static {
        DEFAULT_TIMEOUT = Lazy2.getInstance();
    }

    public Token(Provider2 scheduler, String name) {
        this.name = name;
        this.scheduler = scheduler;
    }
}
