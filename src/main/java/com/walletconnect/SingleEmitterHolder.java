/*
 * Keeps one RxJava SingleEmitter in a final field for later use.
 */
package com.walletconnect;

import io.reactivex.SingleEmitter;

public final class SingleEmitterHolder {
    public final SingleEmitter emitter;

    public SingleEmitterHolder(SingleEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }
}
