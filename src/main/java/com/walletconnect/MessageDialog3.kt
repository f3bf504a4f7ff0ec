/*
 * Shows a dialog whose texts are observable fields bound into the dialog_base2 layout. onCreate
 * inflates the binding and hands it this dialog. showFromResources turns string ids into text and
 * calls showMessage, which shows the dialog and then fills the fields. A click dismisses the
 * dialog, then passes the view to the optional listener.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.R

class MessageDialog3(
    @JvmField val gravity: Int,
    context: Context,
    @JvmField val clickListener: View.OnClickListener?
) : Dialog(context, R.style.FlyDialog), View.OnClickListener {

    @JvmField val title = ObservableField<String>()
    @JvmField val message = ObservableField<String>()
    @JvmField val subMessage = ObservableField<String>()
    @JvmField val leftText = ObservableField<String>()
    @JvmField val rightText = ObservableField<String>()
    @JvmField val enabled = ObservableBoolean(true)

    init {
        ObservableBoolean(false)
    }

    constructor(context: Context, listener: View.OnClickListener?) : this(Gravity.CENTER, context, listener)

    /**
     * An id of zero or less becomes an empty string, and showMessage swaps empty button texts for
     * the no and yes strings. For example, (title, message, 0, 0) gives buttons labelled with
     * R.string.no and R.string.yes.
     */
    fun showFromResources(
        title: Int,
        message: Int,
        leftText: Int,
        rightText: Int
    ) {
        showMessage(
            if (title > 0) context.getString(title) else "",
            if (message > 0) context.getString(message) else "",
            if (leftText > 0) context.getString(leftText) else "",
            if (rightText > 0) context.getString(rightText) else ""
        )
    }

    fun showMessage(title: String, message: String, leftText: String, rightText: String) {
        // show() runs first, so on the first call onCreate binds the layout before the fields
        // change. The fields are observable, so setting them afterwards still updates the bound
        // views.
        show()
        this.title.set(title)
        this.message.set(message)
        subMessage.set("")
        this.leftText.set(if (leftText.isNotEmpty()) leftText else context.getString(R.string.no))
        this.rightText.set(if (rightText.isNotEmpty()) rightText else context.getString(R.string.yes))
    }

    override fun onClick(v: View) {
        dismiss()
        clickListener?.onClick(v)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBase2Binding = DataBindingUtil.inflate<DialogBase2Binding>(
            LayoutInflater.from(context),
            R.layout.dialog_base2,
            null,
            false
        )
        setContentView(dialogBase2Binding.root)
        // Only the two message views take the constructor gravity. The two-argument constructor
        // passes Gravity.CENTER.
        dialogBase2Binding.messageView.gravity = gravity
        dialogBase2Binding.subMessageView.gravity = gravity
        dialogBase2Binding.setDialog(this)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
    }
}
