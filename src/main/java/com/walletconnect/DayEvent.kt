package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.callaria.app.R
import com.callaria.app.util.FPreference
import java.util.Calendar
import java.util.Locale

/**
 * The KRW deposit notice (dialog_krw_deposit): closing it with "do not show again today" ticked
 * stores today (year + day of the year) so the screen skips it until tomorrow.
 */
class DayEvent(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_krw_deposit)
        findViewById<View>(R.id.close_)?.setOnClickListener {
            if (findViewById<CheckBox>(R.id.today_)?.isChecked == true) {
                val calendar = Calendar.getInstance(Locale.getDefault())
                FPreference.krwNoticeDate = calendar[Calendar.YEAR] + calendar[Calendar.DAY_OF_YEAR]
            }
            dismiss()
        }
    }
}
