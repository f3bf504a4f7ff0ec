package com.callaria.app.util;

import com.callaria.app.data.model.RemoteConfig;
import com.walletconnect.c0;
import com.walletconnect.ec1;
import com.walletconnect.h2;
import com.walletconnect.mi;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public abstract class RemoteConfigLoader {
    public static final int initialState;

    // Requests the remote config once, when this class is initialized.
    static {
        // initialState is assigned here rather than at its declaration, so it is not a
        // compile-time constant. Reading it therefore triggers this block, and with it the
        // request.
        initialState = 0;
        h2.C("init");
        CompositeDisposable disposable = new CompositeDisposable();
        Single<RemoteConfig> single = c0.g(ec1.U(mi.g().getRemote())).doFinally(disposable::clear);
        RemoteConfigOnData onSuccess = new RemoteConfigOnData();
        // The subscription is held in the same composite that was handed to the doFinally action.
        disposable.add(single.subscribe(onSuccess::invoke, RemoteConfigErrorLogger.INSTANCE::invoke));
    }
}
