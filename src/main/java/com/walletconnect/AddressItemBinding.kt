/*
 * Binds one AuthenticationAddress to a wallet list row. setAddress stores the item, sets a dirty
 * flag and requests a rebind. executeBindings then takes and clears the flags under the object
 * lock. When flag 1 or 2 was set, it copies the item's nick, chain name, address, status and
 * channel text into the views. isComplete() picks the status color and background, and isReject()
 * sets the container's enabled state.
 */
package com.walletconnect

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.callaria.app.R
import com.callaria.app.data.model.AuthenticationAddress

class AddressItemBinding private constructor(
    view: View,
    views: Array<Any?>
) : ItemMyWalletListBinding(null, view,
    views[7] as AppCompatImageView, views[3] as FrameLayout
) {

    companion object {
        @JvmField
        val VIEWS_WITH_IDS = SparseIntArray()

        init {
            // mapBindings stores the view with id menu_ at index 7 of the views array, and the
            // primary constructor passes that entry to the superclass.
            VIEWS_WITH_IDS.put(R.id.menu_, 7)
        }
    }

    /**
     * Starts at -1 so every flag is set and a bind is pending from the start; flag 1 marks an
     * address change and flag 2 marks a full invalidate.
     */
    private var dirtyFlags: Long = -1
    private val channelText: AppCompatTextView
    private val nickText: AppCompatTextView
    private val statusText: AppCompatTextView
    private val chainNameText: AppCompatTextView
    private val addressText: AppCompatTextView

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 8, null, VIEWS_WITH_IDS))

    /**
     * Clearing the tags drops the markers mapBindings used to find each view, and the root then
     * carries this binding under R.id.dataBinding.
     */
    init {
        (views[0] as LinearLayout).setTag(null as Any?)
        channelText = views[1] as AppCompatTextView
        channelText.setTag(null as Any?)
        nickText = views[2] as AppCompatTextView
        nickText.setTag(null as Any?)
        statusText = views[4] as AppCompatTextView
        statusText.setTag(null as Any?)
        chainNameText = views[5] as AppCompatTextView
        chainNameText.setTag(null as Any?)
        addressText = views[6] as AppCompatTextView
        addressText.setTag(null as Any?)
        containerLayout.setTag(null as Any?)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which loses nothing because executeBindings treats flags 1
            // and 2 alike through its mask of 3.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setAddress(variable as AuthenticationAddress?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setAddress(address: AuthenticationAddress?) {
        this.address = address
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so a change made while a
            // bind runs stays pending for the next pass.
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var nick: String? = null
        var channelTextAndroidStringSquareBracketChannelText: String? = null
        var chainName: String? = null
        var addressValue: String? = null
        var status: String? = null
        var statusTextR = 0
        var statusDes: Drawable? = null
        var rejected = false
        var complete = false
        val item: AuthenticationAddress? = address
        // Mask 3 keeps flags 1 and 2: the initial -1 gives 3, setAddress alone gives 1 and
        // invalidateAll alone gives 2, and each of these rebinds.
        val dirtyFlags1 = dirtyFlags and 3
        if (dirtyFlags1 != 0L) {
            // With a null item the texts stay null, complete stays false so the gray color and
            // background apply, and rejected stays false so the container is disabled.
            if (null != item) {
                nick = item.nick
                chainName = item.getChainName(getRoot().context)
                addressValue = item.address
                complete = item.isComplete()
                rejected = item.isReject()
                status = item.getStatusText(getRoot().context)
                channelTextAndroidStringSquareBracketChannelText = item.getChannelText(getRoot().context)
            }
            if (dirtyFlags1 != 0L) {
                if (complete) {
                    dirtyFlags = dirtyFlags or 40
                } else {
                    dirtyFlags = dirtyFlags or 20
                }
            }
            statusTextR = ContextCompat.getColor(this.statusText.context,
                if (complete) R.color.red_500 else R.color.gray_600
            )


            statusDes = ContextCompat.getDrawable(
                this.statusText.context,
                if (complete) R.drawable.bg_strawberry_round2_line else R.drawable.bg_gray_round2_line
            )


            // The channel text, which may be null, is the format argument of the square_bracket
            // string resource.
            channelTextAndroidStringSquareBracketChannelText = this.channelText.resources.getString(R.string.square_bracket, channelTextAndroidStringSquareBracketChannelText)

        }
        if (dirtyFlags1 != 0L) {
            TextViewBindingAdapter.setText(
                channelText,
                channelTextAndroidStringSquareBracketChannelText
            )
            TextViewBindingAdapter.setText(nickText, nick)
            this.statusText.background = statusDes
            TextViewBindingAdapter.setText(this.statusText, status)
            this.statusText.setTextColor(statusTextR)
            TextViewBindingAdapter.setText(chainNameText, chainName)
            TextViewBindingAdapter.setText(addressText, addressValue)
            this.containerLayout.setEnabled(rejected)
            // The nick also serves as this text view's content description.
            if (ViewDataBinding.SDK_INT >= 4) {
                nickText.setContentDescription(nick)
            }
        }
    }


}
