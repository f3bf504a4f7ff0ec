// Stand-in for Play services FIDO2 ErrorCode: the WebAuthn error kinds an authenticator reports.
package com.google.android.gms.fido.fido2.api.common;

public enum ErrorCode {
    NOT_SUPPORTED_ERR,
    INVALID_STATE_ERR,
    NOT_ALLOWED_ERR,
    UNKNOWN_ERR
}
