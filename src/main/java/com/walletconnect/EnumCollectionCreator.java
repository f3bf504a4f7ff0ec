/*
 * Builds an empty EnumSet or EnumMap for Gson from a declared generic type. Kind 0 selects EnumSet
 * and any other kind selects EnumMap. The enum class is taken from the type's first type argument.
 */
package com.walletconnect;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionCreator implements Parser {
    public final int kind;
    public final Type elementType;

    public EnumCollectionCreator(int kind, Type type) {
        this.kind = kind;
        this.elementType = type;
    }

    @Override
    public final Object construct() {
        // Example: for EnumSet<Color> with kind 0, the argument Color.class yields
        // EnumSet.noneOf(Color.class).
        switch (kind) {
            case 0:
                Type setType = elementType;
                // A raw type carries no element class, so it is rejected with JsonIOException.
                if (!(setType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + setType.toString());
                }
                Type setArgument = ((ParameterizedType) setType).getActualTypeArguments()[0];
                // Wildcards and type variables are not Class instances, so they are rejected the
                // same way.
                if (setArgument instanceof Class) {
                    return EnumSet.noneOf((Class) setArgument);
                }
                throw new JsonIOException("Invalid EnumSet type: " + setType.toString());
            default:
                Type mapType = elementType;
                if (!(mapType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + mapType.toString());
                }
                // For EnumMap the key type is the first argument; the value type is never read.
                Type mapArgument = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                if (mapArgument instanceof Class) {
                    return new EnumMap((Class) mapArgument);
                }
                throw new JsonIOException("Invalid EnumMap type: " + mapType.toString());
        }
    }
}
