package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.callaria.app.R
import io.reactivex.disposables.CompositeDisposable

/**
 * The markets to order a held coin in (InvestmentAssetOrderDialog, dialog_asset_order), opened from the assets list: a row
 * per market (item_asset_order) in binding.itemLayout; the rows' price subscriptions end with the
 * dialog.
 */
open class AssetOrderDialog(context: Context) : Dialog(context, R.style.FlyDialog), View.OnClickListener {
    val title = ObservableString("")
    /** The title under the name the binding (SingleTextItemBinding) reads. */
    @JvmField val stateLiveData: ObservableString<String> = title
    val disposables = CompositeDisposable()
    val binding: AssetOrderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_asset_order, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.setDialog(this)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /** The close button. */
    override fun onClick(v: View) {
        dismiss()
    }

    override fun dismiss() {
        disposables.clear()
        super.dismiss()
    }
}
