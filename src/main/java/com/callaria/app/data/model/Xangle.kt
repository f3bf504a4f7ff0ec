/*
 * Model that serializes itself into data as JSON with the shared Gson and rebuilds an object from
 * that string.
 */
package com.callaria.app.data.model

import com.callaria.app.FConstant

class Xangle : BaseModel() {
    var _index : Long = 0
    var save_time : Long = 0

    // JsonString
    var data : String = ""

    var symbol : String = ""
    var project : XangleProject = XangleProject()


    fun convertData(): Xangle {
        data = FConstant.gson.toJson(this)
        return this
    }

    /**
     * Parses data into a new Xangle and leaves this instance unchanged.
     */
    fun convertObject() : Xangle {
        return FConstant.gson.fromJson(data, Xangle::class.java) as Xangle
    }
}
