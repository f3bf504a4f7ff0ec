/*
 * Forwards a launch's outcome to the builder's subject in fragment mode. On a result it takes the
 * front activity's fragments, lets findFragment search them, and emits a Result with the match
 * before completing. With no front activity or no match nothing is emitted, so subscribers keep
 * waiting; launch failures go to onError.
 */
package com.callaria.app.util.activityResult;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.callaria.app.FApplication;

class RxActivityResult$Builder$2 implements OnResult {
    final RxActivityResultBuilder builder;

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        Activity current = FApplication.getInstance().getCurrentActivity();
        if (current == null) {
            return;
        }
        // The activity in front must be a FragmentActivity, or the cast throws ClassCastException.
        FragmentManager manager = ((FragmentActivity) current).getSupportFragmentManager();
        // Searches the top-level fragments first and then, through added ones, their children,
        // depth first.
        Fragment fragment = builder.findFragment(manager.getFragments());
        if (fragment != null) {
            builder.subject.onNext(new Result(fragment, resultCode, data));
            builder.subject.onComplete();
        }

    }

    @Override
    public final void onError(ActivityNotFoundException error) {
        builder.subject.onError(error);
    }

    public RxActivityResult$Builder$2(RxActivityResultBuilder builder) {
        this.builder = builder;
    }
}
