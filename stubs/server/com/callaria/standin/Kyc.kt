// Stand-in for the exchange's identity and bank services: phone identity pages (NICE), customer due diligence
// (CDD/EDD) submissions and their state, ID-card checks, bank account-name checks (Coocon), the 1-won
// ownership code, virtual accounts, and the KYC file uploads.
package com.callaria.standin

import com.google.gson.JsonObject
import java.security.MessageDigest

/** A transfer the bank network carried out of the exchange (1-won codes, KRW withdrawals). */
class BankTransfer(val bankCode: String, val accountNumber: String, val amount: Int, val memo: String, val time: Long)

/** A 1-won ownership check in progress. */
class OwnershipCheck(val account: Account, val bankCode: String, val accountNumber: String, val holder: String, val code: String,
                     val trdNo: String, val mchtTrdNo: String, val orgTrdDt: String) {
    var tries = 0
    var verified = false
    var verifiedAt: Long? = null
}

/** A phone identity check (NICE) started from a web page: the SMS it sent and the person it names. */
class PhoneCheck(val id: String, val purpose: String, val accountId: Int?, val name: String, val birth: String, val gender: String,
                 val phone: String, val carrier: String, val foreign: Boolean) {
    var done = false
}

class KycSubmission(val account: Account, val kind: String, val body: JsonObject?, val files: List<UploadedFile>, val time: Long)

class Kyc(private val state: ExchangeState, seed: JsonObject) {
    val banks = seed.getAsJsonArray("banks").map { it.asJsonObject }
    private val bankAccounts = seed.getAsJsonArray("bankAccounts").map { it.asJsonObject }
    private val countries = seed.getAsJsonArray("countries").map { it.asJsonObject }
    private val vrBank = seed.getAsJsonObject("virtualAccountBank")
    val bankTransfers = ArrayList<BankTransfer>()
    val ownershipChecks = ArrayList<OwnershipCheck>()
    val phoneChecks = LinkedHashMap<String, PhoneCheck>()
    val submissions = ArrayList<KycSubmission>()
    /** The latest CDD/EDD record of each account (the Identify body it sent, completed by the server). */
    val identities = HashMap<Int, JsonObject>()
    private var seq = 0

    fun identity(a: Account): JsonObject? = identities[a.id]
    fun bankId(code: String) = banks.firstOrNull { it.get("code").asString == code }?.get("id")?.asInt ?: 0
    fun bankName(code: String) = banks.firstOrNull { it.get("code").asString == code || it.get("mcode").asString == code }?.get("name")?.asString ?: code

    /** The bank network's answer: the holder's name of an account, or null when there is no such account. */
    fun holderOf(bankCode: String, accountNumber: String): String? = bankAccounts.firstOrNull {
        // The holder comes only from the seeded bankAccounts list, matched on the bank code and
        // the digits of the number, so any account not in the seed is treated as nonexistent.
        // Coocon's real-name check asks the bank instead.
        it.get("bankCode").asString == bankCode && it.get("accountNumber").asString == accountNumber.filter { ch -> ch.isDigit() }
    }?.get("holder")?.asString

    /**
     * The ci is a Base64 SHA-256 hash of name, birth and phone, so a new phone number gives the
     * same person a new ci. NICE derives the CI from the resident registration number, so a person
     * keeps the same CI across phones.
     */
    fun ci(name: String, birth: String, phone: String): String = java.util.Base64.getEncoder()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest("$name|$birth|$phone".toByteArray()))

    /** Sets up a seeded account's verified identity (phone, KYC "E", bank). */
    fun seedAccount(a: Account, o: JsonObject) {
        a.name = o.get("name")?.asString ?: ""
        a.phone = o.get("phone")?.asString ?: ""
        a.phoneVerified = a.phone.isNotEmpty()
        a.birth = o.get("birth")?.asString ?: ""
        a.gender = o.get("gender")?.asString ?: ""
        a.level = o.get("level")?.asInt ?: 1
        a.kycStatus = o.get("kyc")?.asString
        if (a.kycStatus != null) a.kycDate = System.currentTimeMillis()
        o.getAsJsonObject("bank")?.let { b ->
            val code = b.get("bankCode").asString
            val number = b.get("accountNumber").asString
            a.withdrawBank = BankAccount(code, bankName(code), number, holderOf(code, number) ?: a.name)
            a.vrAccount = newVirtualAccount(a)
        }
        if (a.kycStatus != null) identities[a.id] = JsonObject().apply {
            addProperty("uuidx", a.uuidx); addProperty("midx", a.id); addProperty("name", a.name); addProperty("birth", a.birth)
            addProperty("mobNumber", a.phone); addProperty("memberSex", a.gender); addProperty("sbStatus", a.kycStatus)
            addProperty("koreanYn", "Y"); addProperty("domesticYn", "Y"); addProperty("realOwnerYn", "A0101")
            addProperty("job", "01001"); addProperty("tradePur", "A0201"); addProperty("capiOrigin", "A0301")
            addProperty("cerCi", ci(a.name, a.birth, a.phone)); addProperty("firstRegDate", dateTime(System.currentTimeMillis()))
        }
    }

    private fun newVirtualAccount(a: Account) = BankAccount(vrBank.get("code").asString, vrBank.get("name").asString,
        "2770" + "%010d".format(a.uuidx.toLong() * 7919 % 10_000_000_000), "콜라리아 " + a.name)

    private fun requireIdentity(a: Account) {
        if (!a.phoneVerified || a.name.isEmpty()) fail("4500", "휴대폰 본인 확인을 먼저 진행해 주세요.")
    }

    private fun myBank(check: OwnershipCheck?, a: Account, holder: String) = linkedMapOf("mchtTrdNo" to check?.mchtTrdNo, "trdNo" to check?.trdNo,
        "mchtCustId" to a.id.toString(), "mchtCustNm" to holder, "orgTrdDt" to check?.orgTrdDt, "bankChkYn" to if (check?.verified == true) "Y" else "N",
        "accountCerDate" to check?.verifiedAt?.let { dateTime(it) }, "responseMilTime" to java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()),
        "requestMilTime" to System.currentTimeMillis().toString(), "tries" to (check?.tries ?: 0))

    private fun nameCheck(a: Account, bankCode: String, number: String, name: String?): String {
        val holder = holderOf(bankCode, number) ?: fail("4510", "계좌 정보를 확인할 수 없습니다. 은행과 계좌번호를 확인해 주세요.")
        if (holder != (name?.trim()?.ifEmpty { null } ?: a.name)) fail("4511", "예금주명이 일치하지 않습니다.")
        if (holder != a.name) fail("4512", "본인 명의의 계좌만 등록할 수 있습니다.")
        return holder
    }

    fun routes(r: Router) {
        r.get("/v1/centers/dexko/data/banks") { banks.map { b -> mapOf("code" to b.get("code").asString, "id" to b.get("id").asInt, "mcode" to b.get("mcode").asString,
            "name" to b.get("name").asString, "accountNumber" to "", "status" to "Y", "holder" to "", "vrBankYn" to "Y") } }
        r.get("/v1/centers/data/dueDiligence") {
            // the codes the app knows (it shows its own text for each): the groups 01000, 03000 and 05000 hold their jobs and give them
            // their type; type "1" asks a job's details (3_3), "2" a business's (3_3_2), "0" none; danger "Y" for the app's dangerous jobs
            fun codes(vararg p: Pair<String, String>) = p.map { mapOf("code" to it.first, "title" to it.second) }
            fun numbered(prefix: String, count: Int) = (1..count).map { mapOf("code" to prefix + it) }
            val dangerous = setOf("03002", "03005", "03006", "06001", "40001")
            fun job(code: String, type: String, children: List<String> = emptyList()): Map<String, Any> =
                mapOf("code" to code, "type" to type, "danger" to if (code in dangerous) "Y" else "N", "category" to children.map { job(it, type) })
            fun group(prefix: String, count: Int) = (1..count).map { prefix + "%03d".format(it) } + (prefix + "999")
            val jobs = listOf(job("01000", "1", group("01", 13)), job("02001", "1"), job("03000", "1", group("03", 6)), job("04001", "1"),
                job("05000", "2", group("05", 9)), job("06001", "2"), job("20001", "0"), job("30001", "0"), job("40001", "1"))
            val lists = mapOf("job" to jobs, "business" to codes("01" to "제조업", "02" to "도소매업", "03" to "서비스업", "04" to "금융업"),
                "r_owner_yn" to numbered("A010", 2), "trade_pur" to numbered("A020", 6), "capi_origin" to numbered("A030", 8))
            // the lists as the app reads them: under "data" (the steps) and at the top (the cache check)
            lists + ("data" to lists)
        }
        r.get("/v1/country") { countries.map { c -> LinkedHashMap<String, Any?>().apply { for ((k, v) in c.entrySet()) if (k != "risk") put(k, if (k == "cntidx") v.asInt else v.asString); put("cntEnable", "Y") } } }
        r.get("/v1/auth/cdd-edd/foreigner/risk/{code}") { c ->
            val code = c.path("code")
            val country = countries.firstOrNull { it.get("cntCode").asString.equals(code, true) || it.get("cntCode2").asString.equals(code, true) || it.get("cntidx").asString == code }
                ?: fail("4520", "국가를 찾을 수 없습니다.")
            country.get("risk").asBoolean
        }
        r.post("/v1/auth/cdd-edd/new-info") { c -> submitIdentity(c, foreign = false); null }
        r.post("/v1/auth/cdd-edd/foreigner-new-info") { c -> submitIdentity(c, foreign = true); c.user().id }
        r.get("/v1/auth/cdd-edd/user-info") { c ->
            val a = c.user()
            (identities[a.id]?.deepCopy() ?: JsonObject().apply { addProperty("uuidx", a.uuidx); addProperty("midx", a.id); addProperty("name", a.name) }).apply {
                addProperty("sbStatus", a.kycStatus)
                a.withdrawBank?.let { addProperty("bankCode", it.bankCode); addProperty("bankAccount", it.accountNumber); addProperty("bankName", it.holder); addProperty("bankStr", it.bankName) }
                addProperty("mobNumber", a.phone)
            }
        }
        r.post("/v1/auth/cdd-edd/add-info") { c -> upload(c, "add-info", 2); if (c.opt("identify") != null) submitIdentity(c, foreign = false); c.user().id }
        r.post("/v1/auth/cdd-edd/foreigner-img-info") { c -> upload(c, "foreigner-img-info", 2); null }
        r.post("/v1/auth/residences") { c -> upload(c, "residences", 2); null }
        r.post("/v1/auth/remittance-confirmations") { c -> upload(c, "remittance-confirmations", 2); null }
        r.post("/v1/auth/cdd-edd/foreigner/oversea/sms") { c ->
            val a = c.user()
            val body = c.jsonObject()
            val phone = (body.get("mobNumber") ?: body.get("mobileNumber"))?.asString?.filter { it.isDigit() } ?: fail("400", "mobNumber is required")
            val local = body.get("cntLocalCode")?.asString ?: ""
            if (phone.length < 7) fail("4530", "휴대폰 번호를 확인해 주세요.")
            state.accounts.sendSms("+$local$phone", "oversea:${a.id}")
            null
        }
        r.post("/v1/auth/cdd-edd/foreigner/oversea/sms/verify-number") { c ->
            val a = c.user()
            val body = c.jsonObject()
            val phone = (body.get("mobNumber") ?: body.get("mobileNumber"))?.asString?.filter { it.isDigit() } ?: fail("400", "mobNumber is required")
            val local = body.get("cntLocalCode")?.asString ?: ""
            val code = body.get("certificationNum")?.asString ?: fail("400", "certificationNum is required")
            if (!state.accounts.checkSms("+$local$phone", "oversea:${a.id}", code)) fail("4052", "인증번호가 일치하지 않습니다.")
            a.phone = "+$local$phone"
            a.phoneVerified = true
            mapOf("mobNumber" to phone, "cntLocalCode" to local, "certificationNum" to "", "name" to a.name, "uuidx" to a.uuidx, "midx" to a.id, "phoneCerDate" to dateTime(System.currentTimeMillis()))
        }
        // ID card checks against the government registry: the card's person must be the phone-verified person
        r.post("/v1/kr/public/mw/identity-card/status") { c -> idCardCheck(c, "idCard") }
        r.post("/identity/driver") { c -> idCardCheck(c, "driver") }
        r.post("/identity/idCard") { c -> idCardCheck(c, "idCard") }
        // bank account name check (Coocon)
        r.post("/v1/aspect/coocon/validate-account-realname") { c ->
            val a = c.user()
            requireIdentity(a)
            val bankCode = c.str("bankMCode")
            val number = c.str("accountNumber").filter { it.isDigit() }
            val means = c.opt("means").orEmpty()
            if (c.opt("code").orEmpty().isNotEmpty()) state.accounts.checkSecondFactor(a, means.ifEmpty { null }, c.opt("code"), "auth")
            val holder = nameCheck(a, bankCode, number, null)
            mapOf("bankCode" to bankCode, "accountNumber" to number, "holder" to holder, "name" to holder, "result" to true)
        }
        r.post("/v1/account/verifyAcntOwnName") { c ->
            val a = c.user()
            requireIdentity(a)
            val holder = nameCheck(a, c.str("bankCd"), c.str("custAcntNo").filter { it.isDigit() }, c.opt("mchtCustNm"))
            myBank(null, a, holder)
        }
        r.post("/v1/account/reqAcntOwnership") { c ->
            val a = c.user()
            requireIdentity(a)
            val bankCode = c.str("bankCd")
            val number = c.str("custAcntNo").filter { it.isDigit() }
            val holder = nameCheck(a, bankCode, number, c.opt("mchtCustNm"))
            val recent = ownershipChecks.count { it.account.id == a.id && System.currentTimeMillis() - (it.trdNo.substring(3).toLongOrNull() ?: 0) < 86_400_000 }
            if (recent >= 5) fail("4540", "1원 인증 요청은 하루 5회까지 가능합니다.")
            // the bank network sends 1 won whose memo carries a 3-digit code (the app's keypad takes three)
            val code = state.accounts.digits(3)
            val now = System.currentTimeMillis()
            val check = OwnershipCheck(a, bankCode, number, holder, code, "TRD$now", "M${a.id}-${++seq}", day(now).replace("-", ""))
            ownershipChecks += check
            bankTransfers += BankTransfer(bankCode, number, 1, "콜라리아$code", now)
            myBank(check, a, holder)
        }
        r.post("/v1/account/verifyAcntOccpCheck") { c ->
            val a = c.user()
            val check = ownershipChecks.lastOrNull { it.account.id == a.id && it.trdNo == c.str("trdNo") && it.accountNumber == c.str("custAcntNo").filter { ch -> ch.isDigit() } }
                ?: fail("4541", "1원 인증 요청을 찾을 수 없습니다. 다시 요청해 주세요.")
            if (check.verified) return@post myBank(check, a, check.holder)
            if (check.tries >= 5) fail("4542", "인증 가능 횟수를 초과했습니다. 다시 요청해 주세요.")
            if (c.str("authNo").trim() != check.code) {
                check.tries++
                fail("4543", "인증번호가 일치하지 않습니다. (${check.tries}/5)")
            }
            check.verified = true
            check.verifiedAt = System.currentTimeMillis()
            a.withdrawBank = BankAccount(check.bankCode, bankName(check.bankCode), check.accountNumber, check.holder)
            if (a.level < 3 && (a.kycStatus == "E" || a.kycStatus == "RE")) a.level = 3
            state.socket.pushStatus(a.id, "user", "bank")
            myBank(check, a, check.holder)
        }
        r.post("/v1/account/getVerifyNumCnt") { c ->
            val a = c.user()
            ownershipChecks.lastOrNull { it.account.id == a.id }?.tries ?: 0
        }
        r.post("/v1/account/addVirtualAccount") { c ->
            val a = c.user()
            val check = ownershipChecks.lastOrNull { it.account.id == a.id && it.verified && it.trdNo == c.str("trdNo") }
                ?: fail("4544", "계좌 소유 확인(1원 인증)을 먼저 완료해 주세요.")
            if (a.kycStatus != "E" && a.kycStatus != "RE") fail("4200", "본인 인증을 완료한 후 가상계좌를 발급할 수 있습니다.")
            if (a.vrAccount != null) fail("4545", "이미 발급된 가상계좌가 있습니다.")
            if (c.str("custAcntNo").filter { it.isDigit() } != check.accountNumber) fail("4546", "확인된 계좌와 다릅니다.")
            a.vrAccount = newVirtualAccount(a)
            state.socket.pushStatus(a.id, "user", "vbank")
            a.vrAccount!!.json(bankId(a.vrAccount!!.bankCode))
        }
        // phone identity pages (NICE) and their form posts
        for (path in listOf("/v1/auth/cdd-edd/nice/view/M", "/v1/auth/cdd-edd/foreigner/nice/view/M", "/v1/auth/nice/view/email/M", "/v1/auth/nice/view/M"))
            r.get(path) { c -> Raw(htmlResponse(Pages.nicePage(c, path.contains("foreigner"), path.contains("email")))) }
        r.post("/v1/auth/nice/request") { c ->
            val name = c.str("name").trim()
            val birth = c.str("birth").filter { it.isDigit() }
            val phone = c.str("phone").filter { it.isDigit() }
            if (name.isEmpty() || birth.length != 8 || phone.length < 10) fail("4550", "이름, 생년월일(8자리), 휴대폰 번호를 확인해 주세요.")
            val check = PhoneCheck(state.accounts.newToken(8), c.opt("purpose") ?: "identity", c.userOrNull()?.id, name, birth, c.opt("gender") ?: "",
                phone, c.opt("carrier") ?: "SKT", c.opt("foreign") == "Y")
            phoneChecks[check.id] = check
            state.accounts.sendSms(phone, "nice:${check.id}")
            mapOf("requestId" to check.id)
        }
        r.post("/v1/auth/nice/confirm") { c -> Raw(htmlResponse(Pages.niceResult(niceConfirm(c)))) }
    }

    /** Checks the SMS code of a phone identity check and returns what the page hands to the app. */
    fun niceConfirm(c: Call): Map<String, Any?> {
        val check = phoneChecks[c.str("requestId")] ?: fail("4551", "본인 확인 요청을 찾을 수 없습니다.")
        if (!state.accounts.checkSms(check.phone, "nice:${check.id}", c.str("code"))) return mapOf("result" to false, "message" to "인증번호가 일치하지 않습니다.")
        check.done = true
        val ci = ci(check.name, check.birth, check.phone)
        // The di is the first 20 characters of the ci, so it is the same on every site. NICE
        // issues a DI that differs from site to site and is not cut from the CI.
        val person = linkedMapOf<String, Any?>("name" to check.name, "birthDate" to check.birth, "gender" to check.gender, "mobileNo" to check.phone,
            "mobileCo" to check.carrier, "ci" to ci, "di" to ci.take(20), "nationalInfo" to if (check.foreign) "1" else "0")
        if (check.purpose == "email") {
            // find-ID: the e-mail of the account that this person verified (the app masks it for display)
            val a = state.accounts.all.firstOrNull { it.phone == check.phone && it.name == check.name && it.birth == check.birth && it.status != "D" }
            return mapOf("result" to (a != null), "data" to (a?.email ?: ""), "type" to "email", "message" to if (a == null) "가입된 계정이 없습니다." else "")
        }
        val a = check.accountId?.let { state.accounts.byId(it) } ?: c.userOrNull()
        if (a != null) {
            val other = state.accounts.all.firstOrNull { it.id != a.id && it.status != "D" && it.phoneVerified && it.phone == check.phone && it.name == check.name }
            if (other != null) return mapOf("result" to false, "message" to "이미 다른 계정에서 본인 확인한 휴대폰입니다.")
            a.name = check.name; a.birth = check.birth; a.gender = check.gender; a.phone = check.phone; a.phoneVerified = true
            if (a.level < 2) a.level = 2
            state.socket.pushStatus(a.id, "user", "phone")
        }
        // the foreigner page hands the person over under "data"; the domestic one (read as a WebBase) under "json", with "data" a message
        val handed = if (check.foreign) mapOf("data" to person) else mapOf("json" to person, "data" to "본인확인이 완료되었습니다.")
        return linkedMapOf<String, Any?>("result" to true, "type" to "phone", "authType" to "M", "message" to "", "laSuccess" to "Y") + handed + person
    }

    private fun submitIdentity(c: Call, foreign: Boolean) {
        val a = c.user()
        requireIdentity(a)
        // the Korean submit is multipart: the Identify as the "identify" part beside the two ID images
        val body = c.opt("identify")?.let { com.google.gson.JsonParser.parseString(it).asJsonObject } ?: c.jsonObject()
        fun s(k: String) = body.get(k)?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        // a non-resident (idSe P) proves who they are by passport, a resident foreigner by the residence card's images
        val missing = (if (foreign) listOf("engName1", "nation") + (if (s("idSe") == "P") listOf("passportNum") else emptyList()) else listOf("addr1")) + listOf("tradePur", "capiOrigin")
        missing.firstOrNull { s(it).isEmpty() }?.let { fail("4560", "필수 항목을 입력해 주세요. ($it)") }
        if (s("name").isNotEmpty() && s("name") != a.name) fail("4561", "본인 확인한 이름과 다릅니다.")
        val birth = s("birth").ifEmpty { s("dateOfBirth") }
        if (birth.isNotEmpty() && birth != a.birth) fail("4562", "본인 확인한 생년월일과 다릅니다.")
        if (s("realOwnerYn") == "A0102") fail("4563", "실제 소유자가 본인이 아닌 경우 거래할 수 없습니다.")
        s("nationCode").ifEmpty { s("nation") }.takeIf { it.isNotEmpty() }?.let { code ->
            countries.firstOrNull { it.get("cntCode").asString.equals(code, true) || it.get("cntCode2").asString.equals(code, true) }?.let {
                if (it.get("risk").asBoolean) fail("4564", "고위험 국가 거주자는 가입할 수 없습니다.")
            }
        }
        val record = body.deepCopy()
        record.addProperty("uuidx", a.uuidx); record.addProperty("midx", a.id); record.addProperty("name", a.name); record.addProperty("birth", a.birth)
        record.addProperty("mobNumber", a.phone); record.addProperty("cerCi", ci(a.name, a.birth, a.phone))
        record.addProperty("koreanYn", if (foreign) "N" else "Y")
        val now = System.currentTimeMillis()
        val previous = identities[a.id]
        record.addProperty("firstRegDate", previous?.get("firstRegDate")?.asString ?: dateTime(now))
        record.addProperty("sbDate", dateTime(now))
        record.remove("file1"); record.remove("file2")
        identities[a.id] = record
        a.foreign = foreign
        // a first submission waits for review (R); a renewal of an approved one is RE
        a.kycStatus = if (a.kycStatus == "E" || a.kycStatus == "RE") "RE" else "R"
        submissions += KycSubmission(a, if (foreign) "foreigner-new-info" else "new-info", body, c.files, now)
        state.socket.pushStatus(a.id, "user", "kyc")
    }

    /** The compliance team's decision on a submission (tests and the admin use it). */
    fun review(a: Account, approve: Boolean) {
        a.kycStatus = if (approve) "E" else "J"
        if (approve) { a.kycDate = System.currentTimeMillis(); if (a.level < 2) a.level = 2; if (a.withdrawBank != null) a.level = 3 }
        identities[a.id]?.addProperty("sbStatus", a.kycStatus)
        state.socket.pushStatus(a.id, "user", "kyc")
    }

    private fun upload(c: Call, kind: String, min: Int) {
        val a = c.user()
        val files = c.files.filter { it.bytes.isNotEmpty() }
        if (files.size < min) fail("4570", "파일 ${min}개를 첨부해 주세요.")
        files.firstOrNull { it.bytes.size > 10 * 1024 * 1024 }?.let { fail("4571", "파일은 10MB 이하만 올릴 수 있습니다.") }
        submissions += KycSubmission(a, kind, null, files, System.currentTimeMillis())
    }

    private fun idCardCheck(c: Call, kind: String): Map<String, Any?> {
        val a = c.user()
        val body = c.jsonObject()
        fun s(k: String) = body.get(k)?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        val name = s("userName")
        val birth = s("birthDate").filter { it.isDigit() }
        val identity = s("identity").filter { it.isDigit() }
        val licence = listOf("licenseNo01", "licenseNo02", "licenseNo03", "licenseNo04").joinToString("") { s(it) }
        if (name.isEmpty()) fail("4580", "이름을 입력해 주세요.")
        if (kind == "driver" && licence.length < 10) fail("4581", "면허번호를 확인해 주세요.")
        if (kind != "driver" && s("issueDate").filter { it.isDigit() }.length != 8) fail("4582", "발급일자를 확인해 주세요.")
        val born = when {
            birth.length == 8 -> birth
            birth.length == 6 -> (if (birth.take(2).toInt() > 30) "19" else "20") + birth
            identity.length >= 7 -> (if (identity[6] in "1256") "19" else "20") + identity.take(6)
            else -> ""
        }
        val ok = name == a.name && born == a.birth
        submissions += KycSubmission(a, "id-card:$kind", body.deepCopy().apply { remove("image"); remove("imageMasking") }, emptyList(), System.currentTimeMillis())
        return linkedMapOf("resUserNm" to name, "commBirthDate" to born, "resSearchDateTime" to dateTime(System.currentTimeMillis()),
            "resAuthenticity" to if (ok) "1" else "2", "resLicenseNumber" to licence, "resAuthenticityDesc" to if (ok) "진위확인 성공" else "입력하신 정보가 일치하지 않습니다.",
            "resAuthenticityDesc1" to "", "resUserIdentiyNo" to identity.take(6))
    }
}
