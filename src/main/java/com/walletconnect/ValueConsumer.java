package com.walletconnect;

/**
 * Takes one untyped value; implementations decide what accepting it means.
 */
public interface ValueConsumer {
    void accept(Object value);
}
