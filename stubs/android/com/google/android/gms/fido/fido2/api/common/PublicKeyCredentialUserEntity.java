// Stand-in for Play services FIDO2 PublicKeyCredentialUserEntity: the account a credential is made for.
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialUserEntity {
    private final byte[] id;
    private final String name;
    private final String icon;
    private final String displayName;

    public PublicKeyCredentialUserEntity(byte[] id, String name, String icon, String displayName) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
    }

    public byte[] getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDisplayName() {
        return displayName;
    }
}
