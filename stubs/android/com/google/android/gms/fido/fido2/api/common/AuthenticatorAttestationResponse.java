// Stand-in for Play services FIDO2 AuthenticatorAttestationResponse: answer to a registration (attestationObject = the new public key, X.509 DER).
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorAttestationResponse extends AuthenticatorResponse {
    private final byte[] keyHandle;
    private final byte[] clientDataJSON;
    private final byte[] attestationObject;

    public AuthenticatorAttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.attestationObject = attestationObject;
    }

    public byte[] getKeyHandle() {
        return keyHandle;
    }

    @Override
    public byte[] getClientDataJSON() {
        return clientDataJSON;
    }

    public byte[] getAttestationObject() {
        return attestationObject;
    }
}
