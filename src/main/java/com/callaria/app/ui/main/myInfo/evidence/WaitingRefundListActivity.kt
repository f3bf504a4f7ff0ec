/*
 * Lists waiting-refund entries from WaitingRefundListViewModel, loading through c() on initView
 * and 300 ms after onRetry clears the refresh spinner. A tap reads the VerifyName in the view's
 * tag. On deposit_, a waiting item goes whole to EvidenceCenterMainActivity through loginLauncher,
 * whose result triggers a reload. An item with a positive tradrIdx is instead copied into a
 * RefundDeposit and sent to the screen matching its txType. On txId_, a valid trackUrl opens an
 * external transaction or account link.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.VerifyName
import com.callaria.app.util.FUtils
import com.walletconnect.ActivityWaitingRefundListBinding
import com.walletconnect.AppLog
import androidx.activity.result.contract.ActivityResultContracts

class WaitingRefundListActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Any result from the launched screen, success or not, reloads the list.
     */
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRetry()
        }

    override fun initView() {
        (viewModel as WaitingRefundListViewModel).c()
    }

    override fun initData() {
        initViewModelWithApplication(WaitingRefundListViewModel::class.java, R.layout.activity_waiting_refund_list)
    }

    /**
     * Turns the spinner off at once and defers the reload by 300 ms on the refresh layout's
     * message queue.
     */
    override fun onRetry() {
        (binding as ActivityWaitingRefundListBinding).refreshLayout.isRefreshing = false
        (binding as ActivityWaitingRefundListBinding).refreshLayout.postDelayed({ (viewModel as WaitingRefundListViewModel).c() }, 300)
    }

    override fun onItemClick(v: View) {
        val item = v.tag as VerifyName
        AppLog.debug(item)
        when (v.id) {
            // 환급 절차 확인 하기
            R.id.deposit_ -> {
                if (item.isWaiting) {
                    val intent = Intent(this, EvidenceCenterMainActivity::class.java)
                    intent.putExtra("_data", item)
                    loginLauncher.launch(intent)
                } else if (item.tradrIdx > 0) {
                    val refundDeposit = RefundDeposit()
                    refundDeposit.tradrIdx = item.tradrIdx
                    refundDeposit.trVolume = item.trVolume
                    refundDeposit.seToken = item.seToken
                    refundDeposit.code = item.code
                    refundDeposit.cidx = item.trCidx
                    refundDeposit.fromAddr = item.fromAddr
                    refundDeposit.trackUrl = item.trackUrl
                    val txType = item.txType
                    // Matches txType against the four FConstant.DepositType values in order. An
                    // unmatched type shows an error toast and returns from onItemClick without
                    // starting anything.
                    val intent = when {
                        txType == FConstant.DepositType.FOR_DEPOSIT.value -> Intent(
                            this,
                            DoForDepositActivity::class.java
                        )
                        txType == FConstant.DepositType.FROM_ADDRESS.value -> Intent(
                            this,
                            DoFromAddressActivity::class.java
                        )
                        txType == FConstant.DepositType.RETURN_MINE.value -> Intent(
                            this,
                            DoAddressReturnMineActivity::class.java
                        )
                        txType == FConstant.DepositType.RETURN_WHO.value -> Intent(
                            this,
                            DoAddressReturnWhoActivity::class.java
                        )
                        else -> {
                            FUtils.showShortToastRes(context, R.string.error_content)
                            return
                        }
                    }
                    startActivity(intent.also { it.putExtra("_data", refundDeposit) })
                }
            }
            R.id.txId_ -> {
                // The trackUrl must pass the WEB_URL check even for USDT, whose link is built from
                // trTxId alone.
                if (Patterns.WEB_URL.matcher(item.trackUrl).matches()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (item.code == "USDT") { //tx link
                        // 66 characters fits an Ethereum hash (0x plus 64 hex digits), so it goes
                        // to that explorer; other lengths go to the Tron explorer.
                        if (item.trTxId.length == 66) { //ERC
                            intent.data = Uri.parse(String.format("https://etherscan.io/tx/%s", item.trTxId))
                        } else { //TRC
                            intent.data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s", item.trTxId))
                        }
                    } else { //account link
                        // Replaces the last path segment of trackUrl with trTxId: everything up to
                        // and including the last slash is kept.
                        intent.data = Uri.parse(item.trackUrl.substring(0, item.trackUrl.lastIndexOf("/") + 1) + item.trTxId)
                    }
                    startActivity(intent)
                } else {
                    FUtils.showShortToast(this, getString(R.string.error_content))
                }
            }
            else -> {
                // Ids other than deposit_ and txId_ go to the base class handler.
                super.onSingleClick(v)
            }
        }
    }
}
