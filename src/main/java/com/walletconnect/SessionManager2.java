/*
 * Tracks the last recorded screen event and its time in the analytics preferences, and derives
 * session state from that time. recordEvent writes both values. hasSession and isSessionExpired
 * read the stored time back.
 */
package com.walletconnect;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class SessionManager2 {
  public AnalyticsCore appMeasurement;

  public SessionManager2(AnalyticsCore appMeasurement) {
    this.appMeasurement = appMeasurement;
  }

  /**
   * Runs only on the scheduler's thread and only while analytics is enabled. An empty bundle
   * stores nothing. Otherwise the event type, or "auto" when it is null or empty, becomes the path
   * and each bundle key becomes a query parameter. For example, {a: "1"} with no type is stored as
   * "auto?a=1", stamped with the current time.
   */
  public final void recordEvent(Bundle data, String eventType) {
    AnalyticsCore.requireComponent(appMeasurement.scheduler);
    appMeasurement.scheduler.checkThread();
    if (appMeasurement.isDisabled()) {
      return;
    }

    String screenEventStr = null;
    if (!data.isEmpty()) {
      eventType = (eventType == null || eventType.isEmpty()) ? "auto" : eventType;
      Uri.Builder builder = new Uri.Builder();
      builder.path(eventType);
      for (String key : data.keySet()) {
        builder.appendQueryParameter(key, data.getString(key));
      }
      screenEventStr = builder.build().toString();
    }

    if (!TextUtils.isEmpty(screenEventStr)) {
      AnalyticsCore.requireInitialized(appMeasurement.preferences);
      appMeasurement.preferences.lastScreen.set(screenEventStr);
      AnalyticsCore.requireInitialized(appMeasurement.preferences);
      // clock.getClass() only fails fast if clock is null; the time itself comes from
      // System.currentTimeMillis().
      appMeasurement.clock.getClass();
      long currentEpoch = System.currentTimeMillis();
      appMeasurement.preferences.lastScreenTime.set(currentEpoch);
    }
  }

  /**
   * Returns true only when appId is empty and the logger accepts level 3.
   */
  public final boolean canCollect() {
    if (TextUtils.isEmpty(appMeasurement.appId)) {
      AnalyticsCore.requireComponent(appMeasurement.logger);
      if (appMeasurement.logger.isLoggable(3)) {
        return true;
      }
    }
    return false;
  }

  /**
   * With no stored time, a session never counts as expired. Otherwise it expires once the elapsed
   * milliseconds exceed the configured SESSION_TIMEOUT.
   */
  public final boolean isSessionExpired() {
    if (!hasSession()) {
      return false;
    }

    appMeasurement.clock.getClass();
    long now = System.currentTimeMillis();
    AnalyticsCore.requireInitialized(appMeasurement.preferences);
    long elapsedTime = now - appMeasurement.preferences.lastScreenTime.get();
    return elapsedTime > appMeasurement.config.getLong(null, DefaultValues2.SESSION_TIMEOUT);
  }

  public final boolean hasSession() {
    AnalyticsCore.requireInitialized(appMeasurement.preferences);
    return appMeasurement.preferences.lastScreenTime.get() > 0L;
  }

  /**
   * Leaves appMeasurement null, so it must be assigned before any method runs.
   */
  public SessionManager2() {}
}
