// Stand-in for the quariro OCR SDK (not served): starts the recognition of the picture just taken and calls the
// listener back on the main thread with the result code (0 read; RecognizeResult holds what was read).
package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Rect;

import com.quariro.mobile.recognize.MemoryBaseRecognizeTask;
import com.quariro.mobile.recognize.RecognizeAsyncTask;

public class RecognizeInterface {
    public interface RecognizeCallbackListener {
        void callback(int resultCode);
    }

    private final Activity activity;
    private final Rect roi;
    private final int recogType;
    private final RecognizeCallbackListener listener;

    public RecognizeInterface(Activity activity, Rect roi, int recogType, RecognizeCallbackListener listener) {
        this.activity = activity;
        this.roi = roi;
        this.recogType = recogType;
        this.listener = listener;
    }

    public void startRecognizeAutoCrop() {
        MemoryBaseRecognizeTask task = new MemoryBaseRecognizeTask(activity, roi, "", "", "", recogType, true);
        task.setOnRecognizeFinishListener(new RecognizeAsyncTask.OnRecognizeFinishListener() {
            @Override
            public void onRecognizeFinish(int resultCode) {
                if (listener != null) listener.callback(resultCode);
            }
        });
        task.execute();
    }
}
