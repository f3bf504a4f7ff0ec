/*
 * Drives the login screen's account flows against a local exchange server: finding an ID through
 * the identity web page, validating the find-ID and sign-up forms, signing up, resetting a
 * password from a mailed link, and reporting a lost OTP device with two pictures. Each test opens
 * login through `openLogin`, follows the screens started from it, and checks both what the screens
 * show and what the server recorded, such as its requests, mails and accounts. `waitFor` retries
 * until its block gives a non-null value. That is why the conditions here are written as `takeIf`
 * or `if ... true else null`.
 */
package com.callaria.app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.returnResult
import com.callaria.app.StartKit.startedForResult
import com.callaria.app.StartKit.waitFor
import com.callaria.app.login.LoginKit.openLogin
import com.callaria.app.StartKit.solveCaptcha
import com.callaria.app.StartKit.typeAndSolveCaptcha
import com.callaria.app.ui.NiceWebActivity
import com.callaria.app.ui.login.FindIdActivity
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.OtpInitActivity
import com.callaria.app.ui.login.OTPNewActivity
import com.callaria.app.ui.login.ResetPasswordActivity
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.ui.login.SignUpActivity
import com.callaria.app.ui.login.SignUpCompleteActivity
import com.callaria.app.ui.login.SMSNewActivity
import com.callaria.app.wallets.WalletsKit
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivitySignUpBinding
import com.walletconnect.FindIdBinding
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2
import com.walletconnect.OtpInitBinding
import com.walletconnect.ResetPasswordBinding
import com.walletconnect.ResetPasswordRequestBinding
import com.walletconnect.WebResultBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Find ID, password reset (request and new password), sign-up and the OTP reset request. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun findIdShowsTheMaskedEmailOfTheVerifiedPerson() {
        ExchangeServer.start().use { server ->
            val login = openLogin().login
            click(login.findViewById(R.id.find_id_))
            val screen = startedForResult(login, FindIdActivity::class.java).first
            val form = screen.binding as FindIdBinding
            form.nameInput.setText("홍길동")
            form.birthInput.setText("900101")
            form.genderInput.setText("1")
            click(form.completeButton)
            val (page, toPage) = startedForResult(screen, NiceWebActivity::class.java)
            val web = shadowOf(page.findViewById<WebView>(R.id.webView_))
            // The web page's URL must end with the email path and the three form values as query
            // parameters, with the name percent-encoded.
            assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/v1/auth/nice/view/email/M?name=%ED%99%8D%EA%B8%B8%EB%8F%99&birth=900101&genderNum=1"))
            // the page's script hands its answer to the app
            (web.getJavascriptInterface("FlyJsInterface") as WebResultBridge).onData(StartKit.identityPage(server, "홍길동", "19900101", "01012345678", null, "purpose" to "email"))
            // This hands the web page's result back to the find-ID screen, which then shows the
            // found e-mail masked.
            returnResult(screen, toPage, page)
            // Only the first letter before the "@" is kept, followed by "***".
            assertEquals("d***@callaria.test", form.messageText.text.toString())
        }
    }

    /** A birth date edited into one that is no date, or that holds a comma, leaves Complete disabled. */
    @Test
    fun findIdRefusesABirthDateThatIsNoDate() {
        ExchangeServer.start().use {
            val login = openLogin().login
            click(login.findViewById(R.id.find_id_))
            val form = startedForResult(login, FindIdActivity::class.java).first.binding as FindIdBinding
            form.nameInput.setText("홍길동")
            form.birthInput.setText("900101")
            form.genderInput.setText("1")
            // The idle lets the form's text listeners update the button. A month of 13 is not a
            // date, and "90013," has six characters but contains a comma, so both must disable
            // Complete.
            StartKit.idle(100)
            assertTrue(form.completeButton.isEnabled)
            form.birthInput.setText("901301")
            StartKit.idle(100)
            assertFalse(form.completeButton.isEnabled)
            form.birthInput.setText("90013,")
            StartKit.idle(100)
            assertFalse(form.completeButton.isEnabled)
        }
    }

    /** The colour a password-rule mark shows (its centre, drawn as the screen draws it). */
    private fun shown(mark: android.view.View): Int {
        // `Bitmap.createBitmap` throws on a zero width or height, so the mark must already be laid
        // out when this runs.
        val picture = android.graphics.Bitmap.createBitmap(mark.width, mark.height, android.graphics.Bitmap.Config.ARGB_8888)
        mark.draw(android.graphics.Canvas(picture))
        return picture.getPixel(mark.width / 2, mark.height / 2)
    }

    /** Sign-up with only the required boxes ticked; the password-rule marks show which rules the password meets. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the marks are read as drawn
    fun aNewUserSignsUp() {
        ExchangeServer.start().use { server ->
            val login = openLogin().login
            click(login.findViewById(R.id.sign_up_))
            val screen = startedForResult(login, SignUpActivity::class.java).first
            (ShadowDialog.getLatestDialog())?.dismiss()
            val form = screen.binding as ActivitySignUpBinding
            // a registered e-mail is refused, a new one accepted
            form.emailEdit.setText("demo@callaria.test")
            click(form.checkButton)
            waitFor { if (form.hintText.text.toString() == app.getString(R.string.duplicate_email)) true else null }
            form.emailEdit.setText("new@callaria.test")
            click(form.checkButton)
            waitFor { if (form.hintText.text.toString() == app.getString(R.string.ok_email)) true else null }
            val marks = listOf(form.letterCheck, form.numberCheck, form.lengthCheck, form.symbolCheck)
            // Before any password is typed, all four marks draw the same colour; `single()` fails
            // if they differ.
            val unmet = marks.map { shown(it) }.distinct().single()
            form.passwordEdit.setText("Welcome12!")
            form.confirmEdit.setText("Welcome12!")
            StartKit.idle(100)
            // A password that meets all four rules gives the marks one shared colour, and it must
            // differ from the unmet colour.
            assertNotEquals(unmet, marks.map { shown(it) }.distinct().single())
            // the required boxes: adult, terms of service, privacy policy
            click(form.agreeBox1)
            click(form.agreeBox7)
            click(form.agreeBox5)
            assertTrue(form.submitButton.isEnabled)
            click(form.submitButton)
            // Submitting brings up a captcha, which must be solved through the server before the
            // sign-up request is sent.
            solveCaptcha(server, screen)
            waitFor { if (screen.isFinishing) true else null }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            StartKit.next(screen, SignUpCompleteActivity::class.java)
            // Exactly one `/v1/users` request was sent. Because the optional personal-data box was
            // left unticked, it carries `agreePersonal` "N", and the new account stores it too.
            val created = server.state.requests("/v1/users").single().params
            assertEquals("new@callaria.test", created["email"])
            assertEquals("N", created["agreePersonal"])
            assertEquals("N", server.state.account("new@callaria.test").agreePersonal)
        }
    }

    /** A password typed the same in both fields with a trailing space matches, whichever field is typed last. */
    @Test
    fun aPasswordWithATrailingSpaceTypedTheSameTwiceMatches() {
        ExchangeServer.start().use {
            val login = openLogin().login
            click(login.findViewById(R.id.sign_up_))
            val screen = startedForResult(login, SignUpActivity::class.java).first
            (ShadowDialog.getLatestDialog())?.dismiss()
            val form = screen.binding as ActivitySignUpBinding
            form.passwordEdit.setText("Welcome12! ")
            form.confirmEdit.setText("Welcome12! ")
            // The password is typed again after the confirm field, so the match is also checked
            // when the password field changes last; the error must then be `INVISIBLE`.
            form.passwordEdit.setText("Welcome12! ")
            StartKit.idle(100)
            assertEquals(android.view.View.INVISIBLE, form.passwordConfirmError.visibility)
        }
    }

    @Test
    fun aResetMailIsRequestedAndItsLinkSetsANewPassword() {
        ExchangeServer.start().use { server ->
            val opened = openLogin()
            click(opened.login.findViewById(R.id.reset_password_))
            val request = StartKit.next(opened.login, ResetPasswordRequestActivity::class.java)
            val requestForm = request.binding as ResetPasswordRequestBinding
            // an address without a domain ending leaves Send disabled; the full one enables it
            requestForm.emailInput.setText("mm@callaria")
            StartKit.idle(100)
            assertFalse(requestForm.completeButton.isEnabled)
            requestForm.emailInput.setText("demo@callaria.test")
            StartKit.idle(100)
            assertTrue(requestForm.completeButton.isEnabled)
            click(requestForm.completeButton)
            solveCaptcha(server, request)
            val sent = waitFor { ShadowDialog.getLatestDialog() as? MessageDialog2 }
            assertEquals(app.getString(R.string.reset_password_email_title), sent.titleLiveData.get())
            // The last mail the server sent must be addressed to the account, and its link is used
            // below.
            val mail = server.state.accounts.mails.last()
            assertEquals("demo@callaria.test", mail.to)

            // the mail's link, tapped while the app runs, opens the reset screen with its code
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(opened.main, Intent(Intent.ACTION_VIEW, Uri.parse(mail.link)))
            // Delivering the mail's link as a new intent to the running main activity opens the
            // reset screen.
            val reset = StartKit.next(opened.main, ResetPasswordActivity::class.java)
            val form = reset.binding as ResetPasswordBinding
            form.passwordInput.setText("NewPass12!")
            form.confirmInput.setText("NewPass12!")
            click(form.submitButton)
            waitFor { if (reset.isFinishing) true else null }
            assertEquals(app.getString(R.string.complete_password_reset), ShadowToast.getTextOfLatestToast())
            val login = StartKit.next(reset, LoginNewActivity::class.java)
            // The login screen opened after the reset gets "true" in its "_data" extra.
            assertEquals("true", login.intent.getStringExtra("_data"))
            // the new password is accepted: the login goes on to its second factor
            typeAndSolveCaptcha(server, login, "demo@callaria.test", "NewPass12!")
            // Reaching the SMS step shows the server accepted the new password.
            startedForResult(login, SMSNewActivity::class.java)
        }
    }

    @Test
    fun aLostOtpDeviceIsReportedWithTwoPictures() {
        ExchangeServer.start().use { server ->
            val login = openLogin().login
            typeAndSolveCaptcha(server, login, "otp@callaria.test", "Callaria1!")
            val (otp, _) = startedForResult(login, OTPNewActivity::class.java)
            click(otp.findViewById(R.id.otp_init_))
            // Tapping the OTP reset link shows a confirm dialog, and its OK opens the OTP reset
            // screen.
            click((ShadowDialog.getLatestDialog()).findViewById(R.id.ok_))
            val screen = StartKit.next(otp, OtpInitActivity::class.java)
            val form = screen.binding as OtpInitBinding
            // the two pictures, picked from the gallery
            WalletsKit.attach(screen, form.firstImage, "card.jpg")
            WalletsKit.attach(screen, form.secondImage, "face.jpg")
            click(form.confirmButton)
            // The upload's success shows in a `MessageDialog` with the done-upload message.
            val done = waitFor { ShadowDialog.getLatestDialog() as? MessageDialog }
            assertEquals(app.getString(R.string.done_upload), done.message.get())
            val sent = server.state.requests("/v1/auth/request-initialize").single()
            // The single `/v1/auth/request-initialize` request must hold both files, named as
            // picked, under fields `upfile1` and `upfile2`.
            assertEquals(listOf("upfile1" to "card.jpg", "upfile2" to "face.jpg"), sent.files.map { it.field to it.fileName })
        }
    }
}
