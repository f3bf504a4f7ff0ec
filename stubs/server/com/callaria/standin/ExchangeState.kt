// Stand-in exchange's in-memory state: the areas (accounts, market, wallets, kyc, support, socket) built from
// the seed file stubs/server/seed.json, plus what the server received, for tests to read.
package com.callaria.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

class ExchangeState(val baseUrl: String, val seed: JsonObject = loadSeed()) {
    /** Every request the server received, in order. */
    val received = CopyOnWriteArrayList<Received>()
    val accounts = Accounts(this)
    val market = MarketArea(this, seed)
    val wallets = Wallets(this, seed)
    val kyc = Kyc(this, seed)
    val support = Support(this, seed)
    val socket = SocketHub(this)

    init {
        for (e in seed.getAsJsonArray("users")) {
            val o = e.asJsonObject
            val a = accounts.create(o.get("email").asString, o.get("password").asString)
            kyc.seedAccount(a, o)
            o.get("otpSecret")?.let { a.otpSecret = it.asString; a.otpDate = dateTime(System.currentTimeMillis()) }
            o.getAsJsonObject("balances")?.entrySet()?.forEach { (code, v) -> wallets.credit(a, market.coin(code), BigDecimal(v.asString), null) }
        }
        market.seedBook(seed)
    }

    val router = Router().also {
        accounts.routes(it)
        market.routes(it)
        wallets.routes(it)
        kyc.routes(it)
        support.routes(it)
        rebases.routes(it)
    }

    // ---- for tests: the user's side of the outside world

    fun account(email: String): Account = accounts.byEmail(email) ?: error("no account $email")

    /** The newest SMS code sent to an account's phone (what the user reads on the phone). */
    fun smsCode(email: String): String = accounts.lastSmsCode(account(email).phone) ?: error("no SMS sent to $email")

    /** The current OTP code of an account's authenticator app. */
    fun otpCode(email: String): String = Totp.code(account(email).otpSecret ?: error("$email has no OTP"))

    /** A solved slide captcha (token, sig, csessionid), as the captcha page hands it to the app. */
    fun solveCaptcha(): Map<String, String> = synchronized(this) { support.captcha.issue() }

    fun balance(email: String, coin: String): Balance = wallets.balance(account(email), market.coin(coin))

    /** The 4-digit code in the memo of the newest 1-won transfer to an account number. */
    fun oneWonCode(accountNumber: String): String = kyc.bankTransfers.last { it.accountNumber == accountNumber && it.amount == 1 }.memo.takeLast(4)

    /** A coin deposit arriving on the chain at a deposit address. */
    fun chainDeposit(address: String, amount: String, txid: String, tag: String = "", fromAddress: String = "external", fromVasp: String? = null) =
        synchronized(this) { wallets.chainDeposit(address, BigDecimal(amount), txid, fromAddress, tag, fromVasp) }

    /** A bank transfer into an exchange account number (a virtual account, or the collection account by depositor name). */
    fun bankDeposit(toAccountNumber: String, depositorName: String, amount: Int) = synchronized(this) { wallets.bankDeposit(toAccountNumber, depositorName, amount) }

    /** Puts an order for an account (e.g. the market maker) through the matching engine. */
    fun placeOrder(email: String, market: String, side: Side, price: String, amount: String): BookOrder = synchronized(this) {
        this.market.place(account(email), this.market.marketByName(market) ?: error("no market $market"), side, false, "1", BigDecimal(price), BigDecimal(amount))
    }

    /** The operator's server message (maintenance or notice) to every connected app. */
    fun serverMessage(text: String) = synchronized(this) { socket.pushStatus(0, "server", text) }

    fun requests(path: String): List<Received> = received.filter { it.path == path.trimEnd('/') }

    companion object {
        /** Reads seed.json from stubs/server (the working directory of a Maven run is the project). */
        fun loadSeed(): JsonObject {
            val res = ExchangeState::class.java.getResourceAsStream("/standin/seed.json")?.reader()?.readText()
            val text = res ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                .map { File(it, "stubs/server/seed.json") }.firstOrNull { it.isFile }?.readText()
                ?: error("stubs/server/seed.json not found from ${System.getProperty("user.dir")}")
            return JsonParser.parseString(text).asJsonObject
        }
    }
}
