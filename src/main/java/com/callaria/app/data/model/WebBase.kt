/*
 * Parcelable model that carries a web screen's title, URL, request code and login flag, along with
 * type, data and result fields. The secondary constructors chain down to the (title, requestCode)
 * constructor. Any constructor that omits requestCode therefore sets it to -1, while the no-arg
 * constructor leaves it at 0. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.callaria.app.data.model

import android.os.Parcel
import android.os.Parcelable

class WebBase : BaseModel {

    constructor() : super()

    /**
     * Delegates with requestCode -1, so the url stays empty.
     */
    constructor(title: String) : this(title, -1)

    constructor(title: String, requestCode: Int) {
        this.title = title
        this.requestCode = requestCode
    }

    constructor(title: String, url: String) : this(title, url, -1)

    /**
     * Runs the (title, requestCode) constructor first and only then assigns url.
     */
    constructor(title: String, url: String, requestCode: Int) : this(title, requestCode) {
        this.url = url
    }

    constructor(title: String, url: String, requestCode: Int, needLogin: Boolean) : this(title, url, requestCode) {
        this.needLogin = needLogin
    }

    var json : Any? = null
    var type = ""
    var data = ""
    var result = false
    var needLogin = false


    var title = ""
    var url = ""
    var requestCode:Int = 0

    /**
     * Reads the fields after the superclass's, in exactly the order writeToParcel writes them, and
     * treats an int of 1 as true. requestCode and json are not read, so a restored object has
     * requestCode 0 and json null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        type = parcel.readString()!!
        result = parcel.readInt() == 1
        data = parcel.readString()!!
        title = parcel.readString()!!
        url = parcel.readString()!!
        needLogin = parcel.readInt() == 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(type)
        dest.writeInt(if (result) 1 else 0)
        dest.writeString(data)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeInt(if (needLogin) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebBase> = object : Parcelable.Creator<WebBase> {
            override fun createFromParcel(parcel: Parcel): WebBase {
                return WebBase(parcel)
            }

            override fun newArray(size: Int): Array<WebBase?> {
                return arrayOfNulls(size)
            }
        }
    }


}
