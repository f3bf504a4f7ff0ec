/*
 * Base model with an overridable title that defaults to empty.
 */
package com.callaria.app.data.model

open class FArrayModel : BaseModel() {
    open val title: String
        get() = ""
}
