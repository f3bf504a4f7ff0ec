/*
 * Answers binder transactions by casting itself to ConclusionStub. Code 1 replies with the stub's
 * Conclusion2 and code 2 with its count field. Any other code returns false, which marks it as
 * unhandled.
 */
package com.walletconnect;

import android.os.Parcel;

public abstract class BinderStub extends BaseParcelable implements BinderInterface {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // A subclass that is not a ConclusionStub throws ClassCastException on codes 1 and 2.
            ConclusionStub stub = (ConclusionStub) this;
            Conclusion2 conclusion = stub.getConclusion();
            // The no-exception header must come before the payload so the caller reads the reply
            // in the right order.
            parcel2.writeNoException();
            ParcelUtils.writeConclusion(parcel2, conclusion);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            ConclusionStub stub2 = (ConclusionStub) this;
            int value = stub2.count;
            parcel2.writeNoException();
            parcel2.writeInt(value);
            return true;
        }
    }

    public BinderStub(String descriptor) {
        super(descriptor);
    }
}
