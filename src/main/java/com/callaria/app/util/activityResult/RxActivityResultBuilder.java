/*
 * Turns an activity-for-result launch into a PublishSubject. startIntent wraps the intent in an
 * ActivityRequest whose listener matches the mode and parks it in the single static
 * HolderActivity.pendingRequest slot. It then starts HolderActivity and returns the subject, which
 * the listener feeds later. A second startIntent before the holder reads the slot replaces the
 * first request.
 */
package com.callaria.app.util.activityResult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.callaria.app.FApplication;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public final class RxActivityResultBuilder {

    public final PublishSubject<Result> subject = PublishSubject.create();
    public final Class activityClass;
    public final boolean isActivityMode;

    /**
     * Records the given activity's class for matching results and selects activity mode.
     */
    public RxActivityResultBuilder(Activity activity) {
        this.activityClass = activity.getClass();
        this.isActivityMode = true;
    }

    /**
     * Goes depth first: each non-null fragment is returned if it is visible and of exactly
     * activityClass. Otherwise, if it is added, its child fragments are searched. A null list or
     * no match gives null.
     */
    public final Fragment findFragment(List<Fragment> fragments) {
        if (fragments == null) {
            return null;
        }

        for (Fragment fragment : fragments) {
            if (fragment != null
                    && fragment.isVisible()
                    && fragment.getClass() == activityClass) {
                return fragment;
            }

            if (fragment != null && fragment.isAdded()) {
                Fragment result = findFragment(fragment.getChildFragmentManager().getFragments());
                if (result != null) return result;
            }
        }

        return null;
    }

    public final PublishSubject<Result> startIntent(final Intent intent) {
        final ActivityRequest request = new ActivityRequest(intent);
        request.listener = isActivityMode
                ? new RxActivityResult$Builder$1(this)
                : new RxActivityResult$Builder$2(this);

        HolderActivity.pendingRequest = request;

        // The holder screen starts from the activity in front (FApplication keeps it).
        Activity current = FApplication.getInstance().getCurrentActivity();
        // getCurrentActivity must not be null here, or this call throws NullPointerException. A
        // PublishSubject does not replay, so subscribe to the returned subject before the result
        // arrives.
        current.startActivity(new Intent(current, HolderActivity.class));
        return subject;
    }
}
