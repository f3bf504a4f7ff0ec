/*
 * Parcelable creator for MyInfo that rebuilds one instance from a parcel and allocates typed
 * MyInfo arrays of the requested length.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.callaria.app.data.model.MyInfo;

public final class MyInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MyInfo(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MyInfo[i];
    }
}
