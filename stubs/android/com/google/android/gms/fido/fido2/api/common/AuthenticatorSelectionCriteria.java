// Stand-in for Play services FIDO2 AuthenticatorSelectionCriteria.
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorSelectionCriteria {
    private final Attachment attachment;

    AuthenticatorSelectionCriteria(Attachment attachment) {
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public static class Builder {
        private Attachment attachment;

        public Builder setAttachment(Attachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public AuthenticatorSelectionCriteria build() {
            return new AuthenticatorSelectionCriteria(attachment);
        }
    }
}
