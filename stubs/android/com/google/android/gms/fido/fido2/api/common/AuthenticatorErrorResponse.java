// Stand-in for Play services FIDO2 AuthenticatorErrorResponse: the authenticator refused or failed.
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorErrorResponse extends AuthenticatorResponse {
    private final ErrorCode errorCode;
    private final String errorMessage;

    public AuthenticatorErrorResponse(ErrorCode errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Gives null in this stub, unlike Play services, which throws here.
     */
    @Override
    public byte[] getClientDataJSON() {
        return null;
    }

    @Override
    public String toString() {
        return "AuthenticatorErrorResponse{" + errorCode + ", " + errorMessage + "}";
    }
}
