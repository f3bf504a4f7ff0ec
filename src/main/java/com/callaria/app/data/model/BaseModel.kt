package com.callaria.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.FConstant

open class BaseModel() : Parcelable {

    /**
     * Reads nothing from the parcel and only runs the no-argument constructor.
     */
    constructor(source: Parcel) : this()

    /**
     * Base answer is false; subclasses override it to report success.
     */
    open fun isSuccess(): Boolean = false

    override fun toString(): String {
        // Gson JSON of the object followed directly by the runtime class's simple name, with no
        // separator.
        return FConstant.gson.toJson(this)+this.javaClass.simpleName
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseModel> = object : Parcelable.Creator<BaseModel> {
            // Always builds a plain BaseModel, whatever subclass was written to the parcel.
            override fun createFromParcel(source: Parcel): BaseModel = BaseModel(source)
            override fun newArray(size: Int): Array<BaseModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes nothing, so no field survives parcelling unless a subclass overrides this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
