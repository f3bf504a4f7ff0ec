// Stand-in for Play services Fido2ApiClient: hands out the intents that open the local authenticator (AuthenticatorActivity).
package com.google.android.gms.fido.fido2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Fido2ApiClient {
    private final Context context;

    public Fido2ApiClient(Context context) {
        this.context = context;
    }

    /**
     * The task comes back already complete and cannot fail, whereas Play services completes it
     * asynchronously and can fail it.
     */
    public Task<PendingIntent> getRegisterPendingIntent(PublicKeyCredentialCreationOptions options) {
        Intent intent = new Intent(context, AuthenticatorActivity.class)
                .setAction(AuthenticatorActivity.ACTION_REGISTER)
                .putExtra(AuthenticatorActivity.EXTRA_OPTIONS, options.serializeToBytes());
        return Tasks.forResult(PendingIntent.getActivity(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public Task<PendingIntent> getSignPendingIntent(PublicKeyCredentialRequestOptions options) {
        Intent intent = new Intent(context, AuthenticatorActivity.class)
                .setAction(AuthenticatorActivity.ACTION_SIGN)
                .putExtra(AuthenticatorActivity.EXTRA_OPTIONS, options.serializeToBytes());
        return Tasks.forResult(PendingIntent.getActivity(context, 2, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
