/*
 * Wraps a single profile, which stays null until assigned.
 */
package com.callaria.app.data.model

class XangleProject : BaseModel() {
    var profile: XangleProfile? = null
}
