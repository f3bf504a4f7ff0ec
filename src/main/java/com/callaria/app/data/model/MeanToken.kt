/*
 * Bundles means, token and request code as strings, each defaulting to empty.
 */
package com.callaria.app.data.model

data class MeanToken(var means:String ="",
                     var token:String="",
                     var requestCode:String=""):BaseModel()
