/*
 * Collects a name, a birth value and a gender digit for account id lookup. The complete button
 * stays enabled only while all three are flagged as filled and have valid lengths. Completing
 * opens NiceWebActivity with the URL-encoded values, and that page's result goes to
 * ActivityResultHandler2 through resultLauncher. When loading turns on, the screen logs an event,
 * sends a refresh broadcast and shows a message dialog whose dismissal is handled by
 * DismissActivityFinisher.
 */
package com.callaria.app.ui.login

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.NiceWebActivity
import com.walletconnect.DismissActivityFinisher
import com.walletconnect.DisplayUtils
import com.walletconnect.FindIdBinding
import com.walletconnect.FindIdViewModel
import com.walletconnect.HexUtils
import com.walletconnect.MessageDialog
import androidx.activity.result.contract.ActivityResultContracts
import java.net.URLEncoder

class FindIdActivity : BaseActivity() {
    /**
     * These three flags start false and are read by updateButtonState together with the field
     * text, so all must be set true before completion can enable.
     */
    var nameFilled = false
    var birthFilled = false
    var genderFilled = false

    override fun initData() {
        initViewModelWithApplication(FindIdViewModel::class.java, R.layout.activity_find_id)
    }

    override fun initView() {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            DisplayUtils.logEvent(context, "bankverify", "bankverify")
            sendRefreshBroadcast()

            val dialog = MessageDialog(context)
            dialog.setOnDismissListener(DismissActivityFinisher(this, 0))
            dialog.showMessageRes(R.string.done_bank_account)
        }
    }

    /**
     * Example: name "Al", birth "990101" and gender "1", with all flags true, enables the button.
     * A 5-character birth, a 1-character name or null text keeps it off.
     */
    fun updateButtonState() {
        (viewModel as FindIdViewModel).completeEnabled.set(
            this.nameFilled && this.birthFilled && this.genderFilled
                    && ((binding as FindIdBinding).nameInput.text?.length ?: 0) > 1
                    && (binding as FindIdBinding).birthInput.text?.let { it.length == 6 } == true
                    && (binding as FindIdBinding).genderInput.text?.let { it.length == 1 } == true
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // Clears the fields and hides the message line. The filled flags are not reset here.
            R.id.reset_ -> {
                (binding as FindIdBinding).nameInput.setText("")
                (binding as FindIdBinding).birthInput.setText("")
                (binding as FindIdBinding).genderInput.setText("")
                (binding as FindIdBinding).messageText.text = ""
                (binding as FindIdBinding).messageText.visibility = View.GONE
            }
            // The button is disabled first so a repeated tap does not open the page twice.
            R.id.complete_ -> {
                (viewModel as FindIdViewModel).completeEnabled.set(false)
                (binding as FindIdBinding).nameInput.clearFocus()
                (binding as FindIdBinding).birthInput.clearFocus()
                (binding as FindIdBinding).genderInput.clearFocus()
                val title = getString(R.string.find_id)
                // Each value is URL-encoded as UTF-8 so spaces and non-ASCII letters survive as
                // query parameters. A space becomes +.
                val mystring = arrayOf(
                    URLEncoder.encode((binding as FindIdBinding).nameInput.text.toString(), "UTF-8"),
                    URLEncoder.encode((binding as FindIdBinding).birthInput.text.toString(), "UTF-8"),
                    URLEncoder.encode((binding as FindIdBinding).genderInput.text.toString(), "UTF-8")
                )
                // The placeholders are filled in the order name, birth, genderNum, so the array
                // order must match the format string.
                val url = HexUtils.getBaseUrl() + String.format("/v1/auth/nice/view/email/M?"
                + "name=%s&birth=%s&genderNum=%s", *mystring)
                val data = WebBase(title, url)

                val intent = Intent(this, NiceWebActivity::class.java)
                intent.putExtra("_data", data)
                resultLauncher.launch(intent)
            }
            else -> super.onSingleClick(v)
        }
    }

    /**
     * Declared as a property initializer so registration happens during construction, before the
     * activity starts.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler2(this, 0))
}
