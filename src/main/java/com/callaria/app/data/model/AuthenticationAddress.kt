/*
 * Models a wallet address registration that Android can pass between components as a Parcelable
 * through BaseModel. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order: base fields, three ints, nine strings, then the mode name. The Context helpers turn
 * ciName, ciCode, channel and status into localized text. contents, destTag, seType, sign and list
 * are never parcelled, so a rebuilt copy has them at their defaults.
 */
package com.callaria.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.FConstant
import com.callaria.app.R

class AuthenticationAddress : BaseModel {
    /**
     * Reads in exactly the order writeToParcel writes; only topic and chainId may come back null.
     */
    constructor(source: Parcel) : super(source) {
        acaidx = source.readInt()
        midx = source.readInt()
        cidx = source.readInt()
        nick = source.readString()!!
        address = source.readString()!!
        channel = source.readString()!!
        status = source.readString()!!
        regDate = source.readString()!!
        ciCode = source.readString()!!
        ciName = source.readString()!!
        topic = source.readString()
        chainId = source.readString()
        // An unknown stored name makes valueOf throw IllegalArgumentException.
        mode = FConstant.OperationMode.valueOf(source.readString()!!)
    }

    var contents: String? = null
    var destTag: String? = null
    var seType: String? = null
    var sign: String? = null
    var nick = ""
    var address = ""
    var channel = ""
    var status = ""
    var regDate = ""
    var ciCode = ""
    var ciName = ""
    var mode: FConstant.OperationMode = FConstant.OperationMode.NONE
    val list = ArrayList<AuthenticationAddress>()

    var acaidx: Int = 0
    var midx: Int = 0
    var cidx: Int = 0
    var topic: String? = null
    var chainId: String? = null

    /**
     * Only mode is set; every other field keeps its default.
     */
    constructor(mode: FConstant.OperationMode) : super() {
        this.mode = mode
    }

    fun getChainName(context: Context): String {
        // Gives ciName, a space, then ciCode formatted by the bracket resource.
        return ciName + " " + context.getString(R.string.bracket, ciCode)
    }

    fun getChannelText(context: Context): String {
        // Any channel except the metamask value, even an empty one, shows the tronLink label.
        return context.getString(
            if (channel == FConstant.ChannelType.TYPE_METAMASK.value)
                R.string.wallet_type_metamask
            else
                R.string.wallet_type_tronLink
        )
    }

    fun getStatusText(context: Context): String {
        // Unlisted statuses, including an empty one, fall through to the J label.
        return context.getString(
            when (status) {
                FConstant.StatusType.PENDING.value -> R.string.wallet_status_R
                FConstant.StatusType.WAIT.value -> R.string.wallet_status_A
                FConstant.StatusType.COMPLETE.value -> R.string.wallet_status_E
                else -> R.string.wallet_status_J
            }
        )
    }

    fun isComplete(): Boolean {
        return status == "E"
    }

    fun isReject(): Boolean {
        return status == "J"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base fields go first, mirroring the super(source) call that starts the Parcel
        // constructor.
        super.writeToParcel(dest, flags)
        dest.writeInt(acaidx)
        dest.writeInt(midx)
        dest.writeInt(cidx)
        dest.writeString(nick)
        dest.writeString(address)
        dest.writeString(channel)
        dest.writeString(status)
        dest.writeString(regDate)
        dest.writeString(ciCode)
        dest.writeString(ciName)
        dest.writeString(topic)
        dest.writeString(chainId)
        dest.writeString(mode.name)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Parcelable framework looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationAddress> =
            object : Parcelable.Creator<AuthenticationAddress> {
                override fun createFromParcel(source: Parcel): AuthenticationAddress {
                    return AuthenticationAddress(source)
                }

                override fun newArray(size: Int): Array<AuthenticationAddress?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
