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
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.callaria.app.BR
import com.callaria.app.base.ModelActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.walletconnect.DismissFinishListener
import com.walletconnect.ImageGuide
import com.walletconnect.MessageDialog
import java.io.File
import com.walletconnect.fm1
import com.walletconnect.h2
import com.walletconnect.mi
import com.walletconnect.ru
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import java.util.Locale

class DoAddressReturnWhoActivity : ModelActivity() {

    private val filePickerLauncher = registerForActivityResult(ScanContract(), ActivityResultDispatcher(this, 13))

    override fun initView() {
        setSupportActionBar((binding as a6).E0)
        // Any change to one of the eight file values re-runs the submit check.
        (viewModel as DoAddressReturnWhoViewModel).detailText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).phoneText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).addressText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).zipText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).bankText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).accountText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).memoText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).nameText.observe(this) { updateSubmitEnabled() }

        (binding as a6).apply {
            F.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).detailText))
            G.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).phoneText))
            H.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).addressText))
            I.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).zipText))
            J.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).bankText))
            K.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).accountText))
            L.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).memoText))
            M.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).nameText))

            N.setVariable(BR.item, ImageGuide(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document2)))
            O.setVariable(BR.item, ImageGuide(R.drawable.evidence_privatecard to R.drawable.evidence_privatecard_big, getString(R.string.private_card)))
            P.setVariable(BR.item, ImageGuide(R.drawable.evidence_withdrawalhistory to R.drawable.evidence_withdrawalhistory_big, getString(R.string.withdrawal_history)))
            Q.setVariable(BR.item, ImageGuide(R.drawable.evidence_userinfo_privatecard to R.drawable.evidence_userinfo_privatecard_big, getString(R.string.userinfo)))
            X.setVariable(BR.item, ImageGuide(R.drawable.evidence_userinfo_address to R.drawable.evidence_userinfo_address_big, getString(R.string.type_exchange)))
            Y.setVariable(BR.item, ImageGuide(R.drawable.evidence_userinfo_address_privatecard to R.drawable.evidence_userinfo_address_privatecard_big, getString(R.string.type_wallet)))
            Z.setVariable(BR.item, ImageGuide(R.drawable.evidence_refund_register to R.drawable.evidence_refund_register_big, getString(R.string.refund_register)))

            t0.setVariable(BR.item, ImageGuide(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document)))
            u0.setVariable(BR.item, ImageGuide(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document)))
        }

        (viewModel as DoAddressReturnWhoViewModel).coinLiveData.observe(this) { item: Coin ->
            (binding as a6).y0.clearCheck()
            (binding as a6).y0.removeAllViews()
            val tagYn = item.tagYn
            // Tagged only for "Y" or "true". Null, empty or any other value gives false.
            (viewModel as DoAddressReturnWhoViewModel).tagged.set(!tagYn.isNullOrEmpty() && (tagYn == "Y" || tagYn == "true"))
            if (item.subCoins.isNotEmpty()) {
                item.subCoins.forEachIndexed { index, subCoin ->
                    // only the first two sub coins get a radio button
                    if (index <= 1) {
                        val radioButton = RadioButton(context).apply {
                            text = subCoin.title
                            // Only two fixed ids exist, which is why index is capped at 1 above.
                            id = if (index == 0) R.id.first_ else R.id.second_
                            setTextColor(ContextCompat.getColor(context, R.color.black_700))
                        }
                        (binding as a6).y0.addView(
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
                                        (if (current is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(current) else 0) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                                        0, 0, 0
                                    )
                                }
                            }
                        )
                        h2.r((viewModel as DoAddressReturnWhoViewModel).depositLiveData.value?.seToken.orEmpty())
                        h2.r(item.subCoins[index].seToken)
                        // A sub coin is selectable only when its seToken equals the deposit's.
                        // Every other button is disabled, so the token can't be switched. With no
                        // deposit the compared value is "", so only a sub coin with an empty
                        // seToken would match.
                        if ((viewModel as DoAddressReturnWhoViewModel).depositLiveData.value?.seToken.orEmpty() == item.subCoins[index].seToken) {
                            radioButton.isChecked = true
                            // Once the deposit is loaded, even the matching button is disabled,
                            // which locks the selection.
                            if ((viewModel as DoAddressReturnWhoViewModel).depositLoaded.value == true) {
                                radioButton.isEnabled = false
                            }
                        } else {
                            radioButton.isEnabled = false
                        }
                    }
                }
            }
        }

        (viewModel as DoAddressReturnWhoViewModel).depositLoaded.observe(this) { loaded: Boolean? ->
            if (loaded!!) {
                // For an existing deposit, restore the text fields and tick all three agreements,
                // so the agreement part of the submit check is already met.
                (viewModel as DoAddressReturnWhoViewModel).depositLiveData.value?.let { data ->
                    (binding as a6).G0.setText(data.sendExchange)
                    (binding as a6).C0.setText(data.txExchange)
                    (binding as a6).B0.setText(data.txDestTag)

                    (binding as a6).w.isChecked = true
                    (binding as a6).x.isChecked = true
                    (binding as a6).y.isChecked = true
                }
                (binding as a6).B0.hint = ""
                // All eight file views are reset the same way: the child u is removed and the
                // background set to gray.
                resetFileView((binding as a6).F)
                resetFileView((binding as a6).G)
                resetFileView((binding as a6).H)
                resetFileView((binding as a6).I)
                resetFileView((binding as a6).J)
                resetFileView((binding as a6).K)
                resetFileView((binding as a6).L)
                resetFileView((binding as a6).M)
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // The dialog is not cancellable, so back and outside taps don't close it. Dismissal
            // runs the listener `is`(this, 4).
            val dialog = MessageDialog(context)
            dialog.setCancelable(false)
            dialog.setOnDismissListener(DismissFinishListener(this, 4))
            dialog.showMessageWithAction(getString(R.string.refund_completed)) { }
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_do_address_return_who, DoAddressReturnWhoViewModel::class.java, getModel())
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.agree_layout1_ -> {
                (binding as a6).w.isChecked = !(binding as a6).w.isChecked
            }
            R.id.agree_layout2_ -> {
                (binding as a6).x.isChecked = !(binding as a6).x.isChecked
            }
            R.id.agree_layout3_ -> {
                (binding as a6).y.isChecked = !(binding as a6).y.isChecked
            }
            R.id.qr_code_ -> {
                // The scanner starts only when permission is granted. Otherwise MessageDialog(context).a() is
                // shown instead.
                (viewModel as DoAddressReturnWhoViewModel).checkQRCodePermission { isAllowed ->
                    if (isAllowed) {
                        val options = ScanOptions()
                        // The scan is restricted to QR codes on camera 0, with no beep, no barcode
                        // image and a locked orientation.
                        options.setDesiredBarcodeFormats(listOf("QR_CODE"))
                        val prompt = getString(R.string.input_qr_code)
                        if (prompt != null) {
                            options.addExtra("PROMPT_MESSAGE", prompt)
                        }
                        options.addExtra("SCAN_CAMERA_ID", 0)
                        options.addExtra("BEEP_ENABLED", false)
                        options.addExtra("BARCODE_IMAGE_ENABLED", false)
                        options.addExtra("SCAN_ORIENTATION_LOCKED", true)
                        options.setCaptureActivity(FCaptureActivity::class.java)
                        // The result is delivered through ActivityResultDispatcher(this, 13),
                        // registered above.
                        filePickerLauncher.launch(options)
                    } else {
                        MessageDialog(context).showCameraPermissionDialog()
                    }
                }
            }
            R.id.address_paste_ -> {
                // The clipboard text replaces whatever is in the address field.
                (binding as a6).z0.setText(FUtils.getClipboardText(v))
            }
            R.id.complete_ -> {
                val model = viewModel as DoAddressReturnWhoViewModel
                // These fields must be assigned before toJson below, because the JSON is a
                // snapshot taken at that point.
                val deposit = getModel() as RefundDeposit
                // Fixed values for this screen: type "WU" and agent "N". midx comes from the
                // current user.
                deposit.txType = "WU"
                deposit.sendExchange = (binding as a6).G0.text.toString().trim()
                deposit.txExchange = (binding as a6).C0.text.toString().trim()
                deposit.txAddress = (binding as a6).z0.text.toString().trim()
                deposit.txDestTag = (binding as a6).B0.text.toString().trim()
                deposit.agentYn = "N"
                deposit.midx = MyRepository.getInstance().myInfo.id
                h2.r(deposit)
                val map = HashMap<String, RequestBody>()
                val json = FConstant.gson.toJson(deposit)
                // The deposit goes as a single form-encoded JSON part named "refundDeposit", next
                // to the file parts.
                map["refundDeposit"] = json.toRequestBody(MultipartBody.FORM)
                val api = mi.b()
                val part1 = FUtils.toMultipartPart(File(model.detailText.value.toString()), "fileDir1")
                val part2 = FUtils.toMultipartPart(File(model.phoneText.value.toString()), "fileDir2")
                val part3 = FUtils.toMultipartPart(File(model.addressText.value.toString()), "fileDir3")
                val part4 = FUtils.toMultipartPart(File(model.zipText.value.toString()), "fileDir4")
                val part5 = FUtils.toMultipartPart(File(model.bankText.value.toString()), "fileDir5")
                val part6 = FUtils.toMultipartPart(File(model.accountText.value.toString()), "fileDir6")
                // the last two files are optional
                val part7 = if (!model.memoText.value.isNullOrEmpty())
                    FUtils.toMultipartPart(File(model.memoText.value.toString()), "fileDir7") else null
                val part8 = if (!model.nameText.value.isNullOrEmpty())
                    FUtils.toMultipartPart(File(model.nameText.value.toString()), "fileDir8") else null
                val single = c0.g(
                    model.networkThreadSingle(
                        api.sendDeposit(map, part1, part2, part3, part4, part5, part6, part7, part8),
                        ru(model.loading, 15)
                    )
                )
                // Success goes to wq0(model, 1) and errors go to errorLiveData. The disposable is
                // handed to the model so it is tracked there.
                val disposable = single.subscribe({ model.liveData.value = true }, model.singleLiveEvent::setValue)
                model.addDisposable(disposable)
            }
            R.id.download_ -> {
                val model = viewModel as DoAddressReturnWhoViewModel
                val date = DateTime().toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                val fileName = model.context.getString(
                    R.string.pdf_extension,
                    FConstant.DownloadType.REQUEST_FORM.value,
                    date
                )
                // The request form URL is formatted with an empty string as its only argument.
                val url = String.format(model.context.getString(R.string.request_form_url), "")
                h2.r(url)
                val single = FilesPicker.onDownload(this, url, fileName)
                // Download failures are only printed. Nothing is shown to the user.
                val disposable = single.subscribe({ h2.r(it) }, { error: Throwable -> error.printStackTrace() })
                model.addDisposable(disposable)
            } else -> super.onSingleClick(v)
        }
    }

    fun updateSubmitEnabled() {
        // Submit needs G0 and C0 filled, loading6 true, the first six files set and all three
        // agreements ticked. z0, B0 and files 7 and 8 are not checked.
        (viewModel as DoAddressReturnWhoViewModel).pending.set(
            (binding as a6).G0.text?.isNotEmpty() == true
                    && (binding as a6).C0.text?.isNotEmpty() == true
                    && (viewModel as DoAddressReturnWhoViewModel).loading6.get()
                    && (viewModel as DoAddressReturnWhoViewModel).detailText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).phoneText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).addressText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).zipText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).bankText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).accountText.value?.toString().orEmpty().isNotEmpty()
                    && (binding as a6).w.isChecked
                    && (binding as a6).x.isChecked
                    && (binding as a6).y.isChecked
        )
    }

    /** A wrong address (AddressTextWatcher): the same error state. */
    fun showAddressError() = showTermsError()

    fun showTermsError() {
        // loading6 false keeps submit disabled until something sets it true again.
        (viewModel as DoAddressReturnWhoViewModel).loading6.set(false)
        (binding as a6).u.visibility = View.VISIBLE
        (binding as a6).A0.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        updateSubmitEnabled()
    }

    fun resetFileView(fileView: fm1) {
        fileView.w.removeView(fileView.u)
        fileView.w.background = applicationContext.resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
