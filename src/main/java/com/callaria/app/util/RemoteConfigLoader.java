package com.callaria.app.util;

import com.walletconnect.c0;
import com.walletconnect.ec1;
import com.walletconnect.h2;
import com.walletconnect.ix0;
import com.walletconnect.mi;
import com.walletconnect.ol;
import com.walletconnect.vz0;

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
        vz0 result = new vz0();
        h2.C("init");
        CompositeDisposable disposable = new CompositeDisposable();
        Single single = c0.g(ec1.U(mi.g().getRemote())).doFinally(new ol(disposable, 4));
        FRemoteConfig$Companion$1$2 onSuccess = new FRemoteConfig$Companion$1$2(result);
        ix0 successConsumer = new ix0(6, onSuccess);
        FRemoteConfig$Companion$1$3 onError = FRemoteConfig$Companion$1$3.INSTANCE;
        // The subscription is held in the same composite that was handed to the doFinally action.
        disposable.add(single.subscribe(successConsumer, new ix0(7, onError)));
    }
}
