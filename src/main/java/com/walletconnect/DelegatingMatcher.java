/*
 * BaseMatcher subclass whose element matching defers to the superclass. wrapError always throws a
 * NullPointerException.
 */
package com.walletconnect;

public final class DelegatingMatcher extends BaseMatcher {

    @Override
    public final boolean matchesElement(Object element) {
        return super.matchesElement(element);
    }

    @Override
    public final boolean wrapError(Throwable cause) {
        throw null;
    }
}
