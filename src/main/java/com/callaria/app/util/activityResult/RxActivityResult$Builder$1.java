/*
 * Forwards a launch's outcome to the builder's subject in activity mode. A result is emitted and
 * the subject completed only when the activity in front has exactly the builder's activityClass.
 * With no front activity, or one of another class, nothing is emitted and subscribers keep
 * waiting. Launch failures go straight to onError.
 */
package com.callaria.app.util.activityResult;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.callaria.app.FApplication;

class RxActivityResult$Builder$1 implements OnResult {
    final RxActivityResultBuilder builder;

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        Activity activity = FApplication.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (activity.getClass() != builder.activityClass) {
            return;
        }
        builder.subject.onNext(new Result(activity, resultCode, data));
        builder.subject.onComplete();
    }

    @Override
    public final void onError(ActivityNotFoundException error) {
        builder.subject.onError(error);
    }

    public RxActivityResult$Builder$1(RxActivityResultBuilder builder) {
        this.builder = builder;
    }
}
