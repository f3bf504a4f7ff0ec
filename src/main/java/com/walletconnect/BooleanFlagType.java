/*
 * Flag value wrapping a single boolean, compared first by type id and then by value, with equals,
 * hashCode and toString all derived from that boolean.
 */
package com.walletconnect;

import java.util.Arrays;

public final class BooleanFlagType extends FlagType {
    public final boolean value;

    public BooleanFlagType(boolean z) {
        this.value = z;
    }

    @Override
    public final int getTypeId() {
        return typeId((byte) -32); // The class FlagType implements a method for getting an int from a byte.
    }

    @Override
    public final int compareTo(Object obj) {
        FlagType flagTypeObject = (FlagType) obj;

        int objTypeId = flagTypeObject.getTypeId();
        if (FlagType.typeId((byte) -32) == objTypeId) {
            BooleanFlagType booleanFlagTypeObject = (BooleanFlagType) obj;
            // False maps to 20 and true to 21, so false sorts first; e.g. this true against other
            // false gives 21 - 20 = 1.
            return (this.value ? 21 : 20) - (booleanFlagTypeObject.value ? 21 : 20);
        }
        // Flags of another type are ordered by the difference of their type ids.
        return FlagType.typeId((byte) -32) - flagTypeObject.getTypeId();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean val = true;
        if (this == obj) {
            return val;
        }
        // The exact-class check makes any other FlagType class unequal even with the same value.
        if (obj != null && BooleanFlagType.class == obj.getClass()) {
            val = this.value == ((BooleanFlagType) obj).value;
        } else {
            val = false;
        }
        return val;
    }

    @Override
    public final int hashCode() {
        // Hash combines the fixed type id with the boolean, matching the fields equals uses.
        return Arrays.hashCode(new Object[]{Integer.valueOf(FlagType.typeId((byte) -32)), Boolean.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.value);
    }
}
