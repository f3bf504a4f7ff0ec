/*
 * Rebuilds Identify objects from a parcel for Android's Parcelable mechanism by passing itself to
 * Identify's parcel constructor.
 */
package com.walletconnect

import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.data.model.Identify

// Parcelable creator of Identify (Identify.CREATOR).
class IdentifyParcelCreator : Parcelable.Creator<Identify> {
    override fun createFromParcel(parcel: Parcel): Identify = Identify(parcel, this)

    override fun newArray(size: Int): Array<Identify?> = arrayOfNulls(size)
}
