/*
 * Immutable value holding four float insets, with value equality, a matching hash and a readable
 * toString.
 */
package com.walletconnect;

public final class Paddings {
    public final float bottom;

    public final float left;
    public final float right;
    public final float top;

    /**
     * Arguments run left, top, right, bottom, which is not the order the fields are declared in.
     */
    public Paddings(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paddings)) {
            return false;
        }
        Paddings paddings = (Paddings) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the bit-based hashCode.
        return Float.compare(this.left, paddings.left) == 0 && Float.compare(this.top, paddings.top) == 0 && Float.compare(this.right, paddings.right) == 0 && Float.compare(this.bottom, paddings.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the int bit patterns as ((left*31 + top)*31 + right)*31 + bottom.
        return Float.floatToIntBits(this.bottom) + ((Float.floatToIntBits(this.right) + ((Float.floatToIntBits(this.top) + (Float.floatToIntBits(this.left) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Paddings(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
