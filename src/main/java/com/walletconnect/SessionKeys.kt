/*
 * Singleton holding the key named session_id, typed for String values.
 */
package com.walletconnect

object SessionKeys {
    val sessionIdKey = ke2<String>("session_id")
}
