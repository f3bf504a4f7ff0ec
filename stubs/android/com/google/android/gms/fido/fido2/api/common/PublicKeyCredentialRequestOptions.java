// Stand-in for Play services FIDO2 PublicKeyCredentialRequestOptions: what a sign-in (assertion) asks of the authenticator.
package com.google.android.gms.fido.fido2.api.common;

import java.util.ArrayList;
import java.util.List;

public class PublicKeyCredentialRequestOptions {
    private final byte[] challenge;
    private final Double timeoutSeconds;
    private final String rpId;
    private final List<PublicKeyCredentialDescriptor> allowList;

    PublicKeyCredentialRequestOptions(byte[] challenge, Double timeoutSeconds, String rpId,
                                      List<PublicKeyCredentialDescriptor> allowList) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = rpId;
        this.allowList = allowList;
    }

    public byte[] getChallenge() {
        return challenge;
    }

    public String getRpId() {
        return rpId;
    }

    public List<PublicKeyCredentialDescriptor> getAllowList() {
        return allowList;
    }

    /**
     * The encoding is this package's Wire layout (challenge, rpId, timeout as a string, a count,
     * then type and id pairs) rather than the Play services parcel form.
     */
    public byte[] serializeToBytes() {
        Wire w = new Wire();
        w.bin(challenge).str(rpId).str(timeoutSeconds == null ? null : timeoutSeconds.toString());
        w.num(allowList == null ? 0 : allowList.size());
        if (allowList != null) {
            for (PublicKeyCredentialDescriptor d : allowList) w.str(d.getTypeAsString()).bin(d.getId());
        }
        return w.done();
    }

    public static PublicKeyCredentialRequestOptions deserializeFromBytes(byte[] data) {
        Wire w = new Wire(data);
        byte[] challenge = w.bin();
        String rpId = w.str();
        String timeout = w.str();
        List<PublicKeyCredentialDescriptor> allow = new ArrayList<>();
        // Transports come back as null here, and a null allow list comes back as an empty one.
        for (int i = w.num(); i > 0; i--) allow.add(new PublicKeyCredentialDescriptor(w.str(), w.bin(), null));
        return new PublicKeyCredentialRequestOptions(challenge, timeout == null ? null : Double.valueOf(timeout), rpId, allow);
    }

    public static class Builder {
        private byte[] challenge;
        private Double timeoutSeconds;
        private String rpId;
        private List<PublicKeyCredentialDescriptor> allowList;

        public Builder setChallenge(byte[] challenge) {
            this.challenge = challenge;
            return this;
        }

        public Builder setTimeoutSeconds(Double timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        public Builder setRpId(String rpId) {
            this.rpId = rpId;
            return this;
        }

        public Builder setAllowList(List<PublicKeyCredentialDescriptor> allowList) {
            this.allowList = allowList;
            return this;
        }

        public PublicKeyCredentialRequestOptions build() {
            if (challenge == null) throw new NullPointerException("challenge is required");
            return new PublicKeyCredentialRequestOptions(challenge, timeoutSeconds, rpId, allowList);
        }
    }
}
