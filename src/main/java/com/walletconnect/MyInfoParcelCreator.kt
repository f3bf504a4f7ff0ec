/*
 * Rebuilds MyInfo by passing both the parcel and this creator to MyInfo's constructor; newArray
 * returns arrays filled with nulls.
 */
package com.walletconnect

import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.data.model.MyInfo

// Parcelable creator of MyInfo (MyInfo.CREATOR).
class MyInfoParcelCreator : Parcelable.Creator<MyInfo> {
    override fun createFromParcel(parcel: Parcel): MyInfo = MyInfo(parcel, this)

    override fun newArray(size: Int): Array<MyInfo?> = arrayOfNulls(size)
}
