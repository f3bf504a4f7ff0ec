/*
 * Open base model holding an optional page index string.
 */
package com.callaria.app.data.model

open class PageIndex : BaseModel() {
    var index: String? = null
}
