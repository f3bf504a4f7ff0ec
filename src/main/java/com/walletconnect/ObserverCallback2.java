/*
 * Declares four callbacks: subscription, next item, error and completion.
 */
package com.walletconnect;

public interface ObserverCallback2 {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Subscription subscription);
}
