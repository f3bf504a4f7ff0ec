// Stand-in for Play services FIDO2 PublicKeyCredential: the credential the authenticator returns in its result intent.
package com.google.android.gms.fido.fido2.api.common;

import android.util.Base64;

public class PublicKeyCredential {
    private final String type;
    private final byte[] rawId;
    private final AuthenticatorResponse response;

    public PublicKeyCredential(String type, byte[] rawId, AuthenticatorResponse response) {
        this.type = type;
        this.rawId = rawId;
        this.response = response;
    }

    public String getId() {
        return rawId == null ? null : Base64.encodeToString(rawId, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public String getType() {
        return type;
    }

    public byte[] getRawId() {
        return rawId;
    }

    public AuthenticatorResponse getResponse() {
        return response;
    }

    /**
     * The bytes use this package's Wire layout (type, raw id, a tag 0, 1 or 2, then that
     * response's fields), so only this stub's deserializeFromBytes reads them, not the Play
     * services parcel form.
     */
    public byte[] serializeToBytes() {
        Wire w = new Wire().str(type).bin(rawId);
        if (response instanceof AuthenticatorAttestationResponse) {
            AuthenticatorAttestationResponse r = (AuthenticatorAttestationResponse) response;
            w.num(0).bin(r.getKeyHandle()).bin(r.getClientDataJSON()).bin(r.getAttestationObject());
        } else if (response instanceof AuthenticatorAssertionResponse) {
            AuthenticatorAssertionResponse r = (AuthenticatorAssertionResponse) response;
            w.num(1).bin(r.getKeyHandle()).bin(r.getClientDataJSON()).bin(r.getAuthenticatorData())
                    .bin(r.getSignature()).bin(r.getUserHandle());
        } else {
            AuthenticatorErrorResponse r = (AuthenticatorErrorResponse) response;
            w.num(2).str(r.getErrorCode().name()).str(r.getErrorMessage());
        }
        return w.done();
    }

    public static PublicKeyCredential deserializeFromBytes(byte[] data) {
        Wire w = new Wire(data);
        String type = w.str();
        byte[] rawId = w.bin();
        AuthenticatorResponse response;
        switch (w.num()) {
            case 0:
                response = new AuthenticatorAttestationResponse(w.bin(), w.bin(), w.bin());
                break;
            case 1:
                response = new AuthenticatorAssertionResponse(w.bin(), w.bin(), w.bin(), w.bin(), w.bin());
                break;
            default:
                response = new AuthenticatorErrorResponse(ErrorCode.valueOf(w.str()), w.str());
        }
        return new PublicKeyCredential(type, rawId, response);
    }

    @Override
    public String toString() {
        return "PublicKeyCredential{type=" + type + ", id=" + getId() + ", response=" + response + "}";
    }
}
