/*
 * Cloneable holder for one AppServiceLocator whose equality and hash depend only on that value.
 * equals compares values through CompareUtils.bothNullOrEqual. hashCode uses the value's hash, or
 * 0 for null, so equal holders get equal hashes.
 */
package com.walletconnect;

public final class EquatableHolder implements Cloneable {
    public AppServiceLocator value;

    @Override
    public final EquatableHolder clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same value reference.
            return (EquatableHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this path is not expected to run. Wrapping the
            // exception spares callers a checked exception.
            throw new RuntimeException(e);
        }
    }

    public final boolean isValueEqual(Object obj) {
        if (obj instanceof EquatableHolder) {
            return CompareUtils.bothNullOrEqual(this.value, ((EquatableHolder) obj).value);
        }
        return false;
    }

    public final int valueHashCode() {
        AppServiceLocator locator = this.value;
        return locator != null ? locator.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EquatableHolder) && isValueEqual(obj);
    }

    @Override
    public final int hashCode() {
        return valueHashCode();
    }
}
