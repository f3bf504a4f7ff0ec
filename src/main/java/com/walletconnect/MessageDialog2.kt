/*
 * Shows a title, a message and a confirm button held in ObservableFields. The show helpers resolve
 * string resources and call setContent, which shows the dialog, fills the fields and stores the
 * listener. onClick dismisses the dialog and then forwards the click to that listener. binding is
 * assigned only in onCreate, which Dialog runs on the first show().
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.callaria.app.R

class MessageDialog2(context: Context) : Dialog(context, R.style.FlyDialog), View.OnClickListener {
    val titleLiveData = ObservableField<String>()
    val messageLiveData = ObservableField<String>()
    val confirmLiveData = ObservableField<String>()

    /**
     * Replaced on every setContent or showWithCallback call; when it is null, a click only
     * dismisses the dialog.
     */
    var listener: View.OnClickListener? = null

    /**
     * Assigned in onCreate, so reading it before the first show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogRedOneBinding

    companion object {
        @JvmStatic
        fun showOrderRejectMarket(dialog: MessageDialog2) {
            // CENTER_HORIZONTAL (0x01) or CENTER_VERTICAL (0x10) gives 0x11 = 17, which is
            // positive, so showResIds applies it and the message is centred.
            dialog.showResIds(
                    R.string.order_reject_title,
                    R.string.order_reject_market_content,
                    Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        }
    }

    fun showResIds(titleRes: Int, messageRes: Int, gravity: Int) {
        // A resource id of 0 or less gives an empty string. The confirm label is always the
        // default confirm text here.
        val title = if (titleRes > 0) context.getString(titleRes) else ""
        val msg = if (messageRes > 0) context.getString(messageRes) else ""
        val confirm = context.getString(R.string.confirm)

        setContent(title, msg, confirm, null)
        // Gravity 0 leaves the layout's own gravity as it is. This runs after setContent has
        // called show(), so binding already exists.
        if (gravity > 0) {
            binding.messageText.gravity = gravity
        }
    }

    fun showResIdsWithListener(titleRes: Int, messageRes: Int, confirmRes: Int,
                               listener: View.OnClickListener?) {
        val title = if (titleRes > 0) context.getString(titleRes) else ""
        val msg = if (messageRes > 0) context.getString(messageRes) else ""
        // Unlike showResIds, a confirm id of 0 gives an empty button label instead of the default
        // one.
        val confirm = if (confirmRes > 0) context.getString(confirmRes) else ""

        setContent(title, msg, confirm, listener)
    }

    /** showResIdsWithListener, as callers name it. */
    fun b(titleRes: Int, messageRes: Int, confirmRes: Int, listener: View.OnClickListener?) =
        showResIdsWithListener(titleRes, messageRes, confirmRes, listener)

    /**
     * Does the same as setContent, using the default confirm label and a listener that is never
     * null.
     */
    fun showWithCallback(title: String, message: String, callback: View.OnClickListener) {
        show()
        titleLiveData.set(title)
        messageLiveData.set(message)
        confirmLiveData.set(context.getString(R.string.confirm))

        listener = callback
    }

    fun setContent(title: String, message: String, confirm: String, listener: View.OnClickListener?) {
        // show() runs first, so onCreate has assigned binding before callers such as showResIds
        // read it.
        show()
        titleLiveData.set(title)
        messageLiveData.set(message)
        confirmLiveData.set(confirm)

        this.listener = listener
    }

    /**
     * The dialog is dismissed before the listener runs, so a listener that opens another dialog
     * does so with this one already closing.
     */
    override fun onClick(view: View) {
        dismiss()
        listener?.onClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. The window is then made full-width and only as tall as its
        // content.
        val binding = DataBindingUtil.inflate<DialogRedOneBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_red_one, null, false)

        setContentView(binding.root)
        // Routes clicks from the layout's bound views to onClick.
        binding.clickListener = this
        this.binding = binding

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches do not dismiss the dialog. setCancelable is left unchanged here, unlike
        // in PermissionCheckDialog.
        setCanceledOnTouchOutside(false)
    }
}
