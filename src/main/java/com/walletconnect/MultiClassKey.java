/*
 * Hash key made of up to three Class objects, compared field by field.
 */
package com.walletconnect;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey(Class cls, Class cls2, Class cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    /**
     * Leaves all three fields null; first and second must be set before equals or hashCode is
     * called, because both dereference them.
     */
    public MultiClassKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        // Only third may be null: two keys that both have a null third match, and hashCode counts
        // a null third as 0.
        if (!EqualityUtils.bothNullOrEqual(this.third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if first hashes to 1, second to 2 and third is null, the result is (2 + 31) *
        // 31 + 0 = 1023. The fields are public and mutable, so changing one while the key sits in
        // a hash map changes its hash.
        int hashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text leaves out third, so keys that differ only in third print the same.
        StringBuilder s = new StringBuilder("MultiClassKey{first=");
        s.append(this.first);
        s.append(", second=");
        s.append(this.second);
        s.append('}');
        return s.toString();
    }
}
