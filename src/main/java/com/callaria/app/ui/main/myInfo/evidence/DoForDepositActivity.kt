package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.ui.ext.ImageActionViewModel
import com.callaria.app.util.FUtils
import com.walletconnect.c0
import com.walletconnect.d6
import com.walletconnect.dc1
import com.walletconnect.`is`
import com.walletconnect.ik2
import com.walletconnect.kt
import com.walletconnect.mi
import com.walletconnect.ni
import com.walletconnect.ph3
import com.walletconnect.rh1
import com.walletconnect.ru
import com.walletconnect.wz0
import com.walletconnect.xg1
import com.walletconnect.yg1
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DoForDepositActivity : ik2<d6, DoForDepositViewModel, RefundDeposit>() {
    companion object {
        const val ZERO_INDEX = 0
    }

    override fun K() {
        I(
            R.layout.activity_do_for_deposit,
            DoForDepositViewModel::class.java,
            N()
        )
    }

    override fun C() {
        v(binding.I)
        // A change to either file path rechecks whether completing is allowed.
        viewModel.file1Path.e(this) { updateCompleteEnabled() }
        viewModel.file2Path.e(this) { updateCompleteEnabled() }

        binding.C.R(
            wz0.R(this, viewModel.file1Path)
                .b(ImageActionViewModel::class.java)
        )
        binding.D.R(
            wz0.R(this, viewModel.file2Path)
                .b(ImageActionViewModel::class.java)
        )

        binding.E.R(
            rh1(
                Pair(R.drawable.evidence_userinfo, R.drawable.evidence_userinfo_big),
                getString(R.string.userinfo)
            )
        )

        binding.F.R(
            rh1(
                Pair(R.drawable.evidence_withdrawalhistory, R.drawable.evidence_withdrawalhistory_big),
                getString(R.string.withdrawal_history)
            )
        )

        // Once loaded, the form shows the fetched record with all three agreements ticked.
        viewModel.depositLoaded.e(this) {
            if (it) {
                viewModel.depositLiveData.d()?.let {
                    binding.J.text = it.txId
                    binding.H.text = it.statusText(context)
                    binding.K.setText(it.sendExchange)
                    binding.u.isChecked = true
                    binding.v.isChecked = true
                    binding.w.isChecked = true
                }
                // Both image pickers hide their u view and get a gray background, so the shown
                // files read as fixed.
                binding.C.u.visibility = View.GONE
                binding.C.w.background = dc1.l().resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
                binding.D.u.visibility = View.GONE
                binding.D.w.background = dc1.l().resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
            }
        }
    }

    override fun D(value: Boolean) {
        if (value) {
            val dialog = kt(context)
            dialog.setCancelable(false)
            dialog.e(
                getString(R.string.for_deposit_completed),
                yg1(7)
            )
            dialog.setOnDismissListener(`is`(this, 5))
            // This is reset to false so that a later emission does not open the dialog again.
            viewModel.liveData.i(false)
        }
    }

    /**
     * True only if binding.K has text, all three boxes are checked and both file paths are
     * non-empty. A null path counts as empty.
     */
    fun updateCompleteEnabled() {
        viewModel.pending.set(
            !binding.K.text.isNullOrEmpty()
                    && binding.u.isChecked
                    && binding.v.isChecked
                    && binding.w.isChecked
                    && !viewModel.file1Path.d().isNullOrEmpty()
                    && !viewModel.file2Path.d().isNullOrEmpty()
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.agree_layout1_ -> {
                binding.u.isChecked = !binding.u.isChecked
            }
            R.id.agree_layout2_ -> {
                binding.v.isChecked = !binding.v.isChecked
            }
            R.id.agree_layout3_ -> {
                binding.w.isChecked = !binding.w.isChecked
            }
            R.id.txId_ -> {
                // A trackUrl that fails WEB_URL gives a toast instead of a link.
                if (N().trackUrl.matches(Patterns.WEB_URL.toRegex())) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (N().code == "USDT") {
                        // A 66-character txId ("0x" plus 64 hex digits) opens Etherscan. Any other
                        // length opens Tronscan.
                        if (N().txId.length == 66)
                            intent.data =
                                Uri.parse(String.format("https://etherscan.io/tx/%s", N().txId))
                        else
                            intent.data =
                                Uri.parse(String.format("https://tronscan.org/#/transaction/%s", N().txId))
                    } else {
                        val trackUrl =
                            N().trackUrl.substring(0, N().trackUrl.lastIndexOf("/") + 1)
                        intent.data = Uri.parse(trackUrl + N().txId)
                    }
                    startActivity(intent)
                } else
                    FUtils.showShortToast(this, getString(R.string.error_content))
            }
            R.id.complete_ -> {
                viewModel.let { vm ->
                    N().txType = "D"
                    N().sendExchange = binding.K.text.toString().trim()
                    val jsonMap = HashMap<String, RequestBody>()
                    val json = FConstant.gson.toJson(N())
                    // The whole record goes as the form part "refundDeposit", and the files go as
                    // "fileDir1" and "fileDir2".
                    jsonMap["refundDeposit"] = json.toRequestBody(MultipartBody.FORM)
                    // Registered with the view model, so the request is disposed together with it.
                    vm.addDisposable(
                        c0.g(
                            vm.networkThreadSingle(
                                ni.c(
                                    mi.b(),
                                    jsonMap,
                                    FUtils.toMultipartPart(ph3.d(vm.file1Path.d().toString()), "fileDir1"),
                                    FUtils.toMultipartPart(ph3.d(vm.file2Path.d().toString()), "fileDir2"),
                                ),
                                ru(vm.loading, 18)
                            )
                        )
                            .subscribe(
                                xg1(vm, 3),
                                {
                                    // Errors are passed on through singleLiveEvent.
                                    vm.singleLiveEvent.i(it)
                                }
                            )
                    )
                }
            }
            else -> super.onSingleClick(v)
        }
    }
}
