/*
 * Serves as the base for identification step screens. It provides an `Identify` object that is
 * created on first access through `IdentificationActivityData2`. The close button asks for
 * confirmation through `MessageDialog3` before leaving. It also passes result codes from request
 * 20013 up the chain by setting the same result and finishing.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.Identify
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog3
import com.callaria.app.ui.main.dw.b

abstract class IdentificationActivity : BaseActivity() {

    companion object

    val defaultPin = "0000"

    val mobilePrefixes = arrayOf("011", "016", "017", "018", "019")

    /**
     * Built on first access rather than at construction, with this activity passed to
     * `IdentificationActivityData2`.
     */
    val identify: Identify by lazy(IdentificationActivityData2(this))

    var cancellable = true

    /** The list dialog a step has open (the job list of step 3_2), so a pick can close it. */
    var dialogHelper: androidx.appcompat.app.AlertDialog? = null

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.close_ -> {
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
     * Marked final, so every close, including the one in `onActivityResult`, uses the fade
     * transition.
     */
    final override fun finish() {
        super.finish()
        // 화면닫힘 애니매이션 부드러움
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    // 본인확인 결과
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.debugValues(tag, requestCode, resultCode, data)
        // The superclass gets the result first, and the forwarding check runs after it.
        super.onActivityResult(requestCode, resultCode, data)
        // For example, a child returning -1 (RESULT_OK) makes this screen set -1 and finish, which
        // passes the result up. A child returning 0 (RESULT_CANCELED) leaves this screen open.
        if (requestCode == 20013 && (resultCode == 1 || resultCode == -1 || resultCode == -2)) {
            setResult(resultCode)
            finish()
        }
    }

}
