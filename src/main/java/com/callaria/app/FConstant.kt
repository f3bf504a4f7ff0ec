package com.callaria.app

import android.app.Activity
import com.callaria.app.data.DateTimeTypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.DateTime

/**
 * The app's constants: the shared Gson, result codes, market list and the codes the server uses.
 * Enum values are the strings (or ints) sent to and received from the server.
 */
object FConstant {
    /** Gson for the server's JSON and the stored preferences (DateTime as epoch seconds or text). */
    @JvmStatic
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
        .create()

    const val CODE_OK = Activity.RESULT_OK
    const val CODE_CANCEL = Activity.RESULT_CANCELED
    const val CODE_ERROR = Activity.RESULT_FIRST_USER

    /** Market tabs in display order (base coin codes). */
    @JvmField
    val MARKETS = listOf("KRW", "BTC", "USDT")

    /** Job codes that need no extra identification step. */
    @JvmField
    val IDENTIFY_PASS = listOf("STUDENT", "HOUSEWIFE", "UNEMPLOYED", "RETIRED")

    /** Coins whose supply is rebased. */
    @JvmField
    val COIN_REBASES = listOf("AMPL", "AUSCM")

    enum class OperateType { FORCE, RECOMMEND, COMPLETE }

    enum class OrderType(val value: String) {
        BUY("B"), SELL("S"), MARKET_BUY("MB"), MARKET_SELL("MS"),
        BidMarket("BM"), AskMarket("AM"), AskLimit("AL");

        val code: String get() = value
    }

    enum class LoginType(val value: Int) {
        NONE(0), ID_PW(1), BIO(2);

        val code: Int get() = value
    }

    enum class AmountType(val percent: Int) {
        TEN(10), QUARTER(25), HALF(50), MAX(100);

        val value: Int get() = percent
    }

    enum class DepositStatus(val value: String) {
        ALL(""), WAIT("W"), REQUEST("R"), REJECT("J"), COMPLETE("C"),
        COMPLETE1("C1"), COMPLETE2("C2"), COMPLETE3("C3"), COMPLETE_PARAMETER("C");
    }

    enum class OperationMode { NONE, SELECT, ADD, MODIFY, DELETE }

    enum class VaspType(val value: String) {
        VERIFY("VERIFY"), VASP("VASP"), ETC("ETC");

        val code: String get() = value
    }

    enum class KeypadType { MARKET_PRICE, MARKET_AMOUNT, PRICE, AMOUNT, TOTAL }

    enum class OrderTabMenu(val index: Int) {
        BOOKORDER(0), TRANSACTION(1), BOOK(2), QUICK(3), PRICE(4), INFO(5), CHART(6)
    }

    enum class OrderMenuType { QUICK, LIST, BUY, SELL }

    enum class UserVerificationRequirement(val value: String) { REQUIRED("required") }

    enum class CallType(val value: String) {
        NORMAL("1"), MARKET("2");

        val code: String get() = value
    }

    enum class Withdrawal(val value: String) {
        VERIFY("VERIFY"), VASP("VASP"), INNER("INNER"), GENERAL("GENERAL"), PRIVATE("PRIVATE")
    }

    enum class TermType(val value: String) {
        DO_WITHDRAWAL("withdrawal"), RETURN_WHO("return_who"), RETURN_MINE("return_mine"),
        FROM_ADDRESS("from_address"), FOR_DEPOSIT("for_deposit"), DO_DEPOSIT("deposit");

        val code: String get() = value
    }

    enum class StatusType(val value: String) { PENDING("R"), WAIT("A"), COMPLETE("E") }

    enum class DuplicationResult(val code: String) { NOT_SUPPORT("NOT_SUPPORT") }

    enum class DepositType(val value: String) {
        RETURN_WHO("RETURN_WHO"), RETURN_MINE("RETURN_MINE"), FROM_ADDRESS("FROM_ADDRESS"), FOR_DEPOSIT("FOR_DEPOSIT")
    }

    enum class ChannelType(val value: String) { TYPE_METAMASK("METAMASK") }

    enum class UserType(val code: String) { FOUNDATION("FOUNDATION") }

    enum class PrivateViaAuth { SEND, FINISH, DELETE, ADD }

    enum class HasMarketing { APP_PUSH }

    enum class DownloadType(val value: String) { REQUEST_FORM("request_form") }
}
