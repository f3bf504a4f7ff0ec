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

    static {
        // initialState is assigned here rather than at its declaration, so it is not a
        // compile-time constant.
        initialState = 0;
    }

    // Requests the remote config; FApplication does so at each start of the app.
    public static void load() {
        h2.C("init");
        CompositeDisposable disposable = new CompositeDisposable();
        Single<RemoteConfig> single = c0.g(ec1.U(mi.g().getRemote())).doFinally(disposable::clear);
        RemoteConfigOnData onSuccess = new RemoteConfigOnData();
        // The subscription is held in the same composite that was handed to the doFinally action.
        disposable.add(single.subscribe(onSuccess::invoke, RemoteConfigErrorLogger.INSTANCE::invoke));
    }
}
