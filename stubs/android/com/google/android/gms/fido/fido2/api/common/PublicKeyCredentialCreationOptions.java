// Stand-in for Play services FIDO2 PublicKeyCredentialCreationOptions: what a registration asks of the authenticator.
package com.google.android.gms.fido.fido2.api.common;

import java.util.ArrayList;
import java.util.List;

public class PublicKeyCredentialCreationOptions {
    private final PublicKeyCredentialRpEntity rp;
    private final PublicKeyCredentialUserEntity user;
    private final byte[] challenge;
    private final List<PublicKeyCredentialParameters> parameters;
    private final Double timeoutSeconds;
    private final List<PublicKeyCredentialDescriptor> excludeList;
    private final AuthenticatorSelectionCriteria authenticatorSelection;

    PublicKeyCredentialCreationOptions(Builder b) {
        rp = b.rp;
        user = b.user;
        challenge = b.challenge;
        parameters = b.parameters;
        timeoutSeconds = b.timeoutSeconds;
        excludeList = b.excludeList;
        authenticatorSelection = b.authenticatorSelection;
    }

    public PublicKeyCredentialRpEntity getRp() {
        return rp;
    }

    public PublicKeyCredentialUserEntity getUser() {
        return user;
    }

    public byte[] getChallenge() {
        return challenge;
    }

    public List<PublicKeyCredentialDescriptor> getExcludeList() {
        return excludeList;
    }

    /**
     * The encoding is this package's Wire layout rather than the Play services parcel form, in
     * this order: rp id, name and icon; user id, name, icon and display name; challenge; a count
     * and then type and algorithm pairs; a count and then type and id pairs; attachment; timeout
     * as a decimal string.
     */
    public byte[] serializeToBytes() {
        Wire w = new Wire();
        w.str(rp.getId()).str(rp.getName()).str(rp.getIcon());
        w.bin(user.getId()).str(user.getName()).str(user.getIcon()).str(user.getDisplayName());
        w.bin(challenge);
        w.num(parameters == null ? 0 : parameters.size());
        if (parameters != null) {
            for (PublicKeyCredentialParameters p : parameters) w.str(p.getTypeAsString()).num(p.getAlgorithmIdAsInteger());
        }
        w.num(excludeList == null ? 0 : excludeList.size());
        if (excludeList != null) {
            for (PublicKeyCredentialDescriptor d : excludeList) w.str(d.getTypeAsString()).bin(d.getId());
        }
        Attachment attachment = authenticatorSelection == null ? null : authenticatorSelection.getAttachment();
        w.str(attachment == null ? null : attachment.toString());
        w.str(timeoutSeconds == null ? null : timeoutSeconds.toString());
        return w.done();
    }

    public static PublicKeyCredentialCreationOptions deserializeFromBytes(byte[] data) {
        Wire w = new Wire(data);
        Builder b = new Builder();
        b.setRp(new PublicKeyCredentialRpEntity(w.str(), w.str(), w.str()));
        b.setUser(new PublicKeyCredentialUserEntity(w.bin(), w.str(), w.str(), w.str()));
        b.setChallenge(w.bin());
        List<PublicKeyCredentialParameters> params = new ArrayList<>();
        for (int i = w.num(); i > 0; i--) params.add(new PublicKeyCredentialParameters(w.str(), w.num()));
        b.setParameters(params);
        List<PublicKeyCredentialDescriptor> exclude = new ArrayList<>();
        // Transports are dropped on decode and come back as null, unlike Play services, which
        // keeps a descriptor's transports.
        for (int i = w.num(); i > 0; i--) exclude.add(new PublicKeyCredentialDescriptor(w.str(), w.bin(), null));
        b.setExcludeList(exclude);
        String attachment = w.str();
        if (attachment != null) {
            try {
                b.setAuthenticatorSelection(new AuthenticatorSelectionCriteria.Builder()
                        .setAttachment(Attachment.fromString(attachment)).build());
            } catch (Attachment.UnsupportedAttachmentException e) {
                throw new IllegalArgumentException(e);
            }
        }
        String timeout = w.str();
        if (timeout != null) b.setTimeoutSeconds(Double.valueOf(timeout));
        return b.build();
    }

    public static class Builder {
        private PublicKeyCredentialRpEntity rp;
        private PublicKeyCredentialUserEntity user;
        private byte[] challenge;
        private List<PublicKeyCredentialParameters> parameters;
        private Double timeoutSeconds;
        private List<PublicKeyCredentialDescriptor> excludeList;
        private AuthenticatorSelectionCriteria authenticatorSelection;

        public Builder setRp(PublicKeyCredentialRpEntity rp) {
            this.rp = rp;
            return this;
        }

        public Builder setUser(PublicKeyCredentialUserEntity user) {
            this.user = user;
            return this;
        }

        public Builder setChallenge(byte[] challenge) {
            this.challenge = challenge;
            return this;
        }

        public Builder setParameters(List<PublicKeyCredentialParameters> parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder setTimeoutSeconds(Double timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        public Builder setExcludeList(List<PublicKeyCredentialDescriptor> excludeList) {
            this.excludeList = excludeList;
            return this;
        }

        public Builder setAuthenticatorSelection(AuthenticatorSelectionCriteria authenticatorSelection) {
            this.authenticatorSelection = authenticatorSelection;
            return this;
        }

        public PublicKeyCredentialCreationOptions build() {
            if (rp == null || user == null || challenge == null || parameters == null) {
                throw new NullPointerException("rp, user, challenge and parameters are required");
            }
            return new PublicKeyCredentialCreationOptions(this);
        }
    }
}
