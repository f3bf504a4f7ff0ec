package com.callaria.app.ui.main.myInfo.evidence

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.certification.ActivityResultDispatcher
import com.callaria.app.ui.ext.FCaptureActivity
import com.callaria.app.ui.ext.ImageActionViewModel
import com.callaria.app.util.FUtils
import com.callaria.app.util.filepicker.FilesPicker
import com.walletconnect.a6
import com.walletconnect.c0
import com.walletconnect.dc1
import com.walletconnect.f71
import com.walletconnect.fm1
import com.walletconnect.ft
import com.walletconnect.h2
import com.walletconnect.ig2
import com.walletconnect.ik2
import com.walletconnect.`is`
import com.walletconnect.jy1
import com.walletconnect.kt
import com.walletconnect.mi
import com.walletconnect.ph3
import com.walletconnect.rh1
import com.walletconnect.ru
import com.walletconnect.vs2
import com.walletconnect.wq0
import com.walletconnect.wz0
import com.walletconnect.yg1
import com.walletconnect.za0
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import java.util.Locale

class DoAddressReturnWhoActivity : ik2<a6, DoAddressReturnWhoViewModel>() {

    private val filePickerLauncher = registerForActivityResult(f71(1), ActivityResultDispatcher(this, 13))

    override fun initViews() {
        setToolbar(binding.E0)
        // Any change to one of the eight file values re-runs the submit check.
        viewModel.detailText.e(this, ft(22) { updateSubmitEnabled() })
        viewModel.phoneText.e(this, ft(22) { updateSubmitEnabled() })
        viewModel.addressText.e(this, ft(22) { updateSubmitEnabled() })
        viewModel.zipText.e(this, ft(22) { updateSubmitEnabled() })
        viewModel.bankText.e(this, ft(22) { updateSubmitEnabled() })
        viewModel.accountText.e(this, ft(22) { updateSubmitEnabled() })
        viewModel.memoText.e(this, ft(22) { updateSubmitEnabled() })
        viewModel.nameText.e(this, ft(22) { updateSubmitEnabled() })

        binding.apply {
            F.R(wz0.R(this@DoAddressReturnWhoActivity, viewModel.detailText).b(ImageActionViewModel::class.java))
            G.R(wz0.R(this@DoAddressReturnWhoActivity, viewModel.phoneText).b(ImageActionViewModel::class.java))
            H.R(wz0.R(this@DoAddressReturnWhoActivity, viewModel.addressText).b(ImageActionViewModel::class.java))
            I.R(wz0.R(this@DoAddressReturnWhoActivity, viewModel.zipText).b(ImageActionViewModel::class.java))
            J.R(wz0.R(this@DoAddressReturnWhoActivity, viewModel.bankText).b(ImageActionViewModel::class.java))
            K.R(wz0.R(this@DoAddressReturnWhoActivity, viewModel.accountText).b(ImageActionViewModel::class.java))
            L.R(wz0.R(this@DoAddressReturnWhoActivity, viewModel.memoText).b(ImageActionViewModel::class.java))
            M.R(wz0.R(this@DoAddressReturnWhoActivity, viewModel.nameText).b(ImageActionViewModel::class.java))

            N.R(rh1(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document2)))
            O.R(rh1(R.drawable.evidence_privatecard to R.drawable.evidence_privatecard_big, getString(R.string.private_card)))
            P.R(rh1(R.drawable.evidence_withdrawalhistory to R.drawable.evidence_withdrawalhistory_big, getString(R.string.withdrawal_history)))
            Q.R(rh1(R.drawable.evidence_userinfo_privatecard to R.drawable.evidence_userinfo_privatecard_big, getString(R.string.userinfo)))
            X.R(rh1(R.drawable.evidence_userinfo_address to R.drawable.evidence_userinfo_address_big, getString(R.string.type_exchange)))
            Y.R(rh1(R.drawable.evidence_userinfo_address_privatecard to R.drawable.evidence_userinfo_address_privatecard_big, getString(R.string.type_wallet)))
            Z.R(rh1(R.drawable.evidence_refund_register to R.drawable.evidence_refund_register_big, getString(R.string.refund_register)))

            t0.R(rh1(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document)))
            u0.R(rh1(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document)))
        }

        viewModel.coinLiveData.e(this, ft(22) { item: Coin ->
            binding.y0.clearCheck()
            binding.y0.removeAllViews()
            val tagYn = item.tagYn
            // Tagged only for "Y" or "true". Null, empty or any other value gives false.
            viewModel.tagged.set(!tagYn.isNullOrEmpty() && (tagYn == "Y" || tagYn == "true"))
            if (item.subCoins.isNotEmpty()) {
                item.subCoins.forEachIndexed { index, subCoin ->
                    // only the first two sub coins get a radio button
                    if (index <= 1) {
                        val radioButton = RadioButton(context).apply {
                            text = subCoin.title
                            // Only two fixed ids exist, which is why index is capped at 1 above.
                            id = if (index == 0) R.id.first_ else R.id.second_
                            setTextColor(za0.a(context, R.color.black_700))
                        }
                        binding.y0.addView(
                            radioButton,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Only the second button gets a start margin: any existing margin
                                // plus dc1.O(12).
                                if (index > 0) {
                                    val current = radioButton.layoutParams
                                    setMargins(
                                        (if (current is ViewGroup.MarginLayoutParams) jy1.c(current) else 0) + dc1.O(12).toInt(),
                                        0, 0, 0
                                    )
                                }
                            }
                        )
                        h2.r(viewModel.depositLiveData.d()?.seToken.orEmpty())
                        h2.r(item.subCoins[index].seToken)
                        // A sub coin is selectable only when its seToken equals the deposit's.
                        // Every other button is disabled, so the token can't be switched. With no
                        // deposit the compared value is "", so only a sub coin with an empty
                        // seToken would match.
                        if (viewModel.depositLiveData.d()?.seToken.orEmpty() == item.subCoins[index].seToken) {
                            radioButton.isChecked = true
                            // Once the deposit is loaded, even the matching button is disabled,
                            // which locks the selection.
                            if (viewModel.depositLoaded.d() == true) {
                                radioButton.isEnabled = false
                            }
                        } else {
                            radioButton.isEnabled = false
                        }
                    }
                }
            }
        })

        viewModel.depositLoaded.e(this, ft(22) { loaded: Boolean? ->
            if (loaded!!) {
                // For an existing deposit, restore the text fields and tick all three agreements,
                // so the agreement part of the submit check is already met.
                viewModel.depositLiveData.d()?.let { data ->
                    binding.G0.setText(data.sendExchange)
                    binding.C0.setText(data.txExchange)
                    binding.B0.setText(data.txDestTag)

                    binding.w.isChecked = true
                    binding.x.isChecked = true
                    binding.y.isChecked = true
                }
                binding.B0.hint = ""
                // All eight file views are reset the same way: the child u is removed and the
                // background set to gray.
                resetFileView(binding.F)
                resetFileView(binding.G)
                resetFileView(binding.H)
                resetFileView(binding.I)
                resetFileView(binding.J)
                resetFileView(binding.K)
                resetFileView(binding.L)
                resetFileView(binding.M)
            }
        })
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // The dialog is not cancellable, so back and outside taps don't close it. Dismissal
            // runs the listener `is`(this, 4).
            val dialog = kt(context)
            dialog.setCancelable(false)
            dialog.setOnDismissListener(`is`(this, 4))
            dialog.e(getString(R.string.refund_completed), yg1(6))
        }
    }

    override fun initBinding() {
        initViewModel(R.layout.activity_do_address_return_who, DoAddressReturnWhoViewModel::class.java, dataModel)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.agree_layout1_ -> {
                binding.w.isChecked = !binding.w.isChecked
            }
            R.id.agree_layout2_ -> {
                binding.x.isChecked = !binding.x.isChecked
            }
            R.id.agree_layout3_ -> {
                binding.y.isChecked = !binding.y.isChecked
            }
            R.id.qr_code_ -> {
                // The scanner starts only when permission is granted. Otherwise kt(context).a() is
                // shown instead.
                viewModel.checkQRCodePermission { isAllowed ->
                    if (isAllowed) {
                        val options = vs2()
                        // The scan is restricted to QR codes on camera 0, with no beep, no barcode
                        // image and a locked orientation.
                        options.b = listOf("QR_CODE")
                        val prompt = getString(R.string.input_qr_code)
                        val extras = options.a
                        if (prompt != null) {
                            extras["PROMPT_MESSAGE"] = prompt
                        }
                        extras["SCAN_CAMERA_ID"] = 0
                        extras["BEEP_ENABLED"] = false
                        extras["BARCODE_IMAGE_ENABLED"] = false
                        extras["SCAN_ORIENTATION_LOCKED"] = true
                        options.c = FCaptureActivity::class.java
                        // The result is delivered through ActivityResultDispatcher(this, 13),
                        // registered above.
                        filePickerLauncher.launch(options)
                    } else {
                        kt(context).a()
                    }
                }
            }
            R.id.address_paste_ -> {
                // The clipboard text replaces whatever is in the address field.
                binding.z0.setText(FUtils.getClipboardText(v))
            }
            R.id.complete_ -> {
                val model = viewModel
                // These fields must be assigned before toJson below, because the JSON is a
                // snapshot taken at that point.
                val deposit = dataModel as RefundDeposit
                // Fixed values for this screen: type "WU" and agent "N". midx comes from the
                // current user.
                deposit.txType = "WU"
                deposit.sendExchange = binding.G0.text.toString().trim()
                deposit.txExchange = binding.C0.text.toString().trim()
                deposit.txAddress = binding.z0.text.toString().trim()
                deposit.txDestTag = binding.B0.text.toString().trim()
                deposit.agentYn = "N"
                deposit.midx = MyRepository.getInstance().userInfo.id
                h2.r(deposit)
                val map = HashMap<String, RequestBody>()
                val json = FConstant.getGson().toJson(deposit)
                // The deposit goes as a single form-encoded JSON part named "refundDeposit", next
                // to the file parts.
                map["refundDeposit"] = json.toRequestBody(MultipartBody.FORM)
                val api = mi.b()
                val part1 = FUtils.createFilePart(ph3.d(model.detailText.d().toString()), "fileDir1")
                val part2 = FUtils.createFilePart(ph3.d(model.phoneText.d().toString()), "fileDir2")
                val part3 = FUtils.createFilePart(ph3.d(model.addressText.d().toString()), "fileDir3")
                val part4 = FUtils.createFilePart(ph3.d(model.zipText.d().toString()), "fileDir4")
                val part5 = FUtils.createFilePart(ph3.d(model.bankText.d().toString()), "fileDir5")
                val part6 = FUtils.createFilePart(ph3.d(model.accountText.d().toString()), "fileDir6")
                // the last two files are optional
                val part7 = if (!model.memoText.d().isNullOrEmpty())
                    FUtils.createFilePart(ph3.d(model.memoText.d().toString()), "fileDir7") else null
                val part8 = if (!model.nameText.d().isNullOrEmpty())
                    FUtils.createFilePart(ph3.d(model.nameText.d().toString()), "fileDir8") else null
                val single = c0.g(
                    model.withLoading(
                        api.sendDeposit(map, part1, part2, part3, part4, part5, part6, part7, part8),
                        ru(model.loadingLiveData, 15)
                    )
                )
                // Success goes to wq0(model, 1) and errors go to errorLiveData. The disposable is
                // handed to the model so it is tracked there.
                val disposable = single.subscribe(wq0(model, 1), ig2(19, model.errorLiveData::setValue))
                model.addDisposable(disposable)
            }
            R.id.download_ -> {
                val model = viewModel
                val date = DateTime().toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                val fileName = model.context.getString(
                    R.string.pdf_extension,
                    FConstant.DownloadType.REQUEST_FORM.value,
                    date
                )
                // The request form URL is formatted with an empty string as its only argument.
                val url = String.format(model.context.getString(R.string.request_form_url), "")
                h2.r(url)
                val single = FilesPicker.download(model.context, url, fileName)
                // Download failures are only printed. Nothing is shown to the user.
                val disposable = single.subscribe(wq0(model, 0), ig2(16) { error: Throwable -> error.printStackTrace() })
                model.addDisposable(disposable)
            } else -> super.onSingleClick(v)
        }
    }

    fun updateSubmitEnabled() {
        // Submit needs G0 and C0 filled, loading6 true, the first six files set and all three
        // agreements ticked. z0, B0 and files 7 and 8 are not checked.
        viewModel.submitEnabled.set(
            binding.G0.text?.isNotEmpty() == true
                    && binding.C0.text?.isNotEmpty() == true
                    && viewModel.loading6.get()
                    && viewModel.detailText.d()?.toString().orEmpty().isNotEmpty()
                    && viewModel.phoneText.d()?.toString().orEmpty().isNotEmpty()
                    && viewModel.addressText.d()?.toString().orEmpty().isNotEmpty()
                    && viewModel.zipText.d()?.toString().orEmpty().isNotEmpty()
                    && viewModel.bankText.d()?.toString().orEmpty().isNotEmpty()
                    && viewModel.accountText.d()?.toString().orEmpty().isNotEmpty()
                    && binding.w.isChecked
                    && binding.x.isChecked
                    && binding.y.isChecked
        )
    }

    fun showTermsError() {
        // loading6 false keeps submit disabled until something sets it true again.
        viewModel.loading6.set(false)
        binding.u.visibility = View.VISIBLE
        binding.A0.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        updateSubmitEnabled()
    }

    fun resetFileView(fileView: fm1) {
        fileView.w.removeView(fileView.u)
        fileView.w.background = dc1.l().resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
