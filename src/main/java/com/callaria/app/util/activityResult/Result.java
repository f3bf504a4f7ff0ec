package com.callaria.app.util.activityResult;

import android.content.Intent;

/** One activity result: the screen (activity or fragment) it returned to, the result code and the data. */
public final class Result {
    public final Object target;
    public final int resultCode;
    public final Intent data;

    public Result(Object target, int resultCode, Intent data) {
        this.target = target;
        this.resultCode = resultCode;
        this.data = data;
    }
}
