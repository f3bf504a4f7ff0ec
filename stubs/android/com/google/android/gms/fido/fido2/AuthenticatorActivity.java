// Stand-in for the Play services FIDO2 authenticator screen (a device): keeps an EC P-256 key per credential,
// makes keys at registration and signs the server's challenge (ECDSA over SHA-256) at sign-in.
package com.google.android.gms.fido.fido2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AuthenticatorActivity extends Activity {
    static final String ACTION_REGISTER = "com.google.android.gms.fido.REGISTER";
    static final String ACTION_SIGN = "com.google.android.gms.fido.SIGN";
    static final String EXTRA_OPTIONS = "options";

    /** The keys this authenticator keeps, by base64url credential id. */
    private static final Map<String, StoredKey> KEYS = new ConcurrentHashMap<>();
    private static int signCount;

    private static final class StoredKey {
        final KeyPair keyPair;
        final String rpId;
        final byte[] userHandle;

        StoredKey(KeyPair keyPair, String rpId, byte[] userHandle) {
            this.keyPair = keyPair;
            this.rpId = rpId;
            this.userHandle = userHandle;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] options = getIntent().getByteArrayExtra(EXTRA_OPTIONS);
        PublicKeyCredential credential;
        try {
            credential = ACTION_REGISTER.equals(getIntent().getAction())
                    ? register(PublicKeyCredentialCreationOptions.deserializeFromBytes(options))
                    : sign(PublicKeyCredentialRequestOptions.deserializeFromBytes(options));
        } catch (GeneralSecurityException e) {
            credential = error(ErrorCode.UNKNOWN_ERR, e.toString());
        }
        setResult(RESULT_OK, new Intent().putExtra(Fido.FIDO2_KEY_CREDENTIAL_EXTRA, credential.serializeToBytes()));
        finish();
    }

    private PublicKeyCredential register(PublicKeyCredentialCreationOptions options) throws GeneralSecurityException {
        if (options.getExcludeList() != null) {
            for (PublicKeyCredentialDescriptor d : options.getExcludeList()) {
                if (KEYS.containsKey(b64(d.getId()))) {
                    return error(ErrorCode.INVALID_STATE_ERR,
                            "One of the excluded credentials exists on the local device");
                }
            }
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keyPair = generator.generateKeyPair();
        byte[] rawId = new byte[16];
        new SecureRandom().nextBytes(rawId);
        String rpId = options.getRp().getId();
        // Keys live only in this static in-memory map, so every credential is lost when the
        // process ends, whereas Play services keeps its FIDO2 credentials on the device.
        KEYS.put(b64(rawId), new StoredKey(keyPair, rpId, options.getUser().getId()));
        byte[] clientData = clientData("webauthn.create", options.getChallenge());
        // the public key travels as its X.509 (SubjectPublicKeyInfo) encoding
        AuthenticatorResponse response = new AuthenticatorAttestationResponse(rawId, clientData,
                keyPair.getPublic().getEncoded());
        return new PublicKeyCredential(PublicKeyCredentialType.PUBLIC_KEY.toString(), rawId, response);
    }

    private PublicKeyCredential sign(PublicKeyCredentialRequestOptions options) throws GeneralSecurityException {
        byte[] rawId = null;
        StoredKey key = null;
        if (options.getAllowList() != null) {
            for (PublicKeyCredentialDescriptor d : options.getAllowList()) {
                StoredKey k = KEYS.get(b64(d.getId()));
                if (k != null && (options.getRpId() == null || options.getRpId().equals(k.rpId))) {
                    rawId = d.getId();
                    key = k;
                    break;
                }
            }
        }
        if (key == null) {
            return error(ErrorCode.NOT_ALLOWED_ERR, "Cannot find credential in local KeyStore or database");
        }
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key.keyPair.getPrivate());
        // Only the raw challenge is signed here, whereas a WebAuthn authenticator signs the
        // authenticator data followed by the SHA-256 hash of clientDataJSON.
        signer.update(options.getChallenge());
        byte[] signature = signer.sign();
        byte[] rpIdHash = MessageDigest.getInstance("SHA-256").digest(key.rpId.getBytes(StandardCharsets.UTF_8));
        // Flags 0x05 set user-present and user-verified even though no prompt is ever shown,
        // unlike Play services, which asks the user before it signs.
        byte[] authenticatorData = ByteBuffer.allocate(37).put(rpIdHash).put((byte) 0x05).putInt(++signCount).array();
        AuthenticatorResponse response = new AuthenticatorAssertionResponse(rawId,
                clientData("webauthn.get", options.getChallenge()), authenticatorData, signature, key.userHandle);
        return new PublicKeyCredential(PublicKeyCredentialType.PUBLIC_KEY.toString(), rawId, response);
    }

    private byte[] clientData(String type, byte[] challenge) {
        String json = "{\"type\":\"" + type + "\",\"challenge\":\"" + b64(challenge)
                + "\",\"origin\":\"android:" + getPackageName() + "\"}";
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static PublicKeyCredential error(ErrorCode code, String message) {
        return new PublicKeyCredential(PublicKeyCredentialType.PUBLIC_KEY.toString(), null,
                new AuthenticatorErrorResponse(code, message));
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
