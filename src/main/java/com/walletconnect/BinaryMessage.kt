/*
 * Carries a raw byte payload as a MessageBase message variant.
 */
package com.walletconnect

class BinaryMessage(val data: ByteArray) : MessageBase()
