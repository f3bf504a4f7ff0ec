// Stand-in for the MetaMask wallet app (a host): joins the pairing of a metamask://wc?uri= link over the relay stand-in, approves it with the account it holds and answers personal_sign with that account's key.
package io.metamask

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.walletconnect.android.relay.RelayStandIn
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.ConcurrentLinkedQueue

object MetaMaskWallet {
    const val PACKAGE = "io.metamask"

    /** The wallet's name on the relay. */
    private const val CLIENT = "wallet"

    /** A fresh secp256k1 key (computed here, not through a security provider). */
    private val keyPair: ECKeyPair = ECKeyPair.create(
        BigInteger(1, ByteArray(32).also { SecureRandom().nextBytes(it) })
            .mod(Sign.CURVE_PARAMS.n - BigInteger.ONE) + BigInteger.ONE
    )

    /** The account the wallet holds (checksummed 0x address). */
    val address: String = Keys.toChecksumAddress(Keys.getAddress(keyPair))

    /** The chain the account is on (eip155 chain id). */
    var chainId = "1"

    /** Session requests received and not answered yet: (session topic, JSON-RPC request). */
    private val waiting = ConcurrentLinkedQueue<Pair<String, JsonObject>>()

    /**
     * What the app does with a deep link: metamask://wc?uri=<wc: URI> joins that pairing and approves the
     * proposal waiting there; metamask:// alone brings the wallet forward, and it answers the requests waiting.
     */
    fun open(link: String) {
        val wcUri = link.substringAfter("uri=", "").takeIf { it.isNotEmpty() }?.let { URLDecoder.decode(it, "UTF-8") }
        if (wcUri != null) pair(wcUri) else RelayStandIn.afterDelivered(::answerWaiting)
    }

    private fun pair(wcUri: String) {
        val pairingTopic = wcUri.removePrefix("wc:").substringBefore('@')
        RelayStandIn.subscribe(pairingTopic, CLIENT) { message ->
            val json = JsonParser.parseString(message).asJsonObject
            if (json.get("method")?.asString == "wc_sessionPropose") approve(pairingTopic, json)
        }
    }

    private fun approve(pairingTopic: String, proposal: JsonObject) {
        val sessionTopic = randomHex()
        val namespaces = JsonObject()
        for ((key, value) in proposal.getAsJsonObject("params").getAsJsonObject("requiredNamespaces").entrySet()) {
            val required = value.asJsonObject
            namespaces.add(key, JsonObject().apply {
                add("chains", JsonArray().apply { add("$key:$chainId") })
                add("accounts", JsonArray().apply { add("$key:$chainId:$address") })
                add("methods", required.get("methods"))
                add("events", required.get("events"))
            })
        }
        val result = JsonObject().apply {
            addProperty("sessionTopic", sessionTopic)
            add("namespaces", namespaces)
            add("metadata", JsonObject().apply {
                addProperty("name", "MetaMask Wallet")
                addProperty("description", "MetaMask Wallet Integration")
                addProperty("url", "https://metamask.io/")
                add("icons", JsonArray())
            })
            addProperty("expiry", System.currentTimeMillis() / 1000 + 7 * 24 * 3600)
        }
        RelayStandIn.subscribe(sessionTopic, CLIENT) { message ->
            val json = JsonParser.parseString(message).asJsonObject
            when (json.get("method")?.asString) {
                "wc_sessionRequest" -> waiting += sessionTopic to json
                "wc_sessionDelete" -> RelayStandIn.unsubscribe(sessionTopic, CLIENT)
            }
        }
        RelayStandIn.publish(pairingTopic, CLIENT, JsonObject().apply {
            add("id", proposal.get("id"))
            addProperty("jsonrpc", "2.0")
            add("result", result)
        }.toString())
    }

    private fun answerWaiting() {
        while (true) {
            val (topic, request) = waiting.poll() ?: return
            val call = request.getAsJsonObject("params").getAsJsonObject("request")
            val response = JsonObject().apply {
                add("id", request.get("id"))
                addProperty("jsonrpc", "2.0")
            }
            val params = call.getAsJsonArray("params")
            when {
                call.get("method").asString != "personal_sign" ->
                    response.add("error", error(4200, "Unsupported method"))
                params.size() < 2 || !params[1].asString.equals(address, ignoreCase = true) ->
                    response.add("error", error(4100, "Unknown account"))
                else -> response.addProperty("result", personalSign(params[0].asString))
            }
            RelayStandIn.publish(topic, CLIENT, response.toString())
        }
    }

    /** personal_sign: the EIP-191 prefixed message signed with the account's key, as 0x r s v. */
    fun personalSign(message: String): String {
        val bytes = if (message.startsWith("0x") && message.length % 2 == 0 && Numeric.containsHexPrefix(message) &&
            message.drop(2).all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
            Numeric.hexStringToByteArray(message)
        } else {
            message.toByteArray(Charsets.UTF_8)
        }
        val signature = Sign.signPrefixedMessage(bytes, keyPair)
        return Numeric.toHexString(signature.r + signature.s + signature.v)
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun randomHex(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Numeric.toHexStringNoPrefix(bytes)
    }
}
