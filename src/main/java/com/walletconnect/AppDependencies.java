/*
 * Provider contract: implementations supply the Android Context plus thread, serializable-marker
 * and analytics helpers.
 */
package com.walletconnect;

import android.content.Context;

public interface AppDependencies {

    Context getContext();

    ThreadUtils getThreadUtils();

    SerializableMarker getSerializableMarker();

    AnalyticsProcessor getAnalyticsProcessor();

    AnalyticsLogger getAnalyticsLogger();
}
