// Stand-in for the exchange's account service: sign-up, login with OTP/SMS second factors, sessions, password
// reset, OTP registration, push keys, connection history, member withdrawal and the FIDO2 server.
package com.callaria.standin

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class BankAccount(val bankCode: String, val bankName: String, val accountNumber: String, val holder: String, var status: String = "Y") {
    fun json(bankId: Int) = mapOf("code" to bankCode, "id" to bankId, "mcode" to bankCode, "name" to bankName,
        "accountNumber" to accountNumber, "status" to status, "holder" to holder, "vrBankYn" to "N")
}

class Connection(val time: Long, val ip: String, val agent: String, val result: String, val msg: String)

class FidoCredential(val id: String, val publicKey: java.security.PublicKey, val userId: String, var signCount: Long = 0)

class Account(val id: Int, var email: String, var passwordHash: String) {
    val uuidx = 100000 + id
    var name = ""
    var phone = ""
    var phoneVerified = false
    var birth = ""
    var gender = ""
    var level = 1
    var status = "A"
    var foreign = false
    var countryId = 1
    var otpSecret: String? = null
    var otpDate: String? = null
    /** The secret issued by /v1/auth/otp/qr and not yet confirmed. */
    var pendingOtpSecret: String? = null
    var loginFailures = 0
    var secondFactorFailures = 0
    var passwordChangedAt = System.currentTimeMillis()
    var passwordLaterUntil = 0L
    var agreeEmail = "N"
    var agreeSms = "N"
    var agreePush = "N"
    var agreeServicePush = "Y"
    var agreePersonal = "Y"
    var termsAgreedAt: Long? = null
    var pushKey: String? = null
    var pushUse = "Y"
    var tradeYn = "Y"
    var banWithdrawal = false
    var kycStatus: String? = null
    var kycDate: Long? = null
    var withdrawBank: BankAccount? = null
    var vrAccount: BankAccount? = null
    var deleteReason: String? = null
    val connections = ArrayList<Connection>()
    val registeredAt = System.currentTimeMillis()

    val otpOn get() = otpSecret != null
    val maskedEmail: String get() {
        val local = email.substringBefore('@')
        val shown = local.take(if (local.length > 2) 2 else 1)
        return shown + "*".repeat((local.length - shown.length).coerceAtLeast(1)) + "@" + email.substringAfter('@')
    }
}

/** A login that passed the password and waits for its second factor. */
class PendingLogin(val token: String, val accountId: Int, val createdAt: Long = System.currentTimeMillis())

/** An SMS the server sent (to a phone), for tests to read the code. */
class Sms(val phone: String, val code: String, val purpose: String, val requestCode: String, val time: Long = System.currentTimeMillis())

/** An e-mail the server sent. */
class Mail(val to: String, val subject: String, val code: String?, val link: String?)

class Accounts(private val state: ExchangeState) {
    val all = ArrayList<Account>()
    val sessions = HashMap<String, Int>()
    val pendingLogins = HashMap<String, PendingLogin>()
    val smsSent = ArrayList<Sms>()
    val mails = ArrayList<Mail>()
    val resetCodes = HashMap<String, Int>()
    val fidoCredentials = ArrayList<FidoCredential>()
    private val fidoChallenges = HashMap<String, String>()
    private val random = SecureRandom()
    private var nextId = 1

    fun byEmail(email: String) = all.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) && it.status != "D" }
    fun byId(id: Int) = all.firstOrNull { it.id == id }
    fun sessionAccount(session: String?): Account? = session?.let { sessions[it] }?.let { byId(it) }?.takeIf { it.status != "D" }

    fun create(email: String, password: String): Account = Account(nextId++, email.trim(), hash(password)).also { all += it }

    fun hash(password: String): String = MessageDigest.getInstance("SHA-256").digest(("callaria:" + password).toByteArray()).joinToString("") { "%02x".format(it) }

    fun newToken(bytes: Int = 16): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun digits(n: Int): String = (1..n).joinToString("") { random.nextInt(10).toString() }

    /** Sends an SMS code to the account's phone and remembers it. */
    fun sendSms(phone: String, purpose: String): Sms = Sms(phone, digits(6), purpose, newToken(8)).also { smsSent += it }

    /** The newest unused SMS code for this phone and purpose, valid 180 s. */
    fun checkSms(phone: String, purpose: String, code: String, requestCode: String? = null): Boolean {
        val sms = smsSent.lastOrNull { it.phone == phone && it.purpose == purpose && (requestCode.isNullOrEmpty() || it.requestCode == requestCode) } ?: return false
        if (System.currentTimeMillis() - sms.time > 180_000) return false
        if (sms.code != code.trim()) return false
        smsSent.remove(sms)
        return true
    }

    /** Latest SMS code sent to a phone (for tests, as the user reading the phone). */
    fun lastSmsCode(phone: String): String? = smsSent.lastOrNull { it.phone == phone }?.code

    fun checkOtp(account: Account, code: String): Boolean = account.otpSecret?.let { Totp.verify(it, code.trim()) } ?: false

    /** The second factor a withdrawal or setting change carries: OTP when registered, else SMS. */
    fun checkSecondFactor(account: Account, authType: String?, authValue: String?, purpose: String) {
        val value = authValue?.trim().orEmpty()
        if (value.isEmpty()) fail("4052", "인증번호를 입력해 주세요.")
        val ok = when (authType?.uppercase()) {
            "OTP" -> checkOtp(account, value)
            "SMS" -> checkSms(account.phone, purpose, value) || checkSms(account.phone, "auth", value)
            else -> if (account.otpOn) checkOtp(account, value) else checkSms(account.phone, purpose, value) || checkSms(account.phone, "auth", value)
        }
        if (!ok) fail("4052", "인증번호가 일치하지 않습니다.")
    }

    fun session(account: Account, call: Call): String {
        val id = newToken()
        sessions[id] = account.id
        account.connections += Connection(System.currentTimeMillis(), call.remoteIp, call.userAgent, "S", "로그인 성공")
        return id
    }

    fun myInfo(a: Account, isLogin: Boolean, token: String? = null, means: List<String>? = null): Map<String, Any?> {
        val kyc = state.kyc.identity(a)
        return linkedMapOf(
            "token" to token, "id" to a.id, "uuidx" to a.uuidx, "groupId" to 1, "countryId" to a.countryId,
            "nickname" to a.name, "supportedMeans" to means, "tlWithdrawalTime" to 24,
            "fee" to mapOf("taker" to state.market.takerFee, "maker" to state.market.makerFee),
            "authInfo" to mapOf("mpAltertime" to null, "mpRegtime" to iso(a.registeredAt), "otp" to if (a.otpOn) "Y" else "N",
                "residence" to if (a.kycStatus == "E") "Y" else "N", "otpDate" to a.otpDate, "authStep" to a.level.toString()),
            "meta" to mapOf("banWithdrawal" to if (a.banWithdrawal) "Y" else "N"),
            "foreignYn" to if (a.foreign) "Y" else "N", "name" to a.name, "mId" to a.maskedEmail,
            "mPhone" to a.phone.let { if (it.length > 4) it.dropLast(4) + "****" else it },
            "configInfo" to mapOf("emailSend" to a.agreeEmail, "smsSend" to a.agreeSms, "servicePushSend" to a.agreeServicePush,
                "pushSend" to a.agreePush, "tradeYn" to a.tradeYn, "failCount" to a.loginFailures, "authFailCount" to a.secondFactorFailures),
            "accounts" to mapOf("deposit" to a.withdrawBank?.json(state.kyc.bankId(a.withdrawBank!!.bankCode)),
                "vrAccount" to a.vrAccount?.json(state.kyc.bankId(a.vrAccount!!.bankCode))?.plus("vrBankYn" to "Y"),
                "withdraw" to a.withdrawBank?.json(state.kyc.bankId(a.withdrawBank!!.bankCode))),
            "dueDiligenceInfo" to mapOf("sbStatus" to a.kycStatus, "inIdNum" to kyc?.get("inIdNum")?.takeIf { !it.isJsonNull }?.asString?.let { it.take(6) + "*******" },
                "foreignYn" to if (a.foreign) "Y" else "N", "wlfYn" to "N", "wlfContents" to null,
                "reAuthDate" to a.kycDate?.let { dateTime(it + 365L * 86_400_000) }, "reAuthDateTradeRejectTime" to null,
                "mBirth" to a.birth, "corpCode" to "P", "regDate" to a.kycDate?.let { dateTime(it) }),
            "isLogin" to isLogin, "level" to a.level, "cntidx" to a.countryId.toString(),
            "passwordExpiredYn" to if (passwordExpired(a)) "Y" else "N", "status" to a.status)
    }

    fun passwordExpired(a: Account) = System.currentTimeMillis() - a.passwordChangedAt > 180L * 86_400_000 && System.currentTimeMillis() > a.passwordLaterUntil

    private fun validPassword(p: String) = p.length >= 8 && p.any { it.isLetter() } && p.any { it.isDigit() } && p.any { !it.isLetterOrDigit() }

    private fun loginFinished(call: Call, a: Account): Raw {
        a.loginFailures = 0
        a.secondFactorFailures = 0
        val sid = session(a, call)
        return Raw(jsonResponse(200, envelope("", "", myInfo(a, true))).addHeader("Set-Cookie", "DEXKOSESSION=$sid; Path=/; HttpOnly"))
    }

    fun routes(r: Router) {
        r.post("/v1/auth/validEmail") { c ->
            val email = c.str("email").trim()
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) fail("4000", "이메일 형식이 올바르지 않습니다.")
            // "true" means the e-mail is taken
            (byEmail(email) != null).toString()
        }
        r.post("/v1/users") { c ->
            state.support.captcha.verify(c)
            val email = c.str("email").trim()
            val password = c.str("password")
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) fail("4000", "이메일 형식이 올바르지 않습니다.")
            if (byEmail(email) != null) fail("4001", "이미 가입된 이메일입니다.")
            if (!validPassword(password)) fail("4002", "비밀번호는 영문, 숫자, 특수문자를 포함해 8자 이상이어야 합니다.")
            val a = create(email, password)
            a.agreeEmail = c.opt("agreePromoEmail") ?: "N"
            a.agreeSms = c.opt("agreePromoSms") ?: "N"
            a.agreePush = c.opt("agreePromoAppPush") ?: "N"
            a.agreePersonal = c.opt("agreePersonal") ?: "N"
            mails += Mail(email, "Callaria 회원가입을 환영합니다", null, null)
            myInfo(a, false)
        }
        r.post("/v1/login") { c ->
            state.support.captcha.verify(c)
            val a = byEmail(c.str("email")) ?: fail("4010", "이메일 또는 비밀번호가 일치하지 않습니다.")
            if (a.loginFailures >= 5 || a.secondFactorFailures >= 5) fail("4011", "로그인 시도 횟수를 초과했습니다. 비밀번호를 재설정해 주세요.")
            if (hash(c.str("password")) != a.passwordHash) {
                a.loginFailures++
                a.connections += Connection(System.currentTimeMillis(), c.remoteIp, c.userAgent, "F", "비밀번호 불일치")
                if (a.loginFailures >= 5) fail("4011", "로그인 시도 횟수를 초과했습니다. 비밀번호를 재설정해 주세요.")
                fail("4010", "이메일 또는 비밀번호가 일치하지 않습니다. (${a.loginFailures}/5)")
            }
            if (passwordExpired(a)) fail("4021", "비밀번호를 변경한 지 180일이 지났습니다.")
            val means = when {
                a.otpOn -> listOf("OTP")
                a.phone.isNotEmpty() -> listOf("SMS")
                else -> emptyList()
            }
            if (means.isEmpty()) return@post loginFinished(c, a)
            val pending = PendingLogin(newToken(), a.id)
            pendingLogins[pending.token] = pending
            myInfo(a, false, pending.token, means)
        }
        r.get("/v1/login/step/2") { c ->
            val pending = pendingLogins[c.str("token")] ?: fail("4050", "인증 시간이 만료되었습니다. 다시 로그인해 주세요.")
            val a = byId(pending.accountId)!!
            if (c.str("means").uppercase() != "SMS") fail("4051", "지원하지 않는 인증 수단입니다.")
            val sms = sendSms(a.phone, "login:" + pending.token)
            mapOf("means" to "SMS", "token" to pending.token, "requestCode" to sms.requestCode)
        }
        r.post("/v1/login/step/2") { c ->
            val pending = pendingLogins[c.str("token")] ?: fail("4050", "인증 시간이 만료되었습니다. 다시 로그인해 주세요.")
            if (System.currentTimeMillis() - pending.createdAt > 600_000) { pendingLogins.remove(pending.token); fail("4050", "인증 시간이 만료되었습니다. 다시 로그인해 주세요.") }
            val a = byId(pending.accountId)!!
            val code = c.str("authvalue")
            val ok = when (c.str("means").uppercase()) {
                "OTP" -> checkOtp(a, code)
                "SMS" -> checkSms(a.phone, "login:" + pending.token, code)
                else -> false
            }
            if (!ok) {
                a.secondFactorFailures++
                a.connections += Connection(System.currentTimeMillis(), c.remoteIp, c.userAgent, "F", "2차 인증 실패")
                if (a.secondFactorFailures >= 5) pendingLogins.remove(pending.token)
                // the message is the count of failed tries; the app offers a password reset at 5
                fail("4052", a.secondFactorFailures.toString())
            }
            pendingLogins.remove(pending.token)
            loginFinished(c, a)
        }
        r.get("/v1/logout") { c ->
            c.sessionId?.let { sessions.remove(it) }
            null
        }
        r.get("/v1/me") { c -> myInfo(c.user(), true) }
        r.post("/v1/me/update") { c ->
            val a = c.user()
            c.opt("agreeEmail")?.let { a.agreeEmail = it }
            c.opt("agreeSms")?.let { a.agreeSms = it }
            c.opt("agreePush")?.let { a.agreePush = it }
            c.opt("agreeServicePush")?.let { a.agreeServicePush = it }
            myInfo(a, true)
        }
        r.get("/v1/me/agreeTerms") { c ->
            val a = c.user()
            a.termsAgreedAt = System.currentTimeMillis()
            mapOf("m_yn" to "Y", "midx" to a.id.toString(), "reg_date" to dateTime(a.termsAgreedAt!!), "type" to "TERMS")
        }
        r.post("/v1/me/delete") { c ->
            val a = c.user()
            val holdings = state.wallets.balancesOf(a).filter { (coinId, b) -> b.total.signum() > 0 && !(coinId == 1 && b.total < BigDecimal("1000")) }
            if (holdings.isNotEmpty()) fail("4060", "보유 자산이 남아 있어 탈퇴할 수 없습니다.")
            if (state.market.openOrdersOf(a).isNotEmpty()) fail("4061", "미체결 주문이 남아 있어 탈퇴할 수 없습니다.")
            a.status = "D"
            a.deleteReason = c.opt("reason")
            sessions.entries.removeIf { it.value == a.id }
            null
        }
        r.get("/v1/me/connections") { c ->
            val a = c.user()
            val from = parseDate(c.opt("startDate"))
            val to = parseDate(c.opt("endDate"))?.plus(86_400_000 - 1)
            a.connections.filter { (from == null || it.time >= from) && (to == null || it.time <= to) }.sortedByDescending { it.time }
                .map { mapOf("MIDX" to a.id, "agent" to it.agent, "country" to "KR", "ip" to it.ip, "msg" to it.msg, "result" to it.result, "time" to dateTime(it.time)) }
                .paged(c.intOr("page", 1), c.intOr("count", 20))
        }
        r.post("/v1/auth/reset-password") { c ->
            state.support.captcha.verify(c)
            val email = c.str("email").trim()
            val a = byEmail(email)
            if (a != null) {
                val code = newToken()
                resetCodes[code] = a.id
                mails += Mail(a.email, "비밀번호 재설정", code, "app://exchange.example/?via=repd&code=$code&email=${a.email}")
            }
            // the same answer whether or not the e-mail is registered
            email
        }
        r.post("/v1/auth/reset-password/do") { c ->
            val id = resetCodes[c.str("code")] ?: fail("4070", "유효하지 않은 재설정 링크입니다.")
            val password = c.str("password")
            if (!validPassword(password)) fail("4002", "비밀번호는 영문, 숫자, 특수문자를 포함해 8자 이상이어야 합니다.")
            val a = byId(id)!!
            if (hash(password) == a.passwordHash) fail("4071", "이전과 다른 비밀번호를 입력해 주세요.")
            a.passwordHash = hash(password)
            a.passwordChangedAt = System.currentTimeMillis()
            a.loginFailures = 0
            a.secondFactorFailures = 0
            resetCodes.remove(c.str("code"))
            sessions.entries.removeIf { it.value == a.id }
            null
        }
        r.post("/v1/auth/nextMemberInfo") { c ->
            val a = byEmail(c.str("email")) ?: fail("4010", "등록되지 않은 이메일입니다.")
            a.passwordLaterUntil = System.currentTimeMillis() + 30L * 86_400_000
            dateTime(a.passwordLaterUntil)
        }
        // SMS codes for a signed-in user (withdrawals, settings)
        r.get("/v1/auth/means/SMS/token") { c ->
            val a = c.user()
            if (a.phone.isEmpty()) fail("4080", "등록된 휴대폰 번호가 없습니다.")
            val sms = sendSms(a.phone, "auth")
            mapOf("means" to "SMS", "token" to sms.requestCode, "requestCode" to sms.requestCode)
        }
        r.get("/v1/auth/sms/validators") { c ->
            val a = c.user()
            if (a.phone.isEmpty()) fail("4080", "등록된 휴대폰 번호가 없습니다.")
            val sms = sendSms(a.phone, "auth")
            mapOf("means" to "SMS", "token" to sms.requestCode, "requestCode" to sms.requestCode)
        }
        r.post("/v1/auth/sms/validators") { c ->
            val a = c.user()
            if (!checkSms(a.phone, "auth", c.str("authNumber"), c.opt("requestCode"))) fail("4052", "인증번호가 일치하지 않습니다.")
            // a checked SMS stands for the next withdrawal: re-issue it as a one-use pass
            smsSent += Sms(a.phone, c.str("authNumber").trim(), "auth", c.opt("requestCode") ?: "")
            true
        }
        r.post("/v1/auth/otp/validators") { c ->
            val a = c.user()
            if (!checkOtp(a, c.str("authNumber"))) fail("4052", "OTP 인증번호가 일치하지 않습니다.")
            true
        }
        r.post("/v1/auth/otp/qr") { c ->
            val a = c.user()
            if (a.otpOn) fail("4090", "이미 OTP가 등록되어 있습니다.")
            val secret = c.opt("recoveryCode")?.trim()?.takeIf { it.isNotEmpty() && it == a.pendingOtpSecret } ?: Totp.newSecret(random)
            a.pendingOtpSecret = secret
            mapOf("midx" to a.id, "qr" to "otpauth://totp/Callaria:${a.email}?secret=$secret&issuer=Callaria", "recoveryCode" to secret, "authNumber" to 0)
        }
        r.post("/v1/auth/otp") { c ->
            val a = c.user()
            val secret = c.str("secret").trim()
            if (secret != a.pendingOtpSecret) fail("4091", "OTP 등록 정보가 만료되었습니다. 다시 시도해 주세요.")
            if (!Totp.verify(secret, c.str("authNumber").trim())) fail("4052", "OTP 인증번호가 일치하지 않습니다.")
            a.otpSecret = secret
            a.pendingOtpSecret = null
            a.otpDate = dateTime(System.currentTimeMillis())
            state.socket.pushStatus(a.id, "user", "otp")
            mapOf("midx" to a.id, "qr" to "", "recoveryCode" to "", "authNumber" to 0)
        }
        r.post("/v1/auth/otp/delete") { c ->
            val a = c.user()
            if (!a.otpOn) fail("4092", "등록된 OTP가 없습니다.")
            if (!checkOtp(a, c.str("authNumber"))) fail("4052", "OTP 인증번호가 일치하지 않습니다.")
            a.otpSecret = null
            a.otpDate = null
            state.socket.pushStatus(a.id, "user", "otp")
            mapOf("midx" to a.id, "qr" to "", "recoveryCode" to "", "authNumber" to 0)
        }
        // OTP reset request (lost device): token of the pending login plus two pictures
        r.post("/v1/auth/request-initialize") { c ->
            val token = c.form["token"] ?: c.form.values.firstOrNull() ?: fail("400", "token is required")
            val a = pendingLogins[token]?.let { byId(it.accountId) } ?: c.userOrNull() ?: fail("4050", "인증 시간이 만료되었습니다. 다시 로그인해 주세요.")
            if (c.files.size < 2 || c.files.any { it.bytes.isEmpty() }) fail("4093", "신분증 사진과 본인 사진을 첨부해 주세요.")
            state.support.otpResetRequests += OtpResetRequest(a.id, c.files, System.currentTimeMillis())
            null
        }
        r.post("/v1/mobile/createPushKey") { c ->
            val key = c.str("push_key")
            c.userOrNull()?.let { it.pushKey = key }
            state.support.pushKeys += key
            null
        }
        r.post("/v1/mobile/togglePushUse") { c ->
            val use = c.str("push_use_yn")
            state.support.pushUse[c.str("push_key")] = use
            c.userOrNull()?.let { it.pushUse = use; it.agreePush = if (use == "Y" || use == "true") "Y" else "N" }
            use
        }
        fidoRoutes(r)
    }

    // ---- FIDO2: the authenticator stand-in signs SHA-256(challenge) with its P-256 key (plain ECDSA);
    // the public key travels as X.509 base64 at registration.
    private fun b64url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun unb64(s: String): ByteArray = runCatching { Base64.getUrlDecoder().decode(s.trim().trimEnd('=')) }
        .getOrElse { Base64.getDecoder().decode(s.trim()) }

    /** FidoOptions / FidoUserId: userId is the e-mail typed at login, the mId the app got (the masked e-mail) or the member id; uuidx when sent. */
    private fun fidoUser(body: JsonObject): Account? {
        body.get("uuidx")?.takeIf { !it.isJsonNull }?.asInt?.let { u -> all.firstOrNull { it.uuidx == u && it.status != "D" }?.let { return it } }
        val uid = (body.get("userId") ?: body.get("username"))?.takeIf { !it.isJsonNull }?.asString?.trim() ?: return null
        return all.firstOrNull { it.status != "D" && (it.email.equals(uid, true) || it.maskedEmail == uid || it.id.toString() == uid || it.uuidx.toString() == uid) }
    }

    /** The challenge inside clientDataJSON (base64url of the JSON, or the JSON itself). */
    private fun challengeOf(clientDataJSON: String): String {
        val text = if (clientDataJSON.trim().startsWith("{")) clientDataJSON else String(unb64(clientDataJSON))
        // Only the challenge field is read from clientDataJSON, and text that does not parse as
        // JSON is taken whole as the challenge. A WebAuthn relying party also checks the type and
        // origin fields, which this code never reads.
        return runCatching { gson.fromJson(text, JsonObject::class.java).get("challenge").asString }.getOrElse { text }
    }

    private fun fidoRoutes(r: Router) {
        r.post("/v2/fido/attestation/options") { c ->
            val body = c.jsonObject()
            val a = c.userOrNull() ?: fidoUser(body) ?: fail("FIDO_9003", "사용자를 찾을 수 없습니다.")
            val challenge = b64url(ByteArray(32).also { random.nextBytes(it) })
            fidoChallenges[challenge] = "reg:${a.id}"
            val rpId = "127.0.0.1"
            mapOf("rp" to mapOf("name" to "Callaria", "icon" to "", "id" to rpId),
                "user" to mapOf("name" to a.email, "icon" to "", "id" to b64url(a.uuidx.toString().toByteArray()), "displayName" to a.name.ifEmpty { a.email }),
                "challenge" to challenge, "pubKeyCredParams" to listOf(mapOf("type" to "public-key", "alg" to -7)), "timeout" to 60000L,
                "excludeCredentials" to fidoCredentials.filter { it.userId == a.id.toString() }.map { mapOf("id" to it.id, "type" to "public-key", "transports" to listOf("internal")) },
                "authenticatorSelection" to mapOf("requireResidentKey" to true, "authenticatorAttachment" to "platform", "userVerification" to "required"),
                "attestation" to "none", "extensions" to mapOf("credProps" to true))
        }
        r.post("/v2/fido/attestation/result") { c ->
            val body = c.jsonObject()
            val response = body.getAsJsonObject("response") ?: fail("FIDO_9004", "응답이 올바르지 않습니다.")
            val challenge = challengeOf(response.get("clientDataJSON").asString)
            val owner = fidoChallenges.remove(challenge) ?: fail("FIDO_9004", "챌린지가 일치하지 않습니다.")
            if (!owner.startsWith("reg:")) fail("FIDO_9004", "챌린지가 일치하지 않습니다.")
            val keyText = (response.get("publicKey") ?: response.get("attestationObject"))?.asString ?: fail("FIDO_9004", "공개키가 없습니다.")
            // The key must be base64 X.509 SubjectPublicKeyInfo, and attestationObject is read the
            // same way. In WebAuthn, attestationObject is CBOR holding authenticator data with a
            // COSE credential key, and that format is not parsed here.
            val key = runCatching { KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(unb64(keyText))) }.getOrElse { fail("FIDO_9004", "공개키 형식이 올바르지 않습니다.") }
            // the registration proves possession: the signature over SHA-256(challenge) must verify when sent
            response.get("signature")?.takeIf { !it.isJsonNull }?.asString?.let { sig ->
                if (!verifyChallenge(key, challenge, sig)) fail("FIDO_9005", "서명 검증에 실패했습니다.")
            }
            val id = body.get("id")?.asString ?: body.get("rawId")?.asString ?: fail("FIDO_9004", "자격 증명 ID가 없습니다.")
            fidoCredentials.removeIf { it.id == id }
            fidoCredentials += FidoCredential(id, key, owner.removePrefix("reg:"))
            mapOf("credentialId" to id)
        }
        r.post("/v2/fido/assertion/options") { c ->
            val body = c.jsonObject()
            val a = fidoUser(body) ?: fail("FIDO_9003", "등록된 사용자가 아닙니다.")
            val creds = fidoCredentials.filter { it.userId == a.id.toString() }
            if (creds.isEmpty()) fail("FIDO_1006", "등록된 생체 인증 정보가 없습니다.")
            val challenge = b64url(ByteArray(32).also { random.nextBytes(it) })
            fidoChallenges[challenge] = "auth:${a.id}"
            mapOf("challenge" to challenge, "rpId" to "127.0.0.1", "timeout" to 60000L,
                "allowCredentials" to creds.map { mapOf("id" to it.id, "type" to "public-key", "transports" to listOf("internal")) },
                "userVerification" to "required", "extensions" to mapOf("credProps" to true))
        }
        r.post("/v2/fido/assertion/result") { c ->
            val body = c.jsonObject()
            val response = body.getAsJsonObject("response") ?: fail("FIDO_9004", "응답이 올바르지 않습니다.")
            val id = body.get("id")?.asString ?: body.get("rawId")?.asString ?: fail("FIDO_9004", "자격 증명 ID가 없습니다.")
            val cred = fidoCredentials.firstOrNull { it.id == id } ?: fail("FIDO_1006", "등록된 생체 인증 정보가 없습니다.")
            val challenge = challengeOf(response.get("clientDataJSON").asString)
            val owner = fidoChallenges.remove(challenge) ?: fail("FIDO_9004", "챌린지가 일치하지 않습니다.")
            if (owner != "auth:${cred.userId}") fail("FIDO_9004", "챌린지가 일치하지 않습니다.")
            // In WebAuthn the assertion signature covers the authenticator data followed by the
            // SHA-256 hash of clientDataJSON. Here only the challenge bytes are verified. No
            // authenticator data is read, so the rpId hash and the user-presence and
            // user-verification flags are not checked.
            if (!verifyChallenge(cred.publicKey, challenge, response.get("signature").asString)) fail("FIDO_9005", "서명 검증에 실패했습니다.")
            // The count goes up by one on each accepted assertion, kept on the server alone.
            // WebAuthn instead takes the counter from the authenticator data and refuses one that
            // is not above the stored value.
            cred.signCount++
            loginFinished(c, byId(cred.userId.toInt())!!)
        }
        r.get("/v2/fido/credentials/{id}") { c ->
            val cred = fidoCredentials.firstOrNull { it.id == c.path("id") } ?: fail("FIDO_1006", "등록된 생체 인증 정보가 없습니다.")
            val a = byId(cred.userId.toInt())
            mapOf("credentialId" to cred.id, "userId" to a?.email, "signCount" to cred.signCount)
        }
        r.get("/v2/fido/credentials") { c ->
            val a = byEmail(c.str("username")) ?: fail("FIDO_9003", "사용자를 찾을 수 없습니다.")
            fidoCredentials.filter { it.userId == a.id.toString() }.map { mapOf("credentialId" to it.id, "userId" to a.email, "signCount" to it.signCount) }
        }
        r.delete("/v2/fido/credentials") { c ->
            val a = byEmail(c.str("username")) ?: fail("FIDO_9003", "사용자를 찾을 수 없습니다.")
            fidoCredentials.removeIf { it.userId == a.id.toString() }
            null
        }
        r.post("/v2/fido/allCredentialId/delete") { c ->
            val a = fidoUser(c.jsonObject())
            if (a != null) fidoCredentials.removeIf { it.userId == a.id.toString() }
            null
        }
        r.post("/v2/fido/credentialId/delete") { c ->
            val body = c.jsonObject()
            val id = (body.get("credentialId") ?: body.get("id"))?.asString ?: fail("400", "credentialId is required")
            if (!fidoCredentials.removeIf { it.id == id }) fail("FIDO_1006", "등록된 생체 인증 정보가 없습니다.")
            mapOf("credentialId" to id)
        }
    }

    /** ECDSA P-256 with SHA-256 over the challenge's bytes (as issued, base64url-decoded). */
    private fun verifyChallenge(key: java.security.PublicKey, challenge: String, signature: String): Boolean = runCatching {
        // Any exception, such as bad base64 or a malformed DER signature, makes the check return
        // false instead of throwing.
        Signature.getInstance("SHA256withECDSA").run { initVerify(key); update(unb64(challenge)); verify(unb64(signature)) }
    }.getOrDefault(false)
}

/** RFC 6238 time-based one-time codes (30 s, 6 digits, HMAC-SHA1) over a base32 secret. */
object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun newSecret(random: SecureRandom): String = (1..16).map { ALPHABET[random.nextInt(32)] }.joinToString("")

    fun code(secret: String, millis: Long = System.currentTimeMillis()): String {
        val key = base32(secret)
        val counter = ByteBuffer.allocate(8).putLong(millis / 30_000).array()
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }.doFinal(counter)
        val offset = mac[mac.size - 1].toInt() and 0xf
        val bin = ((mac[offset].toInt() and 0x7f) shl 24) or ((mac[offset + 1].toInt() and 0xff) shl 16) or
            ((mac[offset + 2].toInt() and 0xff) shl 8) or (mac[offset + 3].toInt() and 0xff)
        return "%06d".format(bin % 1_000_000)
    }

    /** Accepts the current step and one step either side. */
    fun verify(secret: String, code: String): Boolean {
        val now = System.currentTimeMillis()
        return (-1..1).any { code(secret, now + it * 30_000L) == code }
    }

    private fun base32(s: String): ByteArray {
        val clean = s.uppercase().filter { it in ALPHABET }
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (ch in clean) {
            buffer = (buffer shl 5) or ALPHABET.indexOf(ch)
            bits += 5
            if (bits >= 8) { out.write((buffer shr (bits - 8)) and 0xff); bits -= 8 }
        }
        return out.toByteArray()
    }
}
