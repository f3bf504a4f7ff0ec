// Stand-in for Play services FIDO2 Attachment: where the authenticator sits (on the device or roaming).
package com.google.android.gms.fido.fido2.api.common;

public enum Attachment {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    private final String value;

    Attachment(String value) {
        this.value = value;
    }

    public static Attachment fromString(String value) throws UnsupportedAttachmentException {
        for (Attachment a : values()) {
            if (a.value.equals(value)) return a;
        }
        throw new UnsupportedAttachmentException(value);
    }

    @Override
    public String toString() {
        return value;
    }

    public static class UnsupportedAttachmentException extends Exception {
        public UnsupportedAttachmentException(String value) {
            super("Attachment " + value + " not supported");
        }
    }
}
