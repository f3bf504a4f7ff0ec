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
    val IDENTIFY_PASS = listOf("20001", "30001")

    /** Coins whose supply is rebased. */
    @JvmField
    val COIN_REBASES = listOf("AMPL", "AUSCM")

    enum class OperateType { FORCE, RECOMMEND, COMPLETE }

    enum class OrderType(val value: String) {
        BUY("B"), SELL("S"), MARKET_BUY("MB"), MARKET_SELL("MS");

        val code: String get() = value

        /** The order error dialog's names for the market buy (bid), the market sell (ask) and the limit sell. */
        companion object {
            val BidMarket = MARKET_BUY
            val AskMarket = MARKET_SELL
            val AskLimit = SELL
        }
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

    /** Vasp.vaspType (Int) of the travel-rule exchanges; also the VASP picker's tab ids. */
    enum class VaspType(val value: Int) {
        VASP(1), VERIFY(2), ETC(3);

        val code: Int get() = value
    }

    /** TradeKeypadHelper picks each keypad's hint, unit and input by ordinal: 0 price, 1 amount, 2 market total, 3 market amount, else total. */
    enum class KeypadType { PRICE, AMOUNT, MARKET_PRICE, MARKET_AMOUNT, TOTAL }

    /**
     * The order screen's tabs: OrderActivity adds one tab per value in this order (skipping QUICK
     * and BOOKORDER) and finds each tab's fragment and title by its position, so index = position.
     */
    enum class OrderTabMenu(val index: Int, @androidx.annotation.StringRes val titleRes: Int) {
        TRANSACTION(0, R.string.order_tab_transaction), BOOK(1, R.string.order_tab_book), CHART(2, R.string.order_tab_chart),
        PRICE(3, R.string.order_tab_price), INFO(4, R.string.order_tab_info), QUICK(5, R.string.order_tab_quick),
        BOOKORDER(6, R.string.order_tab_book_order);

        fun titleRes(): Int = titleRes
    }

    /** The trade tab's menus; ordinal is the menu's index in TradeFragment.menus (buy, sell, quick, list). */
    enum class OrderMenuType {
        BUY, SELL, QUICK, LIST
    }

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

    /** The private-wallet address check's refusals by server code; CheckAuthAddress4 picks its dialog by ordinal (1 duplicate, 2 occupied, 3 unsupported network). */
    enum class DuplicationResult(val code: String) { NONE(""), DUPLICATE("4340"), OCCUPANCY("4341"), NOT_SUPPORT("NOT_SUPPORT") }

    enum class DepositType(val value: String) {
        RETURN_WHO("RETURN_WHO"), RETURN_MINE("RETURN_MINE"), FROM_ADDRESS("FROM_ADDRESS"), FOR_DEPOSIT("FOR_DEPOSIT")
    }

    enum class ChannelType(val value: String) { TYPE_METAMASK("METAMASK") }

    enum class UserType(val code: String) { FOUNDATION("FOUNDATION") }

    enum class PrivateViaAuth { SEND, FINISH, DELETE, ADD }

    enum class HasMarketing { APP_PUSH }

    enum class DownloadType(val value: String) { REQUEST_FORM("request_form") }
}
