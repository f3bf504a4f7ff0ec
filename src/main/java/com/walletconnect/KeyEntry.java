/*
 * Holds one key's name, bytes, material type, output prefix type and optional id requirement, plus
 * a KeyType looked up from the name at construction. The create factory requires that a RAW-prefix
 * key has no id requirement and that every other prefix type has one. The constructor itself
 * checks nothing.
 */
package com.walletconnect;

import com.google.crypto.tink.proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class KeyEntry implements KeyWrapper {
    public final String keyName;
    public final KeyType keyType;
    public final ByteString keyValue;
    public final KeyData$KeyMaterialType materialType;
    public final OutputPrefixType prefixType;
    public final Integer idRequirement;

    public KeyEntry(String keyName, ByteString keyValue, KeyData$KeyMaterialType materialType, OutputPrefixType prefixType, Integer idRequirement) {
        this.keyName = keyName;
        // Looked up once here; later reads use this stored value.
        this.keyType = KeyTypeRegistry.fromName(keyName);
        this.keyValue = keyValue;
        this.materialType = materialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    public static KeyEntry create(String keyName, ByteString keyValue, KeyData$KeyMaterialType materialType, OutputPrefixType prefixType, Integer idRequirement) throws GeneralSecurityException {
        // Example: RAW with idRequirement 5 throws, and any other prefix type with a null
        // idRequirement also throws.
        if (prefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new KeyEntry(keyName, keyValue, materialType, prefixType, idRequirement);
    }
}
