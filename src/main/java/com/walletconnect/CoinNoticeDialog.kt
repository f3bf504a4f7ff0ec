/*
 * Shows a full-screen notice for the coin in a, filling the data-bound title b and body c from
 * string resources picked by its dealCoinCode. The layout is bound to the dialog itself, so clicks
 * reach onClick. Any click closes the dialog, and a click on the today_ view first saves a day
 * value in FPreference under that coin's own key.
 */
package com.walletconnect

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.util.FPreference
import java.util.Calendar
import java.util.Locale

/**
 * AUSCM, AMPL 코인에 대한 공지
 */
class r50(context: Activity, @JvmField val a: ExchangeCoin) : Dialog(context, R.style.FlyDialog), View.OnClickListener {

    @JvmField val b = ObservableField<String>()
    @JvmField val c = ObservableField<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDialog(this) must come after inflation so the layout can read b and c and send clicks
        // back to onClick.
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_coin_notice, null, false) as DialogCoinNoticeBinding
        setContentView(binding.root)
        binding.setDialog(this)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Outside touches do not cancel the dialog; this call does not change how the back key
        // behaves.
        setCanceledOnTouchOutside(false)

        // Codes other than AUSCM and AMPL leave b and c unset, so both stay null.
        when (a.dealCoinCode) {
            "AUSCM" -> {
                b.set(context.getString(R.string.auscm_notice_title))
                c.set(context.getString(R.string.auscm_notice_content))
            }
            "AMPL" -> {
                b.set(context.getString(R.string.ampl_notice_title))
                c.set(context.getString(R.string.ampl_notice_content))
            }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.today_) {
            val cal = Calendar.getInstance(Locale.getDefault())

            // The stored value is the calendar year plus the day-of-year number, both read from
            // the current calendar; other coin codes store nothing.
            when(a.dealCoinCode) {
                "AUSCM" -> FPreference.auscmDate = cal.get(Calendar.YEAR) + cal.get(Calendar.DAY_OF_YEAR)
                "AMPL" -> FPreference.amplDate = cal.get(Calendar.YEAR) + cal.get(Calendar.DAY_OF_YEAR)
            }

        }

        // Runs for every clicked view, not only today_.
        dismiss()
    }
}
