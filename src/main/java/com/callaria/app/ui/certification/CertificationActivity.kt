/*
 * Base class for the certification screens. It reads the Identify passed in by the launching
 * intent, asks for confirmation before the user closes, and fades on every finish. It also passes
 * a finished child screen's result back to its own caller.
 */
package com.callaria.app.ui.certification

import android.app.Activity
import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.Identify
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog3
import com.callaria.app.ui.main.dw.b

abstract class CertificationActivity : BaseActivity() {
    companion object {}

    /**
     * Read lazily because the intent is not available while the activity is constructed. The
     * launching intent must carry an Identify under "_data", or the first access throws.
     */
    private val identifyLazy = lazy {
        intent.getParcelableExtra<Identify>("_data") as Identify
    }
    val identify get() = identifyLazy.value

    override fun onSingleClick(v: View) {
        // The close button does not finish right away: it shows a dialog with finish and
        // keep-going choices, and ViewClickDispatcher(this, 3) handles the dialog's clicks.
        if (v.id == R.id.close_) {
            //정말 포기하시겠습니까?
            MessageDialog3(context, ViewClickDispatcher(this, 3)).apply {
                enabled.set(false)
            }.showMessage(
                    getString(R.string.bank_reg_finish_title),
                    getString(R.string.bank_reg_finish_content),
                    getString(R.string.finish),
                    getString(R.string.keep_going2)
            )
        } else {
            super.onSingleClick(v)
        }
    }
    /**
     * This is final, so no subclass can skip the fade, including the finish that onActivityResult
     * triggers.
     */
    final override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.debugValues(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // A result of 1 or RESULT_OK from request 20011 is handed up unchanged and this screen
        // closes too, so a finished chain of screens unwinds in one step. Any other request or
        // result leaves this screen open.
        if (requestCode == 20011 && (resultCode == 1 || resultCode == Activity.RESULT_OK)) {
            setResult(resultCode)
            finish()
        }
    }
}
