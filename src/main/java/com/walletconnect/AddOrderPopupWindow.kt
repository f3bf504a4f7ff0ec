/*
 * Shows a small add-order menu next to a buy or sell anchor view and tints the anchor while the
 * menu is open. The anchor's id picks the colour set throughout: R.id.buy_order_ means red, any
 * other id means blue. The constructor inflates the three-item layout and wires every item to the
 * given listener. showHighlighted darkens the anchor and opens the popup, and dismiss restores a
 * lighter tint before closing.
 */
package com.walletconnect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.callaria.app.R
import com.callaria.app.ui.order.OrderClickListener

class AddOrderPopupWindow(v: View, listener: OrderClickListener) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    val anchorView: View = v
    /**
     * Every item click goes here. The first item reports the anchor view rather than itself, so
     * the listener can tell buy from sell by id.
     */
    val clickListener: View.OnClickListener = listener

    init {
        val popupView: View
        with(DataBindingUtil.inflate<ThreeTextBinding>(LayoutInflater.from(anchorView.context),
            R.layout.dialog_add_order, null, false)) {

            firstView.setOnClickListener { clickListener.onClick(anchorView) }

            secondView.setOnClickListener { clickListener.onClick(it) }

            thirdView.setOnClickListener { clickListener.onClick(it) }

            firstView.apply {
                if (anchorView.id == R.id.buy_order_) {
                    setText(R.string.add_buying)
                    setTextColor(ContextCompat.getColor(anchorView.context, R.color.red_500))
                } else {
                    setText(R.string.add_selling)
                    setTextColor(ContextCompat.getColor(anchorView.context, R.color.blue_500))
                }
            }
            popupView = root
        }

        contentView = popupView
        isTouchable = true
        // Focusable and outside-touchable, so a touch outside the popup or the back key closes it,
        // which runs the dismiss override below.
        isFocusable = true
        isOutsideTouchable = true
    }

    fun showHighlighted() {
        val gravity: Int
        val anchorView = anchorView
        if (anchorView.id == R.id.buy_order_) {
            anchorView.setBackgroundColor(ContextCompat.getColor(anchorView.context, R.color.red_200))
            // Buy anchors shift the popup one anchor width to the left and others one width to the
            // right. The y offset of minus two heights puts the popup's top one anchor height
            // above the anchor's top.
            gravity = -anchorView.width
        } else {
            anchorView.setBackgroundColor(ContextCompat.getColor(anchorView.context, R.color.blue_200))
            gravity = anchorView.width
        }

        showAsDropDown(anchorView, gravity, -(anchorView.height * 2))
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun dismiss() {
        val anchorView = anchorView
        if (anchorView.id == R.id.buy_order_)
            anchorView.setBackgroundColor(
                ContextCompat.getColor(
                    anchorView.context,
                    R.color.red_100
                )
            )
        else
            anchorView.setBackgroundColor(
                ContextCompat.getColor(
                    anchorView.context,
                    R.color.blue_100
                )
            )
        super.dismiss()
    }
}
