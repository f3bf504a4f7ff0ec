// Stand-in for Play services FIDO2 AuthenticatorResponse: what the authenticator answers inside a PublicKeyCredential.
package com.google.android.gms.fido.fido2.api.common;

public abstract class AuthenticatorResponse {
    public abstract byte[] getClientDataJSON();
}
