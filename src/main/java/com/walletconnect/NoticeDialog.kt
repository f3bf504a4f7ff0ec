package com.walletconnect

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.callaria.app.R
import com.callaria.app.util.FPreference
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Locale

/**
 * The main screen's popup notices (dialog_notice): a pager of notices with its tab dots. "Today"
 * stores today's day key (FPreference.noticeDate, read by MainActivity) so the notices are not
 * fetched again the same day; every button closes the dialog.
 */
class NoticeDialog(context: Activity) : Dialog(context, R.style.FlyDialog), View.OnClickListener {

    /** The auto-scroll subscription of the pager. */
    @JvmField val autoScroll = CompositeDisposable()

    private val binding: DialogNoticeBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_notice, null, false)

    fun views(): DialogNoticeBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        binding.root.findViewById<View>(R.id.today_).setOnClickListener(this)
        binding.root.findViewById<View>(R.id.close_).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.today_) {
            // The same day key as MainActivity compares: YEAR * 365 + DAY_OF_YEAR.
            val cal = Calendar.getInstance(Locale.getDefault())
            FPreference.noticeDate = cal[Calendar.YEAR] * 365 + cal[Calendar.DAY_OF_YEAR]
        }
        dismiss()
    }

    override fun dismiss() {
        autoScroll.clear()
        super.dismiss()
    }
}
