// Stand-in for Play services FIDO2 PublicKeyCredentialType.
package com.google.android.gms.fido.fido2.api.common;

public enum PublicKeyCredentialType {
    PUBLIC_KEY("public-key");

    private final String value;

    PublicKeyCredentialType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
