/*
 * Declares the operations of a measurement back end: reading the app instance id, the current
 * screen and the app id; querying user properties and their limit; marking ad-unit exposure;
 * generating event ids; logging events; and setting conditional user properties and consent.
 */
package com.walletconnect;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    List getConditionalUserProperties(String name, String prefix);

    Map getUserProperties(String name, String prefix, boolean includeInternal);

    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);

    long generateEventId();

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(String origin, String name, Bundle params);

    void setConsent(Bundle consent);
}
