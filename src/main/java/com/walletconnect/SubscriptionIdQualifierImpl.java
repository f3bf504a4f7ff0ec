/*
 * Runtime instance of the SubscriptionIdAdapter.Qualifier annotation, for code that needs the
 * qualifier as an object. Like any annotation without members, it equals every Qualifier, hashes
 * to 0, and prints the type name followed by empty parentheses.
 */
package com.walletconnect;

import com.walletconnect.foundation.common.adapters.SubscriptionIdAdapter;

public final class SubscriptionIdQualifierImpl implements SubscriptionIdAdapter.Qualifier {

    @Override
    public final Class annotationType() {
        return SubscriptionIdAdapter.Qualifier.class;
    }

    @Override
    public final boolean equals(Object anObject) {
        if (!(anObject instanceof SubscriptionIdAdapter.Qualifier)) {
            return false;
        }
        SubscriptionIdAdapter.Qualifier that = (SubscriptionIdAdapter.Qualifier) anObject;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        return result;
    }

    @Override
    public final String toString() {
        return "@com.walletconnect.foundation.common.adapters.SubscriptionIdAdapter.Qualifier()";
    }
}
