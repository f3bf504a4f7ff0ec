// Stand-in for the exchange server's HTTP layer: request parsing, the FResponse envelope and a small router.
package com.callaria.standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.math.BigDecimal
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Numbers go out in plain notation (95002000, not 9.5002E+7), as the exchange writes them. */
internal val gson: Gson = GsonBuilder().serializeNulls()
    .registerTypeAdapter(BigDecimal::class.java, com.google.gson.JsonSerializer<BigDecimal> { src, _, _ ->
        com.google.gson.JsonPrimitive(if (src.scale() < 0) src.setScale(0) else src)
    }).create()

/** A refused request: the HTTP status, the envelope's header code and message. */
class ApiError(val http: Int, val code: String, message: String, val data: Any? = null) : Exception(message)

fun fail(code: String, message: String, http: Int = 400): Nothing = throw ApiError(http, code, message)

/** A file part of a multipart request. */
class UploadedFile(val field: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** What the server received: one entry per request, for tests to read. */
class Received(val method: String, val path: String, val params: Map<String, String>, val files: List<UploadedFile>, val json: JsonElement?)

/** One request as the handlers see it. */
class Call(val request: RecordedRequest, val state: ExchangeState) {
    val method: String = request.method ?: "GET"
    val path: String
    val query: Map<String, String>
    val form: Map<String, String>
    val files: List<UploadedFile>
    val json: JsonElement?
    val bodyBytes: ByteArray = request.body.clone().readByteArray()
    var pathParams: Map<String, String> = emptyMap()

    init {
        val target = request.path ?: "/"
        val q = target.indexOf('?')
        path = (if (q >= 0) target.substring(0, q) else target).trimEnd('/').ifEmpty { "/" }
        query = if (q >= 0) parseUrlEncoded(target.substring(q + 1)) else emptyMap()
        val type = request.getHeader("Content-Type") ?: ""
        val fields = LinkedHashMap<String, String>()
        val uploads = ArrayList<UploadedFile>()
        var body: JsonElement? = null
        when {
            type.startsWith("application/x-www-form-urlencoded") -> fields.putAll(parseUrlEncoded(String(bodyBytes)))
            type.startsWith("multipart/") -> {
                val boundary = type.substringAfter("boundary=").trim('"')
                MultipartReader(Buffer().write(bodyBytes), boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"] ?: ""
                        val name = dispositionValue(disposition, "name") ?: ""
                        val fileName = dispositionValue(disposition, "filename")
                        val bytes = part.body.readByteArray()
                        if (fileName != null) uploads += UploadedFile(name, fileName, part.headers["Content-Type"], bytes)
                        else fields[name] = String(bytes)
                    }
                }
            }
            bodyBytes.isNotEmpty() && (type.contains("json") || bodyBytes[0] == '{'.code.toByte() || bodyBytes[0] == '['.code.toByte()) ->
                body = runCatching { JsonParser.parseString(String(bodyBytes)) }.getOrNull()
        }
        form = fields
        files = uploads
        json = body
    }

    /** A parameter from the form, the query or the JSON body's top level. */
    fun opt(name: String): String? {
        form[name]?.let { return it }
        query[name]?.let { return it }
        val obj = json as? JsonObject ?: return null
        val e = obj.get(name) ?: return null
        return if (e.isJsonNull) null else if (e.isJsonPrimitive) e.asString else e.toString()
    }

    fun str(name: String): String = opt(name) ?: fail("400", "$name is required")
    fun int(name: String): Int = opt(name)?.trim()?.toIntOrNull() ?: fail("400", "$name must be a number")
    fun intOr(name: String, default: Int): Int = opt(name)?.trim()?.toIntOrNull() ?: default
    fun dec(name: String): BigDecimal = opt(name)?.trim()?.toBigDecimalOrNull() ?: fail("400", "$name must be a number")
    fun path(name: String): String = pathParams[name] ?: fail("400", "$name is missing")
    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: fail("400", "$name must be a number")
    fun jsonObject(): JsonObject = json as? JsonObject ?: fail("400", "a JSON body is required")

    /** The session cookie the server set at login (DEXKOSESSION), if the request carries one. */
    val sessionId: String?
        get() {
            val cookies = request.headers.values("Cookie").flatMap { it.split(';') }.map { it.trim() }
            return cookies.firstOrNull { it.startsWith("DEXKOSESSION=") }?.substringAfter('=')
        }

    /** The signed-in account, or a 401 like the server's automatic logout. */
    fun user(): Account = state.accounts.sessionAccount(sessionId) ?: fail("401", "로그인이 필요합니다.", 401)
    fun userOrNull(): Account? = state.accounts.sessionAccount(sessionId)

    val remoteIp: String get() = request.getHeader("X-Forwarded-For") ?: "127.0.0.1"
    val userAgent: String get() = request.getHeader("User-Agent") ?: ""

    fun received() = Received(method, path, LinkedHashMap<String, String>().apply { putAll(query); putAll(form) }, files, json)

    companion object {
        fun parseUrlEncoded(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
        }

        private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

        private fun dispositionValue(disposition: String, key: String): String? =
            Regex("""(?:^|;)\s*$key="([^"]*)"""").find(disposition)?.groupValues?.get(1)
    }
}

/** A result with paging meta (MetaModel.pagination). */
class Paged(val items: List<Any?>, val page: Int, val countPerPage: Int, val total: Int)

fun <T> List<T>.paged(page: Int, count: Int): Paged {
    val size = if (count <= 0) 20 else count
    val p = if (page <= 0) 1 else page
    return Paged(drop((p - 1) * size).take(size), p, size, this.size)
}

/** A reply that is not the FResponse envelope (raw JSON, HTML, PNG ...). */
class Raw(val response: MockResponse)

internal fun httpDate(): String = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date())

internal fun iso(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }.format(Date(millis))
internal fun dateTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }.format(Date(millis))
internal fun day(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }.format(Date(millis))

/** Parses the app's date filters (yyyy-MM-dd, ISO, or millis); null when empty or unreadable. */
internal fun parseDate(s: String?): Long? {
    if (s.isNullOrBlank()) return null
    s.toLongOrNull()?.let { return it }
    val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyyMMdd", "yyyy.MM.dd")
    for (p in patterns) {
        val f = SimpleDateFormat(p, Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Seoul"); isLenient = false }
        runCatching { return f.parse(s.trim())!!.time }
    }
    return null
}

/** The server's envelope: {header:{code,message,requestTime,responseTime}, meta, result}. */
internal fun envelope(code: String, message: String, result: Any?, paged: Paged? = null): String {
    val now = dateTime(System.currentTimeMillis()) // the pattern the app parses (SaveRequestTimeFunction)
    val body = LinkedHashMap<String, Any?>()
    body["header"] = mapOf("code" to code, "message" to message, "requestTime" to now, "responseTime" to now)
    body["meta"] = paged?.let {
        val totalPages = if (it.total == 0) 0 else (it.total + it.countPerPage - 1) / it.countPerPage
        mapOf("pagination" to mapOf("totalPages" to totalPages, "countPerPage" to it.countPerPage, "page" to it.page, "total" to it.total,
            "link" to mapOf("next" to if (it.page < totalPages) (it.page + 1).toString() else null, "previous" to if (it.page > 1) (it.page - 1).toString() else null)))
    }
    body["result"] = paged?.items ?: result
    return gson.toJson(body)
}

internal fun jsonResponse(status: Int, body: String): MockResponse = MockResponse().setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8").setHeader("Date", httpDate()).setBody(body)

internal fun htmlResponse(html: String): MockResponse = MockResponse().setResponseCode(200)
    .setHeader("Content-Type", "text/html; charset=utf-8").setHeader("Date", httpDate()).setBody(html)

/** The router: METHOD + path pattern ("/v1/coins/{id}") to a handler. */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Any?)

    private val routes = ArrayList<Route>()

    fun get(pattern: String, handler: (Call) -> Any?) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Any?) = add("POST", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Any?) = add("DELETE", pattern, handler)

    private fun add(method: String, pattern: String, handler: (Call) -> Any?) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    /** Finds the route (literal segments first) and fills call.pathParams. */
    fun find(call: Call): ((Call) -> Any?)? {
        val parts = call.path.trim('/').split('/')
        var best: Route? = null
        var bestParams: Map<String, String> = emptyMap()
        var bestLiterals = -1
        for (r in routes) {
            if (r.method != call.method || r.segments.size != parts.size) continue
            val params = HashMap<String, String>()
            var literals = 0
            var ok = true
            for (i in parts.indices) {
                val s = r.segments[i]
                if (s.startsWith("{") && s.endsWith("}")) params[s.substring(1, s.length - 1)] = URLDecoder.decode(parts[i], "UTF-8")
                else if (s == parts[i]) literals++ else { ok = false; break }
            }
            if (ok && literals > bestLiterals) { best = r; bestParams = params; bestLiterals = literals }
        }
        call.pathParams = bestParams
        return best?.handler
    }

    fun dispatch(call: Call): MockResponse {
        val handler = find(call) ?: return jsonResponse(404, envelope("404", "not found: ${call.method} ${call.path}", null))
        return try {
            when (val result = handler(call)) {
                is Raw -> result.response
                is MockResponse -> result
                is Paged -> jsonResponse(200, envelope("", "", null, result))
                else -> jsonResponse(200, envelope("", "", result))
            }
        } catch (e: ApiError) {
            jsonResponse(e.http, envelope(e.code, e.message ?: "", e.data))
        } catch (e: Exception) {
            e.printStackTrace()
            jsonResponse(500, envelope("500", e.toString(), null))
        }
    }
}
