// Stand-in for Play services FIDO2 PublicKeyCredentialRpEntity: the relying party.
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialRpEntity {
    private final String id;
    private final String name;
    private final String icon;

    public PublicKeyCredentialRpEntity(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
