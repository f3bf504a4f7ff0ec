/*
 * Launches a parked request for a result and hands that result back. onCreate takes the static
 * pendingRequest and starts its intent with request code 0. onActivityResult stores the codes and
 * data and finishes, and onDestroy passes them to the listener.
 */
package com.callaria.app.util.activityResult;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

public class HolderActivity extends Activity {
    public static ActivityRequest pendingRequest;

    public int requestCode;
    public int resultCode;
    public Intent resultData;
    public OnResult resultListener;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRequest request = pendingRequest;
        // Without a parked request there is nothing to launch, so the screen closes at once.
        if (request == null) {
            finish();
            return;
        }
        resultListener = request.listener;

        // A recreated instance only reattaches the listener, because the launched activity is
        // already running and its result still arrives in onActivityResult.
        if(savedInstanceState != null)
            return ;

        try {
            startActivityForResult(request.intent, 0);
        } catch (ActivityNotFoundException e) {
            if (resultListener != null) {
                resultListener.onError(e);
            }
            finish();
        }
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.resultData = data;
        finish();
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Runs on every destroy. When no result came, as on the launch-failure path, onResult
        // still gets codes 0 and null data.
        if (resultListener != null) {
            resultListener.onResult(requestCode, resultCode, resultData);
        }
    }
}
