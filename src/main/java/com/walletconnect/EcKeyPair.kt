package com.walletconnect

import java.math.BigInteger

data class EcKeyPair(val privateKey: BigInteger, val publicKey: BigInteger) {
    // The private key is printed in its wrapped form, the public key as its plain value
    override fun toString(): String =
        "ECKeyPair(privateKey=PrivateKey(key=$privateKey), publicKey=$publicKey)"
}
