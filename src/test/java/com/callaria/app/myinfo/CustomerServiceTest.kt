/*
 * Both tests open the my-info tab against a fresh ExchangeServer and reach the customer service
 * hub. askQuestion goes from the hub to the question list, starts the form for a result, picks the
 * second entry of the type dialog, fills the fields and passes the captcha. The first test also
 * checks the FAQ intent and the answer round trip. The second test rearranges the server's seeded
 * categories before anything opens.
 */
package com.callaria.app.myinfo

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.ext.CustomerServiceActivity
import com.callaria.app.ui.ext.QuestionAddActivity
import com.callaria.app.ui.ext.QuestionAnswerActivity
import com.callaria.app.ui.ext.QuestionListActivity
import com.callaria.app.ui.ext.QuestionListViewModel
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.walletconnect.BaseQuestionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Customer service from the tab: the FAQ opens as a page of the help site; a 1:1 question of a chosen type passes the
 * slide check and reaches the server, and once answered the member reads the answer from the list.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    @Test
    fun theFaqAndAQuestionWithItsAnswer() {
        ExchangeServer.start().use { server ->
            val (_, tab) = MyInfoKit.openMyInfo(server)
            MyInfoKit.tapRow(tab, R.id.customer_service_)
            val hub = StartKit.next(tab.requireActivity(), CustomerServiceActivity::class.java)
            click(hub.findViewById(R.id.faq_))
            // The FAQ screen is not run; only the intent the hub started is inspected.
            val web = shadowOf(hub).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            // The page's url must end with the FAQ value from the remote settings.
            assertTrue(web.getParcelableExtra<WebBase>("_data")!!.url.endsWith(FPreference.remote.faq!!.value))

            val (list, form, formIntent) = askQuestion(server, hub)
            val sent = waitFor { server.state.requests("/v1/questions").firstOrNull() }
            // Picking the second type sends category "2".
            assertEquals("2", sent.params["category"])
            waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == app.getString(R.string.done_question) } }

            // The newest board entry of type 5 is taken as the question just sent, and it is
            // answered before the list reloads.
            val question = server.state.support.board.last { it.type == 5 }
            server.state.support.answer(question.id, "It has arrived now.")
            // The form's result goes back to the list before the list's items are awaited.
            StartKit.returnResult(list, formIntent, form)
            waitFor { (list.viewModel as QuestionListViewModel).items.firstOrNull() }
            // The list's RecyclerView is found by type in the decor view, and the row at position
            // 0 is awaited until it is bound.
            val items = StartKit.findView(list.window.decorView) { it is RecyclerView } as RecyclerView
            val row = waitFor { items.findViewHolderForAdapterPosition(0)?.itemView }
            click(row)
            val answer = StartKit.next(list, QuestionAnswerActivity::class.java)
            // The answer screen must show the text the server stored as the answer.
            StartKit.viewWithText(answer.window.decorView, "It has arrived now.")
        }
    }

    /** With a placeholder type (code 0) first in the server's list, the type the member picks is the one sent. */
    @Test
    fun thePickedTypeIsSentWhenTheListStartsWithAPlaceholder() {
        ExchangeServer.start().use { server ->
            val types = server.state.seed.getAsJsonArray("questionCategories")
            val kept = types.toList()
            // The array is emptied and refilled so that the placeholder with code 0 comes first
            // and the original categories follow in their own order.
            while (types.size() > 0) types.remove(0)
            types.add(com.google.gson.JsonParser.parseString("""{"code": 0, "name": "유형 선택", "guide": ""}"""))
            kept.forEach(types::add)
            // The seed is edited before the tab opens, so every screen reads the new list.
            val (_, tab) = MyInfoKit.openMyInfo(server)
            MyInfoKit.tapRow(tab, R.id.customer_service_)
            val hub = StartKit.next(tab.requireActivity(), CustomerServiceActivity::class.java)
            askQuestion(server, hub)
            // The test expects the same "2" as the list without the placeholder, so adding the
            // placeholder must not change the code sent for the same pick.
            assertEquals("2", waitFor { server.state.requests("/v1/questions").firstOrNull() }.params["category"])
        }
    }
    /** From the hub: the question list, then a question of the list's second type, sent past the slide check. */
    private fun askQuestion(server: ExchangeServer, hub: CustomerServiceActivity): Triple<QuestionListActivity, QuestionAddActivity, Intent> {
        click(hub.findViewById(R.id.questions_))
        val list = StartKit.next(hub, QuestionListActivity::class.java)
        waitFor { server.state.requests("/v1/board/items").firstOrNull() }
        click(list.findViewById(R.id.complete_))
        val (form, formIntent) = StartKit.startedForResult(list, QuestionAddActivity::class.java)
        click(form.findViewById(R.id.type_))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val fields = form.binding as BaseQuestionBinding
        click(fields.typeCheckBox)
        fields.titleInput.setText("My deposit has not arrived yet")
        fields.contentEdit.setText("Deposit of 10 ETH")
        click(form.findViewById(R.id.complete_))
        // The captcha appears after complete, and solving it lets the question be posted.
        StartKit.solveCaptcha(server, form)
        return Triple(list, form, formIntent)
    }
}
