package com.callaria.app.util.activityResult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.c;

import com.walletconnect.bj1;
import com.walletconnect.cb2;
import com.walletconnect.g3;
import com.walletconnect.h3;
import com.walletconnect.j3;
import com.walletconnect.sc0;
import com.walletconnect.yd3;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RxActivityResultBuilder {

    public final PublishSubject subject = PublishSubject.create();
    public final Class activityClass;
    public final boolean isActivityMode;

    /**
     * Throws IllegalStateException when bj1.c is null. isActivityMode is always true here, so
     * startIntent always picks Builder$1.
     */
    public RxActivityResultBuilder(Activity activity) {
        if (bj1.c == null) {
            throw new IllegalStateException("You must call RxActivityResult.register(application) before attempting to use startIntent");
        }
        this.activityClass = activity.getClass();
        this.isActivityMode = true;
    }

    /**
     * Depth-first search: returns the first fragment that passes w() and whose class equals
     * activityClass. Otherwise it recurses into any fragment for which t() holds. Null entries are
     * skipped, and a null list returns null.
     */
    public final c findFragment(List<c> fragments) {
        if (fragments == null) {
            return null;
        }

        for (c fragment : fragments) {
            if (fragment != null
                    && fragment.w()
                    && fragment.getClass() == activityClass) {
                return fragment;
            }

            if (fragment != null && fragment.t()) {
                c result = findFragment(fragment.m().c.n());
                if (result != null) return result;
            }
        }

        return null;
    }

    /**
     * A PublishSubject does not replay, so subscribe before the result is delivered. After the
     * first onComplete the subject is terminated, and later calls on the same builder emit
     * nothing.
     */
    public final PublishSubject startIntent(final Intent intent) {
        final ActivityRequest request = new ActivityRequest(intent);
        request.listener = isActivityMode
                ? new RxActivityResult$Builder$1(this)
                : new RxActivityResult$Builder$2(this);

        // pendingRequest is a single static slot, so a second call overwrites a request that has
        // not yet been read.
        HolderActivity.pendingRequest = request;

        j3 holder = bj1.c;
        // The flag is reset before polling starts. Polling ticks every 50 ms, with the first tick
        // after 50 ms, and only takeWhile ends it because the subscription is not kept.
        holder.c = false;
        Observable.interval(50L, 50L, TimeUnit.MILLISECONDS)
                .map(new g3(holder, 0))
                .takeWhile(new sc0(holder, 4))
                .filter(new yd3(6))
                .map(new h3(0))
                .subscribe(new cb2(1));
        return subject;
    }
}
