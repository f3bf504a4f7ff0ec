// Stand-in for Play services FIDO2 ErrorCode: the WebAuthn error kinds an authenticator reports.
package com.google.android.gms.fido.fido2.api.common;

public enum ErrorCode {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    NOT_ALLOWED_ERR(35),
    UNKNOWN_ERR(28);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
