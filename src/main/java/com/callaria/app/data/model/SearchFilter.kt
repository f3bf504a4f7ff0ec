/*
 * Holds search criteria (order type, status, date range and a period code) and maps each code to a
 * display label or an API value. Period codes 0 to 3 reach back one week, one month, three months
 * and six months from today, and 4 keeps dates entered directly. getFrom and getTo compute the
 * dates and store them, while getFromApi and getToApi compute the same dates without storing them.
 * The parcel constructor and writeToParcel must read and write the fields in the same order.
 */
package com.callaria.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.FConstant
import com.callaria.app.R
import org.joda.time.DateTime

class SearchFilter : BaseModel {

    var cidx = 0
    var name = ""
    var orderType = 0
    var tradStatus = 0
    var fromDate = ""
    var toDate = ""
    var period = 0

    /**
     * Clears name, so this filter is driven by the codes and dates alone.
     */
    constructor(orderType: Int, tradStatus: Int, fromDate: String, toDate: String, cidx: Int, period: Int) {
        this.cidx = cidx
        this.name = ""
        this.orderType = orderType
        this.tradStatus = tradStatus
        this.fromDate = fromDate
        this.toDate = toDate
        this.period = period
    }

    /**
     * Builds a name-only filter: the codes stay 0 and fromDate and toDate stay empty strings.
     */
    constructor(name: String) {
        this.name = name
        this.orderType = 0
        this.tradStatus = 0
        this.period = 0
    }

    /**
     * Reads the base class first, then the fields in writeToParcel's order. A null string in the
     * parcel throws at !!.
     */
    constructor(parcel: Parcel) : super(parcel) {
        cidx = parcel.readInt()
        name = parcel.readString()!!
        orderType = parcel.readInt()
        tradStatus = parcel.readInt()
        fromDate = parcel.readString()!!
        toDate = parcel.readString()!!
        period = parcel.readInt()
    }

    // Period 0..3 derive the start date from today; period 4 (direct input) keeps the stored date.
    fun getFrom(): String {
        val dateTime = when (period) {
            0 -> {
                val dt = DateTime()
                // Joda DateTime is immutable, so minusWeeks returns a new value and dt stays
                // today.
                dt.minusWeeks(1)
            }

            1 -> DateTime().minusMonths(1)
            2 -> DateTime().minusMonths(3)
            3 -> DateTime().minusMonths(6)
            else -> {
                return fromDate
            }
        }
        // Overwrites any earlier fromDate. For example, period 2 stores the date three months
        // before today as yyyy-MM-dd.
        this.fromDate = dateTime.toString("yyyy-MM-dd")
        return this.fromDate
    }

    /**
     * Gives the same dates as getFrom but leaves fromDate untouched, so calling it has no side
     * effect.
     */
    fun getFromApi(): String {
        val dateTime = when (period) {
            0 -> {
                val dt = DateTime()
                dt.minusWeeks(1)
            }

            1 -> DateTime().minusMonths(1)
            2 -> DateTime().minusMonths(3)
            3 -> DateTime().minusMonths(6)
            else -> {
                return fromDate
            }
        }
        val pickDate = dateTime.toString("yyyy-MM-dd")
        return pickDate
    }

    /**
     * Any code other than 1 or 2, including 0, shows the all label.
     */
    fun getOrder(context: Context): String {
        return when (orderType) {
            1 -> context.getString(R.string.buying)
            2 -> context.getString(R.string.selling)
            else -> context.getString(R.string.all)
        }
    }

    /**
     * Period 0 and unknown codes fall through to the one-week label, which matches getFrom's
     * one-week default.
     */
    fun getPeriod(context: Context): String {
        return when (period) {
            1 -> context.getString(R.string.one_month2)
            2 -> context.getString(R.string.three_month)
            3 -> context.getString(R.string.half_year)
            4 -> context.getString(R.string.directly_input)
            else -> context.getString(R.string.one_week2)
        }
    }

    /**
     * Gives the API value for the order type. Code 0 and unknown codes give an empty string, not
     * an all value.
     */
    fun getOrder(): String {
        return when (orderType) {
            1 -> FConstant.OrderType.BUY.value
            2 -> FConstant.OrderType.SELL.value
            else -> ""
        }
    }

    /**
     * Code 0 and unknown codes map to ALL.
     */
    fun getStatus(): String {
        return when (tradStatus) {
            1 -> FConstant.DepositStatus.WAIT.value
            2 -> FConstant.DepositStatus.REQUEST.value
            3 -> FConstant.DepositStatus.COMPLETE_PARAMETER.value
            else -> FConstant.DepositStatus.ALL.value
        }
    }

    fun getStatus(context: Context): String {
        return when (tradStatus) {
            1 -> context.getString(R.string.wait)
            2 -> context.getString(R.string.request)
            3 -> context.getString(R.string.complete)
            else -> context.getString(R.string.all)
        }
    }

    /**
     * For any period except 4, the stored toDate is reset to today. For 4, the entered date is
     * returned unchanged.
     */
    fun getTo(): String {
        if (period != 4)
            this.toDate = DateTime().toString("yyyy-MM-dd")
        return this.toDate
    }

    /**
     * Follows the same rule as getTo but never writes toDate.
     */
    fun getToApi(): String {
        val pickDate = if (period == 4) toDate else DateTime().toString("yyyy-MM-dd")
        return pickDate
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(cidx)
        dest.writeString(name)
        dest.writeInt(orderType)
        dest.writeInt(tradStatus)
        dest.writeString(fromDate)
        dest.writeString(toDate)
        dest.writeInt(period)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilter> = object : Parcelable.Creator<SearchFilter> {
            override fun createFromParcel(source: Parcel): SearchFilter = SearchFilter(source)
            override fun newArray(size: Int): Array<SearchFilter?> = arrayOfNulls(size)
        }
    }
}
