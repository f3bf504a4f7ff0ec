package com.callaria.app.myinfo

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.callaria.app.R
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.click
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.returnResult
import com.callaria.app.login.LoginKit.started
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.ui.ext.QuestionAddActivity
import com.callaria.app.ui.ext.QuestionListActivity
import com.callaria.standin.ExchangeServer
import com.google.gson.Gson
import com.walletconnect.BaseQuestionBinding
import com.walletconnect.SlideDataBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 1:1 questions: from the list, a question of a chosen type is written, passes the slide check and reaches the server. */
@RunWith(RobolectricTestRunner::class)
class QuestionTest {

    @Test
    fun aQuestionOfTheChosenTypeIsSent() {
        ExchangeServer.start().use { server ->
            loginAsOtpUser(server)
            val list = Robolectric.buildActivity(QuestionListActivity::class.java, Intent(app, QuestionListActivity::class.java)).setup().get()
            // the question types are kept first, then the member's questions load
            waitFor { server.state.requests("/v1/board/items").firstOrNull() }
            click(list.findViewById<android.view.View>(R.id.complete_)!!)
            val (form, formIntent) = started(list, QuestionAddActivity::class.java)
            click(form.findViewById<android.view.View>(R.id.type_)!!)
            val types = ShadowDialog.getLatestDialog() as AlertDialog
            types.listView.performItemClick(null, 1, 1)
            val fields = form.binding as BaseQuestionBinding
            click(fields.typeCheckBox)
            fields.titleInput.setText("My deposit has not arrived yet")
            fields.contentEdit.setText("Deposit of 10 ETH")
            click(form.findViewById<android.view.View>(R.id.complete_)!!)
            val (captcha, captchaIntent) = started(form, AliSlideActivity::class.java)
            SlideDataBridge(captcha).getSlideData(Gson().toJson(server.state.solveCaptcha()))
            returnResult(form, captchaIntent, captcha)
            val sent = waitFor { server.state.requests("/v1/questions").firstOrNull() }
            assertEquals("2", sent.params["category"])
            assertEquals("My deposit has not arrived yet", sent.params["title"])
            waitFor { if (form.isFinishing) true else null }
            assertEquals(app.getString(R.string.done_question), ShadowToast.getTextOfLatestToast())
            returnResult(list, formIntent, form)
        }
    }
}
