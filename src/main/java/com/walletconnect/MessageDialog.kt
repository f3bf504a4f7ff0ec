/*
 * A full-screen message dialog whose layout is bound to this instance. The show methods call
 * show() before setting any observable field. The first show runs onCreate, which inflates
 * dialog_base and sets this dialog as its view variable, so the field updates that follow reach
 * the binding. singleButtonMode chooses between the confirm-button and left/right-button sets.
 * Empty texts fall back to the confirm, no and yes strings. Every click sent to onClick runs
 * onConfirmListener, if set, and then dismisses the dialog.
 */
package com.walletconnect

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.callaria.app.BR
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.R

class MessageDialog(context: Context) : Dialog(context, R.style.FlyDialog), View.OnClickListener
{
    val message = ObservableField<String>()

    val confirmText = ObservableField<String>()
    val leftText = ObservableField<String>()
    val rightText = ObservableField<String>()

    // Set to true by single-button shows and to false by two-button shows.
    val singleButtonMode = ObservableBoolean(false)

    val dialogVisible = ObservableBoolean(true)
    // Called before dismissal on each click that reaches onClick; nothing here clears it after the
    // dialog closes.
    var onConfirmListener : View.OnClickListener? = null

    // Passes the confirm string explicitly; an empty one would resolve to the same default anyway.
    fun showCameraPermissionDialog() = context.getString(R.string.camera_permission_notice_content).let { content ->
        showSingleButtonDialog(content, context.getString(R.string.confirm) ?: "") }

    fun showMessageRes(messageRes: Int)
    {
        // Resource ids 0 or below mean no message, giving an empty string instead of a failed
        // lookup.
        val message : String = if(messageRes > 0) context.getString(messageRes) ?: "" else ""

        // The empty confirm text makes showSingleButtonDialog use the default confirm string.
        showSingleButtonDialog(message, "")
    }

    fun showTwoButtonDialogRes(messageRes: Int, left_text_res: Int, right_text_res: Int)
    {
        val message = if(messageRes > 0) context.getString(messageRes) ?: "" else ""
        // Ids of 0 or below give empty texts, which showTwoButtonDialog replaces with the no and
        // yes strings.
        val left_text = if(left_text_res > 0) context.getString(left_text_res) ?: "" else ""
        val right_text = if(right_text_res > 0) context.getString(right_text_res) ?: "" else ""

        showTwoButtonDialog(message, left_text, right_text)
    }

    fun showMessage(message: String)
    { showSingleButtonDialog(message, "") }

    fun showMessageWithAction(message: String, onListener: View.OnClickListener)
    {
        showSingleButtonDialog(message, "")
        // Set after showing, so it is in place before any click can be handled.
        onConfirmListener = onListener
    }

    // confirm text가 없는 경우, context.getString(R.string.confirm)과 같은 xml참조를 넣어준다.
    fun showSingleButtonDialog(message: String, confirm: String)
    {
        // Must come first: the first show runs onCreate and binds the layout, and only then do the
        // field updates reach it.
        this.show()
        singleButtonMode.set(true)
        this.message.set(message)
        if(confirm.isNotEmpty()) confirmText.set(confirm) else confirmText.set(context.getString(R.string.confirm))  //파라미터가 비어있으면 기본 확인 문구로 설정.
    }

    // left, right text가 없는 경우 context.getString(R.string.no), context.getString(R.string.yes)와 같은 xml참조를 넣어준다.
    fun showTwoButtonDialog(message: String, left_text: String, right_text: String)
    {
        this.show()
        singleButtonMode.set(false)
        this.message.set(message)
        if(left_text.isNotEmpty()) leftText.set(left_text) else leftText.set(context.resources.getString(R.string.no))
        if(right_text.isNotEmpty()) rightText.set(right_text) else rightText.set(context.resources.getString(R.string.yes))
    }

    // The listener runs while the dialog is still showing; dismissal comes after it.
    override fun onClick(v: View) {
         this.onConfirmListener?.onClick(v)
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; setContentView attaches it below.
        val binding : ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base, null, false)

        this.setContentView(binding.root)

        // Hands the layout this dialog, so it reads the observable fields and can send clicks to
        // onClick.
        binding.setVariable(BR.view, this)

        val window = window
        // Set after setContentView so the window fills the screen.
        window?.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        // Outside touches do not close the dialog; only a click, a dismiss call or a cancel does.
        this.setCanceledOnTouchOutside(false)
    }
}
