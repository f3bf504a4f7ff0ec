package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.ui.certification.ActivityResultDispatcher
import com.callaria.app.ui.ext.FCaptureActivity
import com.callaria.app.ui.ext.ImageActionViewModel
import com.callaria.app.util.FUtils
import com.walletconnect.c0
import com.walletconnect.dc1
import com.walletconnect.f71
import com.walletconnect.fm1
import com.walletconnect.ft
import com.walletconnect.h2
import com.walletconnect.ig2
import com.walletconnect.ik2
import com.walletconnect.jy1
import com.walletconnect.kt
import com.walletconnect.mi
import com.walletconnect.ni
import com.walletconnect.ph3
import com.walletconnect.rh1
import com.walletconnect.ru
import com.walletconnect.vs2
import com.walletconnect.wz0
import com.walletconnect.xg1
import com.walletconnect.za0
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Arrays
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DoAddressReturnMineActivity : ik2() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val filePickerLauncher = m(ActivityResultDispatcher(this, 12), f71(1))

    fun resetFileItem(filePickableViewModelHolder: fm1) {
        with(filePickableViewModelHolder) {
            u.visibility = View.GONE

            w.background =
                dc1.l().resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
        }
    }

    override fun initView() {
        toolbar(binding.w0)

        // Only the three required files re-check the submit state; files 4 and 5 never affect it.
        viewModel.filePath1.e(this, ft(21) { _: String? ->
            updateSubmitEnabled()
        })
        viewModel.filePath2.e(this, ft(21) { _: String? ->
            updateSubmitEnabled()
        })
        viewModel.filePath3.e(this, ft(21) { _: String? ->
            updateSubmitEnabled()
        })

        binding.E.R(
            wz0.R(this, viewModel.filePath1)
                .b(ImageActionViewModel::class.java)
        )
        binding.F.R(
            wz0.R(this, viewModel.filePath2)
                .b(ImageActionViewModel::class.java)
        )
        binding.G.R(
            wz0.R(this, viewModel.filePath3)
                .b(ImageActionViewModel::class.java)
        )
        binding.H.R(
            wz0.R(this, viewModel.filePath4)
                .b(ImageActionViewModel::class.java)
        )
        binding.I.R(
            wz0.R(this, viewModel.filePath5)
                .b(ImageActionViewModel::class.java)
        )

        binding.J.R(
            rh1(
                Pair(
                    R.drawable.evidence_userinfo,
                    R.drawable.evidence_userinfo_big
                ),
                getString(R.string.userinfo)
            )
        )
        binding.K.R(
            rh1(
                Pair(
                    R.drawable.evidence_withdrawalhistory,
                    R.drawable.evidence_withdrawalhistory_big
                ),
                getString(R.string.withdrawal_history)
            )
        )
        binding.L.R(
            rh1(
                Pair(
                    R.drawable.evidence_userinfo_address,
                    R.drawable.evidence_userinfo_address_big
                ),
                getString(R.string.type_exchange)
            )
        )
        binding.M.R(
            rh1(
                Pair(
                    R.drawable.evidence_userinfo_wallet,
                    R.drawable.evidence_userinfo_wallet_big
                ),
                getString(R.string.type_wallet)
            )
        )
        binding.N.R(
            rh1(
                Pair(
                    R.drawable.evidence_document,
                    R.drawable.evidence_document_big
                ),
                getString(R.string.evidence_document)
            )
        )
        binding.O.R(
            rh1(
                Pair(
                    R.drawable.evidence_document,
                    R.drawable.evidence_document_big
                ),
                getString(R.string.evidence_document)
            )
        )



        // Each new coin rebuilds the radio group from scratch, so buttons from an earlier coin
        // never pile up; the check is cleared before the views are removed.
        viewModel.coin.e(this, ft(21) { coin: Coin ->
            with (binding.X) {
                clearCheck()
                removeAllViews()
            }

            // The tag field shows only when tagYn is exactly "Y" or "true"; null, empty or any
            // other value hides it.
            viewModel.tagVisible.set(!coin.tagYn.isNullOrEmpty() && (coin.tagYn == "Y" || coin.tagYn == "true"))

            if (coin.subCoins.isNotEmpty()) {
                coin.subCoins.forEachIndexed { index, code ->
                    if (index > 1) {
                        // Only the first two sub-coins get a button, because the group has just
                        // two ids, first_ and second_; any further entries are skipped.
                        return@forEachIndexed
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                    val radioButton =
                        RadioButton(context).apply {
                            text = code.title
                            id = if (index == DEFAULT_INDEX) R.id.first_ else R.id.second_

                            setTextColor(za0.a(context, R.color.black_700))
                        }

                    // The second button is pushed right by its current left margin (0 if it has
                    // none) plus dc1.O(12).
                    if (index > 0) {
                        val margins = radioButton.layoutParams
                        layoutParams.setMargins(
                            (if (margins is ViewGroup.MarginLayoutParams) jy1.c(margins) else 0) +
                                    dc1.O(12).toInt(),
                            0,
                            0,
                            0
                        )
                    }
                    binding.X.addView(radioButton, layoutParams)

                    h2.r(viewModel.refundDeposit.d()?.seToken ?: "")
                    h2.r(coin.subCoins[index].seToken)
                    // Only the sub-coin whose seToken matches the refund's seToken is selectable
                    // and preselected; every other option stays disabled. In modify mode even the
                    // matching one is locked.
                    if ((viewModel.refundDeposit.d()?.seToken ?: "") == coin.subCoins[index].seToken) {
                        radioButton.isChecked = true

                        if (viewModel.modifyMode.d() == true) {
                            radioButton.isEnabled = false
                        }
                    } else {
                        radioButton.isEnabled = false
                    }
                }
            }
        })

        viewModel.modifyMode.e(this, ft(21) { modifyMode: Boolean ->
            if (modifyMode) {
                // Modify mode fills the form from the saved refund and ticks all three agreements,
                // so the user does not need to re-agree.
                viewModel.refundDeposit.d()?.let { refundDeposit ->
                    binding.x0.text = refundDeposit.txId
                    binding.v0.text = refundDeposit.statusText(context)
                    binding.y0.setText(refundDeposit.sendExchange)
                    binding.u0.setText(refundDeposit.txExchange)
                    binding.t0.setText(refundDeposit.txDestTag)
                    binding.w.isChecked = true
                    binding.x.isChecked = true
                    binding.y.isChecked = true
                }
                binding.t0.hint = ""

                // Hides each file item's u view and sets a gray background on w.
                resetFileItem(binding.E)
                resetFileItem(binding.F)
                resetFileItem(binding.G)
                resetFileItem(binding.H)
                resetFileItem(binding.I)
            }
        })
    }

    override fun showRefundCompleted(isComplete: Boolean) {
        if (isComplete) {
            kt(context)
                .apply {
                    setCancelable(false)
                    e(getString(R.string.refund_completed)) {
                    }
                    // The dialog cannot be cancelled, so the screen closes only when it is
                    // dismissed.
                    setOnDismissListener {
                        finish()
                    }
                }
            // Reset so the dialog is not shown again when the flag is observed again.
            viewModel.completed.i(false)
        }
    }

    override fun initLayout() {
        initViewModel(
            R.layout.activity_do_address_return_mine,
            DoAddressReturnMineViewModel::class.java,
            data
        )
    }

    /**
     * Submit needs both exchange fields non-empty, a valid address, all three agreements ticked
     * and files 1 to 3 chosen. Files 4 and 5 are not required.
     */
    fun updateSubmitEnabled() {
        viewModel.submitEnabled.set(
            !binding.y0.text.isNullOrEmpty()
                    && binding.y0.text.length >= 1
                    && !binding.u0.text.isNullOrEmpty()
                    && binding.u0.text.length >= 1
                    && viewModel.addressValid.get()
                    && binding.w.isChecked
                    && binding.x.isChecked
                    && binding.y.isChecked
                    && !viewModel.filePath1.d().isNullOrEmpty()
                    && !viewModel.filePath2.d().isNullOrEmpty()
                    && !viewModel.filePath3.d().isNullOrEmpty()
        )
    }

    fun showCheckedState() {
        // Marks the address invalid and shows the error state, which always turns submit off.
        viewModel.addressValid.set(false)
        binding.u.visibility = View.VISIBLE
        binding.Z.setBackgroundResource(R.drawable.bg_strawberry_white_round2)

        updateSubmitEnabled()
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            R.id.address_paste_ -> {
                binding.Y.setText(FUtils.getClipboardText(view))
            }
            R.id.qr_code_ -> {
                viewModel.checkCameraPermission {
                    if (it) {
                        // QR scanner options
                        filePickerLauncher.a(vs2().run {
                            // The scanner accepts only QR codes, uses camera 0, makes no beep,
                            // saves no barcode image and keeps the orientation fixed.
                            b = Arrays.asList("QR_CODE")

                            val promptMessage = getString(R.string.input_qr_code)
                            if (promptMessage != null) {
                                a["PROMPT_MESSAGE"] = promptMessage
                            }
                            a["SCAN_CAMERA_ID"] = 0
                            a["BEEP_ENABLED"] = false
                            a["BARCODE_IMAGE_ENABLED"] = false
                            a["SCAN_ORIENTATION_LOCKED"] = true

                            c = FCaptureActivity::class.java

                            this
                        })
                    } else {
                        kt(context).a()
                    }
                }
            }
            R.id.agree_layout1_ -> {
                binding.w.isChecked = !binding.w.isChecked
            }
            R.id.agree_layout2_ -> {
                binding.x.isChecked = !binding.x.isChecked
            }
            R.id.agree_layout3_ -> {
                binding.y.isChecked = !binding.y.isChecked
            }
            R.id.complete_ -> {
                val model = viewModel
                // This changes the activity's own RefundDeposit in place rather than a copy; all
                // text fields are trimmed before sending.
                val deposit = (data as RefundDeposit).run {
                    txType = "WW"
                    sendExchange = binding.y0.text.toString().trim()
                    txExchange = binding.u0.text.toString().trim()
                    txAddress = binding.Y.text.toString().trim()
                    txDestTag = binding.t0.text.toString().trim()

                    this
                }

                val map = HashMap<String, RequestBody>()
                // The deposit goes as one JSON form part named "refundDeposit", next to the files
                // fileDir1 to fileDir5.
                map["refundDeposit"] = FConstant.getGson().h(deposit).toRequestBody(MultipartBody.FORM)
                val api: ApiV1 = mi.b()
                val part = FUtils.createFilePart(ph3.d(model.filePath1.d().toString()), "fileDir1")
                val part1 = FUtils.createFilePart(ph3.d(model.filePath2.d().toString()), "fileDir2")
                val part2 = FUtils.createFilePart(ph3.d(model.filePath3.d().toString()), "fileDir3")
                // Files 4 and 5 are optional
                val part3 = if (!model.filePath4.d().isNullOrEmpty())
                    FUtils.createFilePart(ph3.d(model.filePath4.d().toString()), "fileDir4") else null
                val part4 = if (!model.filePath5.d().isNullOrEmpty())
                    FUtils.createFilePart(ph3.d(model.filePath5.d().toString()), "fileDir5") else null
                val single: Single<*> = c0.g(
                    model.bindProgress(
                        ni.c(api, map, part, part1, part2, part3, part4, 448),
                        ru(model.progress, 8)
                    )
                )
                // Success is passed to xg1 and any error goes to errorEvent; the subscription is
                // tied to the view model so it is disposed with it.
                val disposable: Disposable = single.subscribe(
                    xg1(model, 2),
                    ig2(5) { throwable: Throwable -> model.errorEvent.i(throwable) }
                )
                model.addDisposable(disposable)
            }
            R.id.txId_ -> {
                // No link opens unless trackUrl is a valid web URL, even for USDT, where trackUrl
                // is not used to build the link.
                if (Patterns.WEB_URL.matcher(data.trackUrl).matches()) {
                    Intent(Intent.ACTION_VIEW).also {
                        if (data.code == "USDT") {
                            // A 66-character USDT txId (0x plus 64 hex digits) is treated as an
                            // Ethereum hash; any other length is taken as a TRON transaction.
                            if (data.txId.length == 66) {
                                it.data =
                                    Uri.parse(
                                        "https://etherscan.io/tx/%s".format(
                                            data.txId
                                        )
                                    )
                            } else {
                                it.data =
                                    Uri.parse(
                                        "https://tronscan.org/#/transaction/%s".format(
                                            data.txId
                                        )
                                    )
                            }
                        } else {
                            val url = data.trackUrl.substring(
                                0,
                                data.trackUrl.lastIndexOf("/") + 1
                            )
                            it.data =
                                Uri.parse("$url${data.txId}")
                        }
                        startActivity(it)
                    }
                } else {
                    FUtils.showShortToast(
                        this,
                        getString(R.string.error_content)
                    )
                }
            }
            else -> {
                super.onSingleClick(view)
            }
        }
    }
}
