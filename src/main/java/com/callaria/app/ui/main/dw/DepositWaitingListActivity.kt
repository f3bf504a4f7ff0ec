/*
 * Lists the waiting deposits for one coin through DepositWaitingListViewModel and, per row, opens
 * either a transaction link or DepositWaitingInfoActivity. loadData, onRefresh and the launcher
 * callback all call refresh, so the list reloads each time the detail screen returns. Each row
 * passes its VerifyName through the clicked view's tag.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import com.callaria.app.R
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.VerifyName
import com.callaria.app.util.MessageUtil
import com.walletconnect.BaseActivity
import com.walletconnect.Logger

class DepositWaitingListActivity : BaseActivity() {

    /**
     * Registered as a property so the launcher exists before the activity starts; any returned
     * result, whatever its code, triggers a reload.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadData()
    }

    override fun onPrepare() {}

    override fun initLayout() {
        Logger.log(extra)
        initBinding(R.layout.activity_deposit_waiting_list, DepositWaitingListViewModel::class.java, extra)
    }

    override fun onRefresh() {
        loadData()
    }

    override fun loadData() {
        (viewModel as DepositWaitingListViewModel).refresh()
    }

    override fun onItemClick(view: View) {
        // Every clickable row view must carry a VerifyName tag, because this cast runs before the
        // id is checked.
        val item = view.tag as VerifyName
        when (view.id) {
            R.id.txId_ -> {
                if (Patterns.WEB_URL.matcher(item.trackUrl).matches()) {
                    Intent(Intent.ACTION_VIEW).apply {
                        if (item.code == "USDT") {
                            // 66-character hashes go to the Ethereum explorer, others to the Tron explorer
                            if (item.trTxId.length == 66) {
                                data = Uri.parse(String.format("https://etherscan.io/tx/%s", item.trTxId))
                            } else {
                                data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s", item.trTxId))
                            }
                        } else {
                            // Keeps trackUrl through its last slash and appends the hash; with no
                            // slash the link is the hash alone.
                            val index = item.trackUrl.lastIndexOf("/")
                            val url = item.trackUrl.substring(0, index + 1)
                            data = Uri.parse(url + item.trTxId)
                        }
                        startActivity(this)
                    }
                } else {
                    MessageUtil.showMessage(this@DepositWaitingListActivity, getString(R.string.error_content))
                }
            }
            R.id.verify_ -> {
                val coin = extra as Coin
                item.let {
                    // Copies the coin's code onto the row item before sending it, because the
                    // detail screen's link handler compares that code against USDT.
                    it.code = coin.code
                    Logger.log(it)
                    // Launched through resultLauncher, so returning from the detail screen reloads
                    // this list.
                    resultLauncher.launch(Intent(this, DepositWaitingInfoActivity::class.java).apply { putExtra("_data", it) })
                }
            }
            else -> super.onSingleClick(view)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
