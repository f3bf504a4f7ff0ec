package com.callaria.app.util;

import com.callaria.app.data.model.RemoteConfig;
import com.walletconnect.ServerReplies;
import com.walletconnect.RxSchedulers;
import com.walletconnect.AppLog;
import com.walletconnect.ApiServices;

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
        AppLog.info("init");
        CompositeDisposable disposable = new CompositeDisposable();
        Single<RemoteConfig> single = ServerReplies.unwrap(RxSchedulers.ioToMain(ApiServices.etcApi().getRemote())).doFinally(disposable::clear);
        RemoteConfigOnData onSuccess = new RemoteConfigOnData();
        // The subscription is held in the same composite that was handed to the doFinally action.
        disposable.add(single.subscribe(onSuccess::invoke, RemoteConfigErrorLogger.INSTANCE::invoke));
    }
}
