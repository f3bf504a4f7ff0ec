/*
 * Error for an event not authorized on a chain; INSTANCE is one shared, preallocated object with a
 * fixed message.
 */
package com.walletconnect;

public final class UnauthorizedChainEvent extends BaseException {
    public static final UnauthorizedChainEvent INSTANCE = new UnauthorizedChainEvent("Unauthorized event is not authorized for given chain");

    public UnauthorizedChainEvent(Object message) {
        super(message);
    }
}
