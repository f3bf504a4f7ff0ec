/*
 * Declares an empty model type that adds nothing to BaseModel.
 */
package com.callaria.app.data.model

class KindVasp : BaseModel()
