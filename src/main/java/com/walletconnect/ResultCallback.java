package com.walletconnect;

/**
 * Each callback receives the OrderTab that the result belongs to.
 */
public interface ResultCallback {
    void onComplete(OrderTab plcae_order);

    void onError(OrderTab plcae_order);

    void onLoaded(OrderTab plcae_order);
}
