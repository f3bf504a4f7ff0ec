/*
 * Shows the re-verification deadline dialog, whose layout reads this dialog's fields and click
 * handler through the binding variable set in onCreate; any click closes it and is then passed on
 * to the listener, if one was given.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.R

// The re-verification deadline dialog of VerificationUtils.checkReAuthRequired: the deadline
// (reAuthTime), whether it has passed (pwdClear), and a button to verify again (the listener).
class ReIdentifyDialog(context: Context, private val listener: View.OnClickListener?) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {
    /**
     * Set by the caller; because both are observable, a change made after the dialog is shown also
     * updates the layout.
     */
    val reAuthTime = ObservableField<String>()
    val pwdClear = ObservableBoolean()

    override fun onClick(v: View) {
        dismiss()
        listener?.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogReidentifyNewBinding>(
            LayoutInflater.from(context), R.layout.dialog_reidentify_new, null, false
        )
        setContentView(binding.root)
        binding.setDialog(this)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A touch outside the dialog does not close it, though the back key still can because the
        // dialog stays cancelable.
        setCanceledOnTouchOutside(false)
    }
}
