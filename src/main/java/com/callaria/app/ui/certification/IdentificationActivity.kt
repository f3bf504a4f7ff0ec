package com.callaria.app.ui.certification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.Identify
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.ct
import com.walletconnect.h2
import com.walletconnect.MessageDialog3

abstract class IdentificationActivity : BaseActivity() {

    companion object {
        /** Opens the next step with the Identify; its result comes back under request 20013. */
        fun startActivityWithIdentify(activity: Activity, cls: Class<*>, identify: Identify) {
            activity.startActivityForResult(Intent(activity, cls).putExtra("_data", identify), 20013)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    fun startActivityWithIdentify(cls: Class<*>, identify: Identify) = startActivityWithIdentify(this, cls, identify)

    val defaultPin = "0000"

    val mobilePrefixes = arrayOf("011", "016", "017", "018", "019")

    /**
     * Built on first access: the Identify passed in the intent ("_data") when present, otherwise
     * one built from the saved profile.
     */
    val data: Identify by lazy(IdentificationActivityData2(this))
    val identify: Identify get() = data

    var cancellable = true

    /**
     * A single-choice list over the adapter's entries: the picked row goes into the text view's tag
     * (the row preselected next time), then the listener gets the text view.
     */
    fun showItemChoiceDialog(titleRes: Int, adapter: ListAdapter, textView: TextView, listener: View.OnClickListener) {
        val checked = textView.tag as? Int ?: -1
        AlertDialog.Builder(this, R.style.FlyAlertDialog)
            .setTitle(titleRes)
            .setSingleChoiceItems(adapter, checked) { dialog, which ->
                textView.tag = which
                dialog.dismiss()
                listener.onClick(textView)
            }
            .setNegativeButton(R.string.close, ct(0))
            .show()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.close_ -> {
                // Input is not allowed to close the dialog; only its buttons decide whether to
                // stop.
                MessageDialog3(context, ViewClickDispatcher(this, 0)).apply {
                    enabled.set(false)
                    showMessage(
                        getString(R.string.notice2),
                        getString(R.string.identification_stop_notice),
                        getString(R.string.finish),
                        getString(R.string.no)
                    )
                }
            }
            else -> super.onSingleClick(v)
        }
    }

    /**
     * Final, so every subclass keeps the fade transition after finishing.
     */
    final override fun finish() {
        super.finish()
        // 화면닫힘 애니매이션 부드러움
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    // 본인확인 결과
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        h2.m(tag, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 20013 with result 1, -1 (RESULT_OK) or -2 is passed back to the caller and
        // closes this screen.
        if (requestCode == 20013 && (resultCode == 1 || resultCode == -1 || resultCode == -2)) {
            setResult(resultCode)
            finish()
        }
    }

}
