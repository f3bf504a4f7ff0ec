/*
 * Converts a response string to a Boolean; only an exact lowercase "true" matches.
 */
package com.callaria.app.ui.login

object SignUpDuplicateCheckTrue: (String) -> Boolean {
    override operator fun invoke(it:String): Boolean {
        return "true" == it
    }
}
