/*
 * A mutable model on BaseModel. Every field except data starts as an empty string, false or zero
 * rather than null.
 */
package com.callaria.app.data.model

class ForeignerNice: BaseModel() {

    /**
     * Has the same type as the enclosing class, so one instance can hold another.
     */
    var data : ForeignerNice? = null
    var nationalInfo : Int = 0
    var result :Boolean = false
    var type : String = ""
    var authType : String = ""
    var name : String = ""
    var birthDate : String = ""
    var gender : String = ""
    var mobileNo : String = ""
    var mobileCo : String = ""
    var message : String = ""
    var laSuccess : String = ""
    var ci : String = ""
    var di : String = ""

}
