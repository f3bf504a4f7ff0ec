package com.callaria.app.util.activityResult;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.c;
import androidx.fragment.app.e;

import com.walletconnect.bj1;
import com.walletconnect.qq2;
import com.walletconnect.y51;

class RxActivityResult$Builder$2 implements OnResult {
    final RxActivityResultBuilder builder;

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        if (bj1.c.a == null) {
            return;
        }
        // bj1.c.a must be a y51, or the cast throws ClassCastException.
        e manager = ((y51) bj1.c.a).s.c();
        c fragment = builder.findFragment(manager.c.n());
        // When no matching fragment is found, the result is dropped and the subject is neither
        // completed nor failed.
        if (fragment != null) {
            builder.subject.onNext(new qq2(fragment, resultCode, data));
            builder.subject.onComplete();
        }

    }

    @Override
    public final void onError(ActivityNotFoundException error) {
        // This terminates the subject, so nothing later reaches its subscribers.
        builder.subject.onError(error);
    }

    public RxActivityResult$Builder$2(RxActivityResultBuilder builder) {
        this.builder = builder;
    }
}
