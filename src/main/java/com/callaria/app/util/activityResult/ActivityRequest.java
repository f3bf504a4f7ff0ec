/*
 * Pairs the Intent to launch with the listener that receives its outcome; the intent is fixed, and
 * the listener is assigned afterwards.
 */
package com.callaria.app.util.activityResult;

import android.content.Intent;

public class ActivityRequest {

    public final Intent intent;
    public OnResult listener;

    public ActivityRequest(Intent intent) {
        this.intent = intent;
    }
}
