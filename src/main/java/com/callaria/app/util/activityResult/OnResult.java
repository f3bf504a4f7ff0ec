/*
 * Callback for a launched activity: onResult receives its request code, result code and data, and
 * onError receives the launch failure; it extends Serializable.
 */
package com.callaria.app.util.activityResult;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.io.Serializable;

interface OnResult extends Serializable {
    void onResult(int requestCode, int resultCode, Intent data);
    void onError(ActivityNotFoundException error);
}
