/*
 * Holds one milestone's name, date and details; accomplished defaults to true.
 */
package com.callaria.app.data.model

class XangleMilestone : BaseModel() {
    var accomplished: Boolean = true
    var date: String? = null
    var details: String? = null
    var name: String? = null
}
