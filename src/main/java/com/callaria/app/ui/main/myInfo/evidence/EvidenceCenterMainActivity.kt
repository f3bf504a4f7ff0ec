/*
 * Acts as the hub for a deposit refund case. It shows a VerifyName model backed by
 * DepositRefundViewModel and routes clicks to a help page, a transaction link, four refund-method
 * screens or the private wallet list. The refund screens receive the view model's refundDeposit as
 * their _data extra and start through pageLauncher. Login starts through loginLauncher, so each
 * result returns to its own EvidenceResultCallback.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.model.WebBase
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.callaria.app.base.ModelActivity
import com.walletconnect.EvidenceResultCallback

class EvidenceCenterMainActivity : ModelActivity() {
    /**
     * Both launchers are registered as field initializers, which run during construction. This
     * matters because registerForActivityResult must be called before the activity is started.
     */
    val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EvidenceResultCallback(this, 0))
    val pageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EvidenceResultCallback(this, 1))

    override fun initView() {
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_evidence_center_main,
            DepositRefundViewModel::class.java,
            getModel()
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.help_ -> {
                // Nothing opens when the remote helpDepositReturnTravelRule entry is null.
                // Otherwise its value is built into a help URL and shown in WebActivity.
                FPreference.remote.helpDepositReturnTravelRule?.apply {
                    val base = WebBase(getTitle(), FUtils.buildHelpUrl(value))
                    val activity = this@EvidenceCenterMainActivity
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("_data", base)
                    activity.startActivity(intent, null)
                }
            }
            R.id.txId_ -> {
                // Uses the same link rule as DoFromAddressActivity, but with trTxId. A trackUrl
                // that is not a URL gives an error toast. For USDT, a 66-character id opens
                // etherscan.io and any other length opens tronscan.org. Other coins replace
                // whatever follows the last slash of trackUrl.
                if (Patterns.WEB_URL.matcher((getModel() as VerifyName).trackUrl).matches()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    when {
                        (getModel() as VerifyName).code == "USDT" -> {
                            if ((getModel() as VerifyName).trTxId.length == 66) {
                                intent.data = Uri.parse(String.format("https://etherscan.io/tx/%s",
                                    (getModel() as VerifyName).trTxId))
                            } else {
                                intent.data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s",
                                    (getModel() as VerifyName).trTxId))
                            }
                        }
                        else -> {
                            val url = (getModel() as VerifyName).trackUrl
                            intent.data = Uri.parse(
                                url.substring(0, url.lastIndexOf("/") + 1) + (getModel() as VerifyName).trTxId)
                        }
                    }
                    startActivity(intent)
                } else {
                    FUtils.showShortToast(this, getString(R.string.error_content))
                }
            }
            R.id.to_from_address_ -> {
                // All four refund choices receive the same refundDeposit. Launching through
                // pageLauncher lets each result reach EvidenceResultCallback.
                pageLauncher.launch(Intent(this, DoFromAddressActivity::class.java).apply {
                    putExtra("_data", (viewModel as DepositRefundViewModel).refundDeposit)
                })
            }
            R.id.to_deposit_ -> {
                pageLauncher.launch(Intent(this, DoForDepositActivity::class.java).apply {
                    putExtra("_data", (viewModel as DepositRefundViewModel).refundDeposit)
                })
            }
            R.id.to_return_who_ -> {
                pageLauncher.launch(Intent(this, DoAddressReturnWhoActivity::class.java).apply {
                    putExtra("_data", (viewModel as DepositRefundViewModel).refundDeposit)
                })
            }
            R.id.to_other_address_ -> {
                pageLauncher.launch(Intent(this, DoAddressReturnMineActivity::class.java).apply {
                    putExtra("_data", (viewModel as DepositRefundViewModel).refundDeposit)
                })
            }
            R.id.to_wallet_ -> {
                // A logged-out user gets a toast and the login screen instead. A logged-in user
                // reaches the wallet list only if both the due-diligence check and the
                // re-authentication check return true.
                if (MyRepository.getInstance().myInfo.isLogin) {
                    if (VerificationUtils.checkDueDiligence(context) && VerificationUtils.checkReAuthRequired(
                            context,
                            false
                        )
                    ) {
                        // The wallet list receives its _data as a Gson JSON string of an
                        // AuthenticationAddress in OperationMode.NONE.
                        val data = FConstant.gson.toJson(
                            AuthenticationAddress(FConstant.OperationMode.NONE)
                        )
                        val intent = Intent(this, PrivateWalletListActivity::class.java)
                        intent.putExtra("_data", data)
                        startActivity(intent, null)
                    }
                } else {
                    FUtils.showLongToast(context, R.string.need_login)
                    loginLauncher.launch(Intent(context, LoginNewActivity::class.java))
                }
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
