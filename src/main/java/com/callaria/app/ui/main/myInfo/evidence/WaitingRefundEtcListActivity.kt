/*
 * Lists waiting-refund entries from WaitingRefundEtcListViewModel and reacts to taps on them. c()
 * loads data on initView, and again 300 ms after onRetry hides the pull-to-refresh spinner. A tap
 * reads the VerifyName held in the clicked view's tag. deposit_ opens DoAddressReturnWhoActivity
 * with a RefundDeposit built from that item, and txId_ opens a transaction or account page in
 * another app.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.VerifyName
import com.callaria.app.util.FUtils
import com.walletconnect.ActivityWaitingRefundEtcListBinding
import com.walletconnect.AppLog
import androidx.activity.result.contract.ActivityResultContracts

class WaitingRefundEtcListActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Reloads the list through onRetry whatever the result code, so a waiting item is refreshed
     * after its refund screen returns.
     */
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRetry()
        }

    override fun initView() {
        (viewModel as WaitingRefundEtcListViewModel).c()
    }

    override fun initData() {
        initViewModelWithApplication(WaitingRefundEtcListViewModel::class.java, R.layout.activity_waiting_refund_etc_list)
    }

    override fun onRetry() {
        (binding as ActivityWaitingRefundEtcListBinding).refreshLayout.isRefreshing = false
        (binding as ActivityWaitingRefundEtcListBinding).refreshLayout.postDelayed({ (viewModel as WaitingRefundEtcListViewModel).c() }, 300)
    }

    override fun onItemClick(v: View) {
        // Every view routed here must carry a VerifyName tag, or the cast throws.
        val item = v.tag as VerifyName
        when (v.id) {
            // 환급 절차 확인 하기
            R.id.deposit_ -> {
                val refundDeposit = RefundDeposit()
                refundDeposit.tradrIdx = item.tradrIdx
                refundDeposit.trVolume = item.trVolume
                refundDeposit.cidx = item.trCidx
                if (item.isWaiting) {
                    AppLog.debug(item)
                    val intent = Intent(this, DoAddressReturnWhoActivity::class.java)
                    intent.putExtra("_data", refundDeposit)
                    loginLauncher.launch(intent)
                } else if (item.tradrIdx > 0) {
                    startActivity(Intent(this, DoAddressReturnWhoActivity::class.java).also {
                        it.putExtra("_data", refundDeposit)
                    })
                }
            }
            R.id.txId_ -> {
                if (Patterns.WEB_URL.matcher(item.trackUrl).matches()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (item.code == "USDT") { //tx link
                        // A 66-character id, such as 0x plus 64 hex digits, goes to the Ethereum
                        // explorer; any other length goes to the Tron explorer.
                        if (item.trTxId.length == 66) { //ERC
                            intent.data = Uri.parse(String.format("https://etherscan.io/tx/%s", item.trTxId))
                        } else { //TRC
                            intent.data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s", item.trTxId))
                        }
                    } else { //account link
                        intent.data = Uri.parse(item.trackUrl.substring(0, item.trackUrl.lastIndexOf("/") + 1) + item.trTxId)
                    }
                    startActivity(intent)
                } else {
                    FUtils.showShortToast(this, getString(R.string.error_content))
                }
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }
}
