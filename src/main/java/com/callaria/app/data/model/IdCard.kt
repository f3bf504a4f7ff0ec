/*
 * Carries one identity card's text fields and two optional image byte arrays, and makes them
 * Parcelable so they can pass between Android components. writeToParcel writes the base class
 * data, then the strings, then the arrays. The parcel constructor reads them back in the same
 * order, and CREATOR calls that constructor.
 */
package com.callaria.app.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class IdCard : BaseModel {
    var organization: String = "0001"
    var userName: String = ""
    var birthDate: String = ""
    var licenseNo01: String = ""
    var licenseNo02: String = ""
    var licenseNo03: String = ""
    var licenseNo04: String = ""
    var serialNo: String = ""
    var identity: String = ""
    var issueDate: String = ""
    var loginType: String = ""

    var image: ByteArray? = null
    var imageMasking: ByteArray? = null

    /**
     * The write order here must match the read order in the parcel constructor exactly. Adding,
     * removing or reordering a field on only one side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(organization)
        dest.writeString(userName)
        dest.writeString(birthDate)
        dest.writeString(licenseNo01)
        dest.writeString(licenseNo02)
        dest.writeString(licenseNo03)
        dest.writeString(licenseNo04)
        dest.writeString(serialNo)
        dest.writeString(identity)
        dest.writeString(issueDate)
        dest.writeString(loginType)

        dest.writeByteArray(image)
        dest.writeByteArray(imageMasking)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The !! throws if a null string was read. The write side never writes null, because every
        // string property is non-null.
        organization = parcel.readString()!!
        userName = parcel.readString()!!
        birthDate = parcel.readString()!!
        licenseNo01 = parcel.readString()!!
        licenseNo02 = parcel.readString()!!
        licenseNo03 = parcel.readString()!!
        licenseNo04 = parcel.readString()!!
        serialNo = parcel.readString()!!
        identity = parcel.readString()!!
        issueDate = parcel.readString()!!
        loginType = parcel.readString()!!

        // createByteArray gives back null when writeByteArray was given null, so a missing image
        // survives the round trip.
        image = parcel.createByteArray()
        imageMasking = parcel.createByteArray()
    }

    /**
     * All other fields keep their defaults. A caller's organization replaces the "0001" default.
     */
    constructor(
        organization: String,
        userName: String
    ) : super() {
        this.organization = organization
        this.userName = userName
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdCard> = object : Parcelable.Creator<IdCard> {
            override fun createFromParcel(source: Parcel): IdCard {
                return IdCard(source)
            }

            override fun newArray(size: Int): Array<IdCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
