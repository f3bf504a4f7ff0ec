// Stand-in for Play services FIDO2 PublicKeyCredentialDescriptor: names one credential (allow and exclude lists).
package com.google.android.gms.fido.fido2.api.common;

import com.google.android.gms.fido.common.Transport;

import java.util.List;

public class PublicKeyCredentialDescriptor {
    private final String type;
    private final byte[] id;

    public PublicKeyCredentialDescriptor(String type, byte[] id, List<Transport> transports) {
        this.type = type;
        this.id = id;
    }

    public String getTypeAsString() {
        return type;
    }

    public byte[] getId() {
        return id;
    }
}
