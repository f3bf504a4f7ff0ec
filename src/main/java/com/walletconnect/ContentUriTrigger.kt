/*
 * Overrides equality so two triggers match exactly when they have equal URIs and the same
 * descendants flag.
 */
package com.walletconnect

import android.net.Uri

class ContentUriTrigger(val triggersForDescendants: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        val trigger = other as ContentUriTrigger
        if (uri != trigger.uri) {
            return false
        }
        return triggersForDescendants == trigger.triggersForDescendants
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false, so the
        // flag is hashed the same way.
        return 31 * uri.hashCode() + if (triggersForDescendants) 1231 else 1237
    }
}
