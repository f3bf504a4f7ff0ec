/*
 * Names the Firebase Performance remote config key that supplies the network request sampling
 * rate.
 */
package com.walletconnect;

public final class NetworkRequestSamplingRateConfig extends RemoteConfigValue
{
    public static NetworkRequestSamplingRateConfig sInstance;

    @Override
    public final String getRemoteConfigKey()
    {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
