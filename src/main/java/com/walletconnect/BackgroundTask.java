/*
 * Runs one of three jobs in run(), chosen by mode, using six untyped fields whose meaning depends
 * on that mode. Mode 0 copies transition names onto paired lists of views. Mode 1 formats a log
 * line for an AnalyticsLogger and feeds it into a sampler kept in SharedPreferences. Any other
 * mode passes a finished HTTP request to an HttpResponseCallback. The first constructor stores its
 * arguments under their own field names, while the HTTP constructors spread theirs across other
 * fields, which the default branch reads back in the order the callback takes.
 */
package com.walletconnect;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class BackgroundTask implements Runnable {

    // selects which of the tasks in run() is performed
    public int mode;
    /**
     * Holds the AnalyticsLogger in mode 1 and the header map in the HTTP form.
     */
    public final Object target;
    /**
     * Sets the loop count in mode 0 and the index into the level letter string in mode 1; in the
     * HTTP form it is the int passed to onRequestCompleted.
     */
    public final int number;
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final Object payload;

    public BackgroundTask(Object target, int number, Serializable subject, Object detail, Object extra, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.number = number;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Both HTTP constructors end with mode 2, so run() takes its default branch.
     */
    public BackgroundTask(String s, HttpResponseCallback callback, int i, IOException ioexception, byte[] buf, Map map) {
        this(s, callback, i, ioexception, buf, map, 0);
    }

    /**
     * The string goes to payload, the int to number, the exception to detail, the byte array to
     * extra and the map to target; the default branch of run() reads them back from those same
     * fields.
     */
    public BackgroundTask(String s, HttpResponseCallback callback, int i, IOException ioexception, byte[] buf, Map map, int m) {
        mode = 2;
        Checks.checkNotNull(callback);
        subject = callback;
        number = i;
        detail = ioexception;
        extra = buf;
        payload = s;
        target = map;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
            // Each of the four lists must hold at least number entries. The i-th view of subject
            // gets the i-th name of detail, and the i-th view of extra gets the i-th name of
            // payload. A number of 0 does nothing.
            for(int i = 0; i < number; i++) {
                View view = (View)((ArrayList) subject).get(i);
                String name = (String)((ArrayList) detail).get(i);
                WeakHashMap views = ViewRegistry.views;
                ViewStateCache.setTransitionName(view, name);
                ViewStateCache.setTransitionName((View)((ArrayList) extra).get(i), (String)((ArrayList) payload).get(i));
            }

            return;
            case 1:
            SessionStorage2 persistedConfig = ((AnalyticsCore)((AnalyticsLogger) target).core).config;
            AnalyticsCore.checkInitialized(persistedConfig);
            // When the config is not initialized, the entry only goes to logcat at priority 6
            // (Log.ERROR) and never reaches the sampler.
            if (!persistedConfig.initialized) {
                Log.println(6, ((AnalyticsLogger) target).getLogTag(), "Persisted config not initialized. Not logging error/warn");
            } else {
                // A marker of 0 means not yet computed, so the process lookup runs once per logger
                // and later calls reuse the stored character: 'C' for the main process, 'c'
                // otherwise.
                if (((AnalyticsLogger) target).processMarker == 0) {
                    ProcessConfig processConfig = ((AnalyticsLogger) target).getProcessConfig();
                    if (processConfig.isMainProcess == null) {
                        // The null check is repeated inside the ProcessConfig lock, so concurrent
                        // tasks resolve isMainProcess only once.
                        synchronized (processConfig) {
                            if (processConfig.isMainProcess == null) {
                                ApplicationInfo appInfo = processConfig.getContext().getApplicationInfo();
                                String currentProcess = TextBindingAdapter.getProcessName();
                                if (appInfo != null) {
                                    String processName = appInfo.processName;
                                    processConfig.isMainProcess = processName != null && processName.equals(currentProcess);
                                }

                                // isMainProcess is still null here when getApplicationInfo
                                // returned null; the code then assumes the main process and logs a
                                // warning.
                                if (processConfig.isMainProcess == null) {
                                    processConfig.isMainProcess = Boolean.TRUE;
                                    processConfig.getLogger().warning.log("My process not in the list of running processes");
                                }
                            }
                        }
                    }

                    ((AnalyticsLogger) target).processMarker = processConfig.isMainProcess ? (char) 67 : 99;
                }

                // A negative version means unset, and it is replaced by a fixed default before
                // use.
                if (((AnalyticsLogger) target).version < 0L) {
                    ((AnalyticsLogger) target).version = 82001L;
                }

                // With an Android log priority as the number, 6 (Log.ERROR) selects 'E' and 5
                // selects 'W'. An index above 8 throws StringIndexOutOfBoundsException.
                char levelChar = "01VDIWEA?".charAt(number);
                char marker = ((AnalyticsLogger) target).processMarker;
                long version = ((AnalyticsLogger) target).version;
                String formatted = AnalyticsLogger.formatMessage(true, (String) subject, detail, extra, payload);
                // The prefix is '2', then the level letter, the process marker and the version;
                // RxUtils.concat combines it with ":" and the formatted message.
                String entry = RxUtils.concat(new StringBuilder("2").append(levelChar).append(marker).append(version), ":", formatted);
                // Caps the stored entry at 1024 characters; a longer entry keeps only its first
                // 1024.
                if (entry.length() > 1024) {
                    entry = entry.substring(0, 1024);
                }

                LogSampler sampler = persistedConfig.logSampler;
                if (sampler != null) {
                    ((SessionStorage2) sampler.owner).ensureThread();
                    // A stored timestamp of zero sends the sampler through reset() before
                    // counting.
                    if (((SessionStorage2) sampler.owner).getPreferences().getLong((String) sampler.timestampKey, 0L) == 0L) {
                        sampler.reset();
                    }

                    String value = entry;
                    if (entry == null) {
                        value = "";
                    }

                    long count = ((SessionStorage2) sampler.owner).getPreferences().getLong((String) sampler.countKey, 0L);
                    // The first entry after the count is cleared is always stored, and the count
                    // is set to 1.
                    if (count <= 0L) {
                        SharedPreferences.Editor editor = ((SessionStorage2) sampler.owner).getPreferences().edit();
                        editor.putString((String) sampler.valueKey, value);
                        editor.putLong((String) sampler.countKey, 1L);
                        editor.apply();
                    } else {
                        // keeps the new entry with a probability of 1 / (count + 1)
                        long random = ((SessionStorage2) sampler.owner).getUtils().getRandom().nextLong();
                        long newCount = count + 1L;
                        // The mask clears the sign bit, so the random value lies in
                        // 0..Long.MAX_VALUE. With count 3, newCount is 4 and the threshold
                        // Long.MAX_VALUE / 4 keeps the entry about one time in four.
                        boolean keep = (random & 9223372036854775807L) < Long.MAX_VALUE / newCount;
                        SharedPreferences.Editor editor2 = ((SessionStorage2) sampler.owner).getPreferences().edit();
                        if (keep) {
                            editor2.putString((String) sampler.valueKey, value);
                        }

                        // The count grows whether or not the value was replaced, so each entry
                        // seen lowers the chance of keeping the next one.
                        editor2.putLong((String) sampler.countKey, newCount);
                        editor2.apply();
                    }
                }
            }

            return;
            // Any mode other than 0 and 1, including the 2 set by the HTTP constructors, lands
            // here.
            default:
                ((HttpResponseCallback) subject).onRequestCompleted((String) payload, number, (Throwable) detail, (byte[]) extra, (Map) target);
        }

    }
}
