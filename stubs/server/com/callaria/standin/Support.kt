// Stand-in for the exchange's app and support services: app version and sign data, remote config, terms, the
// board (notices, banners, popups), customer questions and answers, the slide captcha, push keys and pushes
// sent, and the web pages the app opens in WebViews.
package com.callaria.standin

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** A push notification the server sent through FCM (type as PushService reads it). */
class PushMessage(val accountId: Int, val pushKey: String?, val type: String, val body: String, val extra: String)

class OtpResetRequest(val accountId: Int, val files: List<UploadedFile>, val time: Long)

class BoardItem(val id: Int, val type: Int, var title: String, var contents: String, val category: String, val regUser: Int, val time: Long) {
    var answer = ""
    var answerStatus = 0
    var answeredAt: Long? = null
    var hits = 0
}

/** The slide captcha (Aliyun NoCaptcha's role): the page hands out a token triple that a form post must carry once. */
class Captcha(private val accounts: Accounts) {
    private val issued = LinkedHashMap<String, Pair<String, String>>()

    /** A solved slide: the token, sig and csessionid the page gives the app. */
    fun issue(): Map<String, String> {
        val token = accounts.newToken(12)
        val sig = accounts.newToken(20)
        val session = accounts.newToken(10)
        issued[token] = sig to session
        return mapOf("token" to token, "sig" to sig, "csessionid" to session)
    }

    fun verify(c: Call) {
        val token = c.opt("ali_token").orEmpty()
        val expected = issued[token] ?: fail("4100", "보안 문자 인증에 실패했습니다. 다시 시도해 주세요.")
        if (expected.first != c.opt("ali_sig") || expected.second != c.opt("ali_csessionid")) fail("4100", "보안 문자 인증에 실패했습니다. 다시 시도해 주세요.")
        issued.remove(token)
    }
}

class Support(private val state: ExchangeState, private val seed: JsonObject) {
    private val app = seed.getAsJsonObject("app")
    val captcha = Captcha(state.accounts)
    val pushKeys = LinkedHashSet<String>()
    val pushUse = HashMap<String, String>()
    val pushes = ArrayList<PushMessage>()
    val otpResetRequests = ArrayList<OtpResetRequest>()
    val board = ArrayList<BoardItem>()
    val clientLogs = ArrayList<JsonObject>()
    /** Maintenance: when set, /v1/mobile/version answers serverStatus=false with this message. */
    var maintenance: String? = null
    var mandVersion: String = app.get("mandVersion").asString
    var serverVersion: Int = app.get("serverVersion").asInt
    val acceptedSignKeys: MutableSet<String> = app.getAsJsonArray("acceptedSignKeys").map { it.asString }.toMutableSet()
    var termsChangedAt = 0L
    private var seq = 0

    init {
        for (e in seed.getAsJsonArray("boards")) {
            val o = e.asJsonObject
            board += BoardItem(++seq, o.get("type").asInt, o.get("title").asString, o.get("contents").asString, o.get("category").asString, 0,
                System.currentTimeMillis() - (100 - seq) * 3_600_000L)
        }
    }

    /** The support team answers a customer's question. */
    fun answer(questionId: Int, text: String) {
        val q = board.first { it.id == questionId && it.type == 5 }
        q.answer = text
        q.answerStatus = 1
        q.answeredAt = System.currentTimeMillis()
        state.accounts.byId(q.regUser)?.let { pushes += PushMessage(it.id, it.pushKey, "notice", "문의에 답변이 등록되었습니다.", q.id.toString()) }
    }

    /** A notice the operator publishes: saved on the board and pushed as a server message. */
    fun publish(type: Int, title: String, contents: String): BoardItem =
        BoardItem(++seq, type, title, contents, "notice", 0, System.currentTimeMillis()).also { board += it }

    private fun boardJson(b: BoardItem) = linkedMapOf("modDate" to dateTime(b.answeredAt ?: b.time), "link" to "${state.baseUrl}/web/board/${b.id}",
        "regDate" to dateTime(b.time), "title" to b.title, "regUser" to b.regUser, "id" to b.id, "etc5" to "", "etc4" to "", "useYn" to "Y",
        "thumbnail" to "${state.baseUrl}/static/board_${b.id}.png", "notiStart" to dateTime(b.time), "dispRegUser" to "Callaria",
        "answerStatus" to b.answerStatus.toString(), "notiYn" to if (b.type == 11) "Y" else "N", "notiEnd" to dateTime(b.time + 30L * 86_400_000),
        "delYn" to "N", "hits" to b.hits, "etc3" to "", "etc2" to "", "etc1" to "", "answer" to b.answer, "contents" to b.contents, "modUser" to "",
        "boardId" to b.type, "category" to b.category)

    private fun questionJson(b: BoardItem) = linkedMapOf("answerStatus" to b.answerStatus, "boardId" to b.type, "etc1" to 0, "hits" to b.hits, "id" to b.id,
        "regUser" to b.regUser, "delYn" to "N", "title" to b.title, "contents" to b.contents, "modDate" to dateTime(b.answeredAt ?: b.time),
        "regDate" to dateTime(b.time), "useYn" to "Y", "category" to b.category, "answer" to b.answer)

    private fun categories() = seed.getAsJsonArray("questionCategories").map { it.asJsonObject }

    private fun questionTree(): Map<String, Any?> = mapOf("notice" to "문의 유형을 선택해 주세요.", "code" to 0, "name" to "1:1 문의", "content" to null,
        "guide" to null, "required" to "title,contents", "required2" to null, "period" to "영업일 기준 1~2일",
        "type" to categories().map { c -> mapOf("notice" to "", "code" to c.get("code").asInt, "name" to c.get("name").asString, "content" to null,
            "guide" to c.get("guide").asString, "required" to "title,contents", "required2" to null, "period" to null, "type" to emptyList<Any>()) })

    private fun termOf(type: String): Map<String, Any?> {
        val terms = seed.getAsJsonObject("terms")
        val key = when {
            terms.has(type) -> type
            type.contains("WITHDRAW", true) -> "withdrawal"
            type.contains("RETURN", true) || type.contains("ADDRESS", true) || type.contains("FOR_DEPOSIT", true) -> "refund"
            type.contains("DEPOSIT", true) -> "deposit"
            type.contains("MARKET", true) -> "marketing"
            type.contains("PRIVA", true) || type.contains("PERSONAL", true) -> "privacy"
            else -> "service"
        }
        val t = terms.getAsJsonObject(key)
        return mapOf("type" to type, "name" to t.get("name").asString,
            "contents" to mapOf("terms" to t.getAsJsonArray("terms").map { x -> mapOf("title" to x.asJsonObject.get("title").asString, "content" to x.asJsonObject.get("content").asString) },
                "files" to listOf(mapOf("title" to "${t.get("name").asString} (PDF)", "content" to "${state.baseUrl}/web/terms/$key"))))
    }

    /** RemoteConfig: each entry's value is the page the app opens for it. */
    private fun remote(): Map<String, Any?> {
        val keys = listOf("media", "marketing", "feePolicy", "tokenSwapAnnouncement", "virtualAssetsAnnouncement", "virtualAssets", "significant",
            "eventNotice", "notice", "announcementPolicy", "policy", "disclosure", "useInformation", "customerCenter", "faq", "term", "metamaskInfo",
            "kycInformation", "depositWithdrawInfo", "joinFication", "tradeEnd", "tradeEndKrw", "authAddressTerm", "authNotification", "depositFee",
            "uniqueIdentifyKorea", "uniqueIdentifyForeign", "authAddressAgreement", "joinInfo", "recruitment", "identification", "identificationForeign",
            "acceptTransaction", "openApiTerm", "guidance", "helpDepositReturnTravelRule", "listingInquiries", "serviceOperationPolicy")
        val out = LinkedHashMap<String, Any?>()
        out["version"] = serverVersion
        for (k in keys) out[k] = mapOf("desc" to k, "value" to "/web/$k")
        val ending = state.market.markets.values.filter { it.enable != "Y" }.map { it.name }
        out["trade_end_notice"] = mapOf("desc" to "markets closing", "value" to ending)
        out["trade_krw_end_notice"] = mapOf("desc" to "KRW markets closing", "value" to ending.filter { it.endsWith(".KRW") })
        return out
    }

    private fun version() = linkedMapOf("serverStatus" to (maintenance == null), "serverMsg" to maintenance,
        "serverMessage" to maintenance?.let { mapOf("top" to "서버 점검 안내", "mid" to it, "bottom" to "이용에 불편을 드려 죄송합니다.") },
        "updateMsg" to app.get("updateMsg").asString, "mandVersion" to mandVersion, "serverVersion" to serverVersion)

    fun routes(r: Router) {
        r.get("/v1/mobile/version") { version() }
        r.get("/version.json") { version() }
        r.get("/app.front/version.json") { version() }
        r.post("/v1/mobile/verify") { c ->
            val key = c.opt("sign_key") ?: fail("400", "sign_key is required")
            if (key !in acceptedSignKeys) fail("4600", "변조된 앱입니다. 공식 스토어에서 설치해 주세요.")
            mapOf("tag" to app.get("tag").asString, "su_list" to app.getAsJsonArray("suList").map { it.asString },
                "super_commend" to app.get("superCommand").asString, "super_commend2" to app.getAsJsonArray("superCommand2").map { it.asString },
                "sign_key" to acceptedSignKeys.toList(), "emulator" to app.getAsJsonArray("emulator").map { it.asString })
        }
        r.get("/remote") { remote() }
        r.get("/termof/{type}") { c -> termOf(c.path("type")) }
        r.get("/questions") { questionTree() }
        r.get("/question/{language}") { Raw(jsonResponse(200, gson.toJson(questionTree()))) }
        r.get("/v1/isPolicyChange") { c ->
            val a = c.user()
            termsChangedAt > (a.termsAgreedAt ?: a.registeredAt)
        }
        r.post("/send") { c -> clientLogs += c.jsonObject(); null }
        r.get("/v1/board/items") { c ->
            val type = c.intOr("type", 4)
            val count = c.intOr("count", 20)
            if (type == 5) {
                val a = c.user()
                board.filter { it.type == 5 && it.regUser == a.id }.sortedByDescending { it.id }.map { questionJson(it) }.paged(c.intOr("page", 1), count)
            } else board.filter { it.type == type }.sortedByDescending { it.id }.map { boardJson(it) }.paged(c.intOr("page", 1), count)
        }
        r.post("/v1/questions") { c ->
            val a = c.user()
            captcha.verify(c)
            val category = c.str("category").trim()
            val title = c.str("title").trim()
            val contents = c.str("contents").trim()
            if (categories().none { it.get("code").asString == category || it.get("name").asString == category }) fail("4700", "문의 유형을 선택해 주세요.")
            if (title.isEmpty() || title.length > 100) fail("4701", "제목은 1~100자로 입력해 주세요.")
            if (contents.length < 10) fail("4702", "내용을 10자 이상 입력해 주세요.")
            val code = categories().first { it.get("code").asString == category || it.get("name").asString == category }.get("code").asString
            val q = BoardItem(++seq, 5, title, contents, code, a.id, System.currentTimeMillis())
            board += q
            q.id
        }
        // pages opened in WebViews
        r.get("/aliSlide.html") { Raw(htmlResponse(Pages.aliSlide(captcha.issue()))) }
        r.get("/address.html") { c -> Raw(htmlResponse(Pages.addressSearch(c.opt("q").orEmpty(), searchAddresses(c.opt("q").orEmpty())))) }
        r.get("/v1/address/search") { c -> searchAddresses(c.str("q")) }
        r.get("/web/{page}") { c -> Raw(htmlResponse(Pages.info(c.path("page"), remotePageText(c.path("page"))))) }
        r.get("/web/{kind}/{id}") { c ->
            val id = c.path("id")
            val b = id.toIntOrNull()?.let { n -> board.firstOrNull { it.id == n && it.type != 5 } }
            Raw(htmlResponse(Pages.info(b?.title ?: "${c.path("kind")} $id", b?.contents ?: (termOf(id)["contents"] as Map<*, *>).toString())))
        }
        r.get("/static/{image}") { c -> coinImage(c.path("image")) }
        r.get("/static/img/mobile/{image}") { c -> coinImage(c.path("image")) }
    }

    private fun remotePageText(key: String) = when (key) {
        "feePolicy" -> "거래 수수료: 메이커 ${state.market.makerFee.movePointRight(2).stripTrailingZeros().toPlainString()}%, 테이커 ${state.market.takerFee.movePointRight(2).stripTrailingZeros().toPlainString()}%"
        "depositFee" -> state.market.coins.values.joinToString("\n") { "${it.code}: 출금 수수료 ${it.outFee.toPlainString()}, 최소 출금 ${it.minOut.toPlainString()}" }
        else -> "Callaria $key"
    }

    private fun searchAddresses(q: String) = seed.getAsJsonArray("addresses").map { it.asJsonObject }
        .filter { q.isBlank() || it.entrySet().any { (_, v) -> v.asString.contains(q.trim()) } }
        .map { a -> mapOf("userSelectedType" to "R", "zonecode" to a.get("zonecode").asString, "roadAddress" to a.get("roadAddress").asString,
            "jibunAddress" to a.get("jibunAddress").asString, "buildingName" to a.get("buildingName").asString) }

    /** A coin's round icon in its colours (the app's static image host points here). */
    private fun coinImage(name: String): Raw {
        val code = name.substringAfter("coin_", "").substringBefore('.')
        val coin = state.market.coins.values.firstOrNull { it.code.equals(code, true) }
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.color = runCatching { Color.decode(coin?.color1 ?: "#9CA3AF") }.getOrDefault(Color.GRAY)
        g.fillOval(0, 0, 64, 64)
        g.color = runCatching { Color.decode(coin?.color2 ?: "#FFFFFF") }.getOrDefault(Color.WHITE)
        g.fillOval(20, 20, 24, 24)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return Raw(MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(out.toByteArray())))
    }
}

/** The HTML pages the app shows in WebViews. */
object Pages {
    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun page(title: String, body: String) = """<!DOCTYPE html><html lang="ko"><head><meta charset="utf-8">
<meta name="viewport" content="width=device-width,initial-scale=1"><title>${esc(title)}</title>
<style>body{font-family:sans-serif;margin:16px}input,button,select{font-size:16px;margin:4px 0;width:100%;padding:8px}
#track{position:relative;height:40px;background:#e5e7eb;border-radius:20px}#knob{position:absolute;left:0;top:0;width:40px;height:40px;background:#2563eb;border-radius:20px}</style>
</head><body>$body</body></html>"""

    /** The slide captcha: sliding the knob to the end hands the solved token triple to AliJsInterface.getSlideData. */
    fun aliSlide(pass: Map<String, String>) = page("보안 인증", """
<p>오른쪽으로 밀어서 인증해 주세요.</p><div id="track"><div id="knob"></div></div>
<script>
var pass = ${gson.toJson(pass)};
var knob = document.getElementById('knob'), track = document.getElementById('track'), x0 = null;
function done(){ if (window.AliJsInterface) AliJsInterface.getSlideData(JSON.stringify(pass)); }
knob.addEventListener('touchstart', function(e){ x0 = e.touches[0].clientX; });
knob.addEventListener('touchmove', function(e){ var d = Math.max(0, Math.min(track.clientWidth - 40, e.touches[0].clientX - x0)); knob.style.left = d + 'px';
  if (d >= track.clientWidth - 41) { x0 = null; done(); } });
knob.addEventListener('mousedown', function(e){ x0 = e.clientX; });
document.addEventListener('mousemove', function(e){ if (x0 === null) return; var d = Math.max(0, Math.min(track.clientWidth - 40, e.clientX - x0)); knob.style.left = d + 'px';
  if (d >= track.clientWidth - 41) { x0 = null; done(); } });
</script>""")

    /** Phone identity check (NICE): name, birth, carrier and phone, then the SMS code; the result goes to FlyJsInterface.onData. */
    fun nicePage(c: Call, foreign: Boolean, findEmail: Boolean): String {
        val name = esc(c.opt("name").orEmpty())
        val birth = esc(c.opt("birth").orEmpty())
        val purpose = if (findEmail) "email" else "identity"
        return page("휴대폰 본인확인", """
<form id="f1"><input name="name" placeholder="이름" value="$name"><input name="birth" placeholder="생년월일 8자리" value="$birth">
<select name="gender"><option value="M">남</option><option value="F">여</option></select>
<select name="carrier"><option>SKT</option><option>KT</option><option>LGU+</option><option>MVNO</option></select>
<input name="phone" placeholder="휴대폰 번호"><input type="hidden" name="purpose" value="$purpose"><input type="hidden" name="foreign" value="${if (foreign) "Y" else "N"}">
<button type="button" onclick="req()">인증번호 받기</button></form>
<form id="f2" method="post" action="/v1/auth/nice/confirm" style="display:none"><input type="hidden" name="requestId" id="rid">
<input name="code" placeholder="인증번호 6자리"><button>확인</button></form>
<script>
function req(){ var x = new XMLHttpRequest(); x.open('POST', '/v1/auth/nice/request'); x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');
  x.onload = function(){ var r = JSON.parse(x.responseText); if (r.header.code) { alert(r.header.message); return; }
    document.getElementById('rid').value = r.result.requestId; document.getElementById('f2').style.display = 'block'; };
  x.send(new URLSearchParams(new FormData(document.getElementById('f1'))).toString()); }
</script>""")
    }

    fun niceResult(result: Map<String, Any?>) = page("본인확인 결과", """<p>${if (result["result"] == true) "본인확인이 완료되었습니다." else esc(result["message"].toString())}</p>
<script>var r = ${gson.toJson(result)}; var s = JSON.stringify(r);
if (window.FlyJsInterface) FlyJsInterface.onData(s); else if (window.Android) Android.onData(s);</script>""")

    /** Postcode search: picking a row hands the Address JSON to the app's bridge. */
    fun addressSearch(q: String, rows: List<Map<String, String>>) = page("주소 검색", """
<form method="get"><input name="q" value="${esc(q)}" placeholder="도로명, 지번, 건물명"><button>검색</button></form><ul>
${rows.joinToString("") { "<li><a href=\"#\" onclick='pick(${gson.toJson(it)});return false;'>${esc(it["roadAddress"]!!)} (${esc(it["zonecode"]!!)})</a></li>" }}</ul>
<script>function pick(a){ var s = JSON.stringify(a); var b = window.AddressJsInterface || window.FlyJsInterface || window.Android; if (b) b.onData(s); }</script>""")

    fun info(title: String, text: String) = page(title, "<h3>${esc(title)}</h3><p>${esc(text).replace("\n", "<br>")}</p>")
}
