package com.callaria.app.dw

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.ext.FCaptureActivity
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.ui.main.dw.CoinDwActivity
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalActivity
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalStep2Activity
import com.callaria.standin.ExchangeServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.client.android.Intents
import com.walletconnect.ActivityKrwDoWithdrawalBinding
import com.walletconnect.WithdrawViewModel
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import java.net.URLEncoder
import javax.imageio.ImageIO

/** From the launcher to one coin's deposit/withdrawal screen, as the user goes (the OTP member, logged in through the dw tab). */
internal object DwStartKit {
    const val EMAIL = "otp@callaria.test"

    fun startOnTab(server: ExchangeServer): Pair<MainActivity, DepositWithdrawalFragment> {
        val main = StartKit.startApp()
        return main to StartKit.loginThroughTab(main, server) as DepositWithdrawalFragment
    }

    /** Taps the coin's row on the tab and returns the coin screen it opens. */
    fun openCoin(main: MainActivity, tab: DepositWithdrawalFragment, code: String): CoinDwActivity {
        val row = StartKit.waitFor { StartKit.findView(tab.requireView()) { (it.tag as? Coin)?.code == code && it.isShown } }
        StartKit.click(row)
        return StartKit.next(main, CoinDwActivity::class.java).also { StartKit.idle(500) }
    }

    fun openCoin(server: ExchangeServer, code: String): CoinDwActivity = startOnTab(server).let { (main, tab) -> openCoin(main, tab, code) }

    fun tap(screen: Activity, id: Int) = StartKit.click(screen.findViewById<View>(id))

    /** A KRW withdrawal of [amount] from the KRW screen: the form (10% tapped, too much refused), then the OTP step; the form's total. */
    fun withdrawKrw(server: ExchangeServer, screen: Activity, amount: String): String {
        tap(screen, R.id.do_withdrawal_)
        val form = StartKit.next(screen, KrwDoWithdrawalActivity::class.java)
        val money = StartKit.waitFor { (form.viewModel as WithdrawViewModel).remainingBalance.takeIf { it.signum() > 0 } } // the form checks the amount against the available money, once it is in
        tap(form, R.id.ten_)
        assertEquals(0, money.divide(BigDecimal.TEN).setScale(0, RoundingMode.DOWN).compareTo(BigDecimal(field(form).text.toString().replace(",", ""))))
        field(form).setText(money.add(BigDecimal.ONE).toPlainString())
        StartKit.waitFor { form.findViewById<View>(R.id.complete_).takeIf { !it.isEnabled } }
        field(form).setText(amount)
        StartKit.waitFor { form.findViewById<View>(R.id.complete_).takeIf { it.isEnabled } }
        val total = (form.binding as ActivityKrwDoWithdrawalBinding).totalText.text.toString()
        tap(form, R.id.complete_)
        val step2 = StartKit.next(form, KrwDoWithdrawalStep2Activity::class.java)
        field(step2).setText(server.state.otpCode(EMAIL))
        tap(step2, R.id.complete_)
        return total
    }

    /** The n-th text field of a screen, in layout order. */
    fun field(screen: Activity, n: Int = 0): EditText {
        val all = ArrayList<EditText>()
        StartKit.findView(screen.window.decorView) { if (it is EditText && it.isShown) all += it; false }
        return all[n]
    }

    /**
     * The camera: the scanner the screen started (zxing-android-embedded's capture screen) sees the QR image
     * the stand-in draws for [text]; zxing core decodes it and the scan result goes back to the screen.
     */
    fun scanQr(screen: Activity, server: ExchangeServer, text: String) {
        val intent = StartKit.waitFor { shadowOf(screen).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == FCaptureActivity::class.java.name } }
        val image = ImageIO.read(URL(server.state.baseUrl.trimEnd('/') + "/chart?chs=240x240&cht=qr&chl=" + URLEncoder.encode(text, "UTF-8")))
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val decoded = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, decoded))
        StartKit.idle(100)
    }

    /** Row [position] of a list as the list draws it (its adapter's holder, bound). */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        StartKit.waitFor { list.adapter?.takeIf { it.itemCount > position } }
        list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        val adapter = list.adapter!!
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    fun grantCamera() = shadowOf(StartKit.app).grantPermissions(Manifest.permission.CAMERA)
}
