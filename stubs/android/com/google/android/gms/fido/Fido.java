// Stand-in for Play services FIDO2 (com.google.android.gms:play-services-fido): the entry point to the local authenticator.
package com.google.android.gms.fido;

import android.content.Context;

import com.google.android.gms.fido.fido2.Fido2ApiClient;

public final class Fido {
    /** Extra of the authenticator's result intent that holds the serialized PublicKeyCredential. */
    public static final String FIDO2_KEY_CREDENTIAL_EXTRA = "FIDO2_CREDENTIAL_EXTRA";

    private Fido() {
    }

    public static Fido2ApiClient getFido2ApiClient(Context context) {
        return new Fido2ApiClient(context);
    }
}
