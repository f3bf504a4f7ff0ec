package com.walletconnect

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.callaria.app.R
import com.callaria.app.data.model.Coin
import java.math.BigDecimal
import java.math.RoundingMode
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalStep2Activity
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel
import java.util.regex.Pattern

// Helper classes and listeners of the old coin withdrawal (oldDw CoinDoWithdrawal + step 2).

/**
 * The QR scan intent builder (zxing IntentIntegrator): a = the activity, b = the intent's extras,
 * c = the capture activity, d = the request code the result comes back with.
 */
class qj1(@JvmField val a: Activity) {
    @JvmField val b: MutableMap<String, Any> = HashMap()
    @JvmField var c: Class<*>? = null
    @JvmField val d: Int = REQUEST_CODE

    companion object {
        const val REQUEST_CODE = 0x0000c0de
    }
}

/**
 * A QR scan's result (zxing IntentResult): b = the scanned text, then its format, raw bytes,
 * orientation, error-correction level, image path and the intent it came in.
 */
class nc3(
    @JvmField val b: String?,
    @JvmField val formatName: String?,
    @JvmField val rawBytes: ByteArray?,
    @JvmField val orientation: Int?,
    @JvmField val errorCorrectionLevel: String?,
    @JvmField val barcodeImagePath: String?,
    @JvmField val originalIntent: Intent?,
    @JvmField val kind: Int
) {
    /** A cancelled scan: no text. */
    constructor(intent: Intent?) : this(null, null, null, null, null, null, intent, 0)
}

/**
 * The old withdrawal's confirm dialog (dialog_coin_withdrawal): ok_ goes on to the screen's listener
 * (the withdrawal checks), close_ only closes it.
 */
class u50(context: Context, val coin: Coin, private val listener: View.OnClickListener) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {

    override fun onClick(v: View) {
        dismiss()
        if (v.id == R.id.ok_) listener.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogCoinWithdrawalBinding>(
            LayoutInflater.from(context), R.layout.dialog_coin_withdrawal, null, false
        )
        setContentView(binding.root)
        binding.root.findViewById<android.widget.TextView>(R.id.title_)?.text =
            context.getString(R.string.coin_do_withdrawal, coin.names)
        binding.root.findViewById<View>(R.id.ok_)?.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.close_)?.setOnClickListener(this)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
    }
}

/** The market's currency (KRW) under the names the limit notice reads (MyRepository.instance.config.currency.name). */
enum class DwOldCurrency { KRW }

object DwOldMarketConfig {
    val currency = DwOldCurrency.KRW
}

val MyRepository.config: DwOldMarketConfig get() = DwOldMarketConfig

/** The binding adapters' visibility setter (VISIBLE or GONE). */
object ViewVisibilityAdapter {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/** The number at the given scale as plain text (0 at scale 4: 0.0000). */
fun BigDecimal.scaled(scale: Int): String = setScale(scale, RoundingMode.DOWN).toPlainString()

/**
 * Step 2's name inputs (activity_coin_do_withdrawal_step2): kind 0 corporate legal name, 1 personal
 * second name, 2 corporate account (identifier), 3 personal first name. Personal names take Hangul
 * only; a wrong character marks the input's error. Every change re-evaluates the check button.
 */
class ActivityClickHandler2(private val kind: Int) : androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    var target: CoinDoWithdrawalStep2Activity? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val activity = target ?: return
        val viewModel = activity.viewModel as VaspWithdrawalViewModel
        val text = s?.toString().orEmpty()
        when (kind) {
            0 -> viewModel.secondaryNameError.set(false)
            1 -> viewModel.primaryAccountError.set(text.isNotEmpty() && !Pattern.matches(HANGUL, text))
            2 -> viewModel.secondaryAccountError.set(false)
            else -> viewModel.primaryNameError.set(text.isNotEmpty() && !Pattern.matches(HANGUL, text))
        }
        activity.updateButtonState()
    }

    companion object {
        private const val HANGUL = "^[ㄱ-ㅎㅏ-ㅣ가-힣]*\$"
    }
}

/** Step 2's personal/corporate switch: corporate (corporation_) swaps the name form and clears it. */
class ActivityCheckListener(private val kind: Int) : RadioGroup.OnCheckedChangeListener {
    var target: CoinDoWithdrawalStep2Activity? = null

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val activity = target ?: return
        (activity.viewModel as VaspWithdrawalViewModel).isEditable.set(checkedId == R.id.corporation_)
        activity.clearForm()
    }
}

/** Step 2's buttons: the screen's click handling (once per short interval). */
class ActivityClickHandler11(private val kind: Int) : View.OnClickListener {
    var target: CoinDoWithdrawalStep2Activity? = null

    override fun onClick(v: View) {
        target?.onClick(v)
    }
}
