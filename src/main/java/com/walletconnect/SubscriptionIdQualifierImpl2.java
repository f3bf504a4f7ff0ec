/*
 * Runtime instance of the Qualifier annotation, which has no members. Any other Qualifier instance
 * counts as equal, hashCode is 0 as the Annotation contract gives for no members, and toString
 * mirrors annotation syntax.
 */
package com.walletconnect;

import com.walletconnect.foundation.common.adapters.SubscriptionIdAdapter;

public final class SubscriptionIdQualifierImpl2 implements SubscriptionIdAdapter.Qualifier {
    @Override
    public final Class annotationType() {
        return SubscriptionIdAdapter.Qualifier.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SubscriptionIdAdapter.Qualifier;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@com.walletconnect.foundation.common.adapters.SubscriptionIdAdapter.Qualifier()";
    }
}
