/*
 * Wraps one session as a result; toString labels it Result.
 */
package com.walletconnect

data class SessionResult2(val session: SessionData) : ResultBase() {

  override fun toString(): String = "Result(session=" + session + ")"
}
