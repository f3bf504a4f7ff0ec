// Stand-in for Play services FIDO2 Transport: the authenticator transports a credential descriptor names.
package com.google.android.gms.fido.common;

import com.google.gson.annotations.SerializedName;

public enum Transport {
    @SerializedName("ble") BLUETOOTH_LOW_ENERGY("ble"),
    @SerializedName("nfc") NFC("nfc"),
    @SerializedName("usb") USB("usb"),
    @SerializedName("internal") INTERNAL("internal"),
    @SerializedName("hybrid") HYBRID("hybrid");

    private final String value;

    Transport(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
