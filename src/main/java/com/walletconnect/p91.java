/*
 * Collects frame metrics per activity into histograms. j() lazily starts one background
 * HandlerThread shared by all instances, allocates a SparseIntArray for each of the nine slots
 * whose bit is set in enabledMask, and registers the constructor-built listener on the activity's
 * window to run on that thread. It also keeps a weak reference to the activity. v() hands back the
 * collected arrays and starts a fresh empty set.
 */
package com.walletconnect;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class p91 extends wv1 {
    public static HandlerThread sThread;
    public static Handler sHandler;
    public SparseIntArray[] metricsArrays;
    public final int enabledMask;
    public final ArrayList activityRefs;
    public final o91 listener;

    public static void addDuration(SparseIntArray array, long value) {

        if (array != null) {
            // round to the nearest 1,000,000 and count one sample in that bucket
            int i = (int) ((500000L + value) / 1000000L);
            if (value >= 0L) {

                array.put(i, array.get(i) + 1);
            }
        }
    }

    @Override
    public final void j(Activity activity) {
        if (sThread == null) {
            sThread = new HandlerThread("FrameMetricsAggregator");
            sThread.start();
            sHandler = new Handler(sThread.getLooper());
        }


        int i = 0;
        // With enabledMask 1, only slot 0 is allocated. A slot that already holds an array keeps
        // its counts.
        for (; i <= 8; ++i) if (metricsArrays[i] == null && (enabledMask & 1 << i) != 0) {

            metricsArrays[i] = new SparseIntArray();
        }


        activity.getWindow().addOnFrameMetricsAvailableListener(listener, sHandler);


        activityRefs.add(new WeakReference(activity));

    }


    @Override
    public final SparseIntArray[] v() {
        SparseIntArray[] arrays = this.metricsArrays;
        // The new slots stay null until the next j() call allocates them.
        this.metricsArrays = new SparseIntArray[9];

        return arrays;
    }

    public p91() {
        super(0);
        this.metricsArrays = new SparseIntArray[9];


        this.enabledMask = 1;


        this.activityRefs = new ArrayList();

        o91 listener = new o91(this);
        this.listener = listener;
    }
}
