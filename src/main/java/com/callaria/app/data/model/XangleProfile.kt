/*
 * Holds a project's names, homepage, summary and token description, plus a numeric _index that
 * starts at 0.
 */
package com.callaria.app.data.model

class XangleProfile : BaseModel() {
    var _index: Long = 0
    var asset_name: String? = null
    var official_homepage: String? = null
    var project_name: String? = null
    var project_summary: String? = null
    var token_description: String? = null
}
