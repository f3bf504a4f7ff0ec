// Stand-in for Play services FIDO2 PublicKeyCredentialParameters: a key type and COSE algorithm the relying party accepts.
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialParameters {
    private final String type;
    private final int alg;

    public PublicKeyCredentialParameters(String type, int alg) {
        this.type = type;
        this.alg = alg;
    }

    public String getTypeAsString() {
        return type;
    }

    public int getAlgorithmIdAsInteger() {
        return alg;
    }
}
