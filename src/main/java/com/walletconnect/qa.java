package com.walletconnect;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The callback of an activity started for its result, under the short name the screens implement: a(result). */
public interface qa extends ActivityResultCallback<ActivityResult> {
    void a(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        a(result);
    }
}
