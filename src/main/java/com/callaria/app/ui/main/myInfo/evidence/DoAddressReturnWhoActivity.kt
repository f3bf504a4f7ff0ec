/*
 * Runs a form for a refund deposit: the user picks a sub-coin, attaches up to eight files, fills
 * text fields and ticks three agreements before sending it all in one multipart request. initView
 * wires LiveData observers so that each file change re-runs updateSubmitEnabled, which writes the
 * submit state into the ViewModel's pending field. A coin emission rebuilds the sub-coin radio
 * buttons, and a loaded deposit fills the inputs, ticks the agreements and strips the empty
 * layouts from the file cards. onSingleClick sends the form, starts a QR scan, pastes the
 * clipboard or downloads a request form PDF, and each Rx subscription is handed to the ViewModel.
 */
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
import com.walletconnect.DoAddressReturnWhoBinding
import com.walletconnect.ServerReplies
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
import com.walletconnect.ItemImageBinding
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import java.util.Locale

/**
 * Screen whose binding and viewModel are always cast to DoAddressReturnWhoBinding and
 * DoAddressReturnWhoViewModel, so both must really be of those types or every handler throws
 * ClassCastException.
 */
class DoAddressReturnWhoActivity : ModelActivity() {

    /**
     * Registered in a field initializer, so it exists before the activity reaches STARTED, as
     * AndroidX requires; scan results go to an ActivityResultDispatcher built from this activity
     * and 13.
     */
    private val filePickerLauncher = registerForActivityResult(ScanContract(), ActivityResultDispatcher(this, 13))

    override fun initView() {
        // Eight observers follow, one per file slot, and each does nothing but recompute the
        // submit state, so any file added or cleared updates it.
        setSupportActionBar((binding as DoAddressReturnWhoBinding).toolbar)
        (viewModel as DoAddressReturnWhoViewModel).detailText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).phoneText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).addressText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).zipText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).bankText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).accountText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).memoText.observe(this) { updateSubmitEnabled() }
        (viewModel as DoAddressReturnWhoViewModel).nameText.observe(this) { updateSubmitEnabled() }

        (binding as DoAddressReturnWhoBinding).apply {
            // Each card's ImageActionViewModel gets the same LiveData the observers above watch.
            // Anything it stores there reaches updateSubmitEnabled and later becomes fileDirN in
            // the send request, cards one to six as required parts and seven and eight as optional
            // ones.
            choiceCardOne.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).detailText))
            choiceCardTwo.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).phoneText))
            choiceCardThree.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).addressText))
            choiceCardFour.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).zipText))
            choiceCardFive.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).bankText))
            choiceCardSix.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).accountText))
            choiceCardSeven.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).memoText))
            choiceCardEight.setVariable(BR.viewModel, ImageActionViewModel(this@DoAddressReturnWhoActivity, (viewModel as DoAddressReturnWhoViewModel).nameText))

            // Only seven guide icons exist for eight cards; each ImageGuide gets a small and large
            // drawable as a Pair plus a caption string.
            choiceIconOne.setVariable(BR.item, ImageGuide(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document2)))
            choiceIconTwo.setVariable(BR.item, ImageGuide(R.drawable.evidence_privatecard to R.drawable.evidence_privatecard_big, getString(R.string.private_card)))
            choiceIconThree.setVariable(BR.item, ImageGuide(R.drawable.evidence_withdrawalhistory to R.drawable.evidence_withdrawalhistory_big, getString(R.string.withdrawal_history)))
            choiceIconFour.setVariable(BR.item, ImageGuide(R.drawable.evidence_userinfo_privatecard to R.drawable.evidence_userinfo_privatecard_big, getString(R.string.userinfo)))
            choiceIconFive.setVariable(BR.item, ImageGuide(R.drawable.evidence_userinfo_address to R.drawable.evidence_userinfo_address_big, getString(R.string.type_exchange)))
            choiceIconSix.setVariable(BR.item, ImageGuide(R.drawable.evidence_userinfo_address_privatecard to R.drawable.evidence_userinfo_address_privatecard_big, getString(R.string.type_wallet)))
            choiceIconSeven.setVariable(BR.item, ImageGuide(R.drawable.evidence_refund_register to R.drawable.evidence_refund_register_big, getString(R.string.refund_register)))

            // Both buttons reuse the first icon's drawables, but with evidence_document rather
            // than evidence_document2 as their text.
            nextButton.setVariable(BR.item, ImageGuide(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document)))
            backButton.setVariable(BR.item, ImageGuide(R.drawable.evidence_document to R.drawable.evidence_document_big, getString(R.string.evidence_document)))
        }

        (viewModel as DoAddressReturnWhoViewModel).coinLiveData.observe(this) { item: Coin ->
            (binding as DoAddressReturnWhoBinding).radioGroup.clearCheck()
            (binding as DoAddressReturnWhoBinding).radioGroup.removeAllViews()
            // tagged is true only for "Y" or "true"; null, empty, "N" or any other value give
            // false.
            val tagYn = item.tagYn
            (viewModel as DoAddressReturnWhoViewModel).tagged.set(!tagYn.isNullOrEmpty() && (tagYn == "Y" || tagYn == "true"))
            // The group was emptied just above, so a second coin emission replaces the buttons
            // instead of adding more.
            if (item.subCoins.isNotEmpty()) {
                item.subCoins.forEachIndexed { index, subCoin ->
                    // only the first two sub coins get a radio button
                    if (index <= 1) {
                        val radioButton = RadioButton(context).apply {
                            text = subCoin.title
                            // Fixed ids let the RadioGroup track the checked button; with at most
                            // two buttons, first_ and second_ never collide.
                            id = if (index == 0) R.id.first_ else R.id.second_
                            setTextColor(ContextCompat.getColor(context, R.color.black_700))
                        }
                        (binding as DoAddressReturnWhoBinding).radioGroup.addView(
                            radioButton,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Only the second button gets a start margin: any existing margin
                                // plus MiscHelpers.dpToPx(12).
                                if (index > 0) {
                                    // A button not yet added to a parent normally has null
                                    // layoutParams, so the start margin is just 12dp in pixels,
                                    // truncated by toInt: at density 1.5 that is 18px.
                                    val current = radioButton.layoutParams
                                    setMargins(
                                        (if (current is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(current) else 0) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                                        0, 0, 0
                                    )
                                }
                            }
                        )
                        // Logs both tokens that the check below compares.
                        AppLog.debug((viewModel as DoAddressReturnWhoViewModel).depositLiveData.value?.seToken.orEmpty())
                        AppLog.debug(item.subCoins[index].seToken)
                        // With no deposit loaded the left side is an empty string. When tokens
                        // match the button is checked; when they differ it is disabled.
                        if ((viewModel as DoAddressReturnWhoViewModel).depositLiveData.value?.seToken.orEmpty() == item.subCoins[index].seToken) {
                            radioButton.isChecked = true
                            // A matching button stays enabled while editing and is locked only
                            // once an existing deposit has been loaded, so the coin choice can't
                            // change then.
                            if ((viewModel as DoAddressReturnWhoViewModel).depositLoaded.value == true) {
                                radioButton.isEnabled = false
                            }
                        } else {
                            // Every non-matching sub-coin is disabled at once, so the user can
                            // never select a coin other than the deposit's.
                            radioButton.isEnabled = false
                        }
                    }
                }
            }
        }

        (viewModel as DoAddressReturnWhoViewModel).depositLoaded.observe(this) { loaded: Boolean? ->
            if (loaded!!) {
                (viewModel as DoAddressReturnWhoViewModel).depositLiveData.value?.let { data ->
                    (binding as DoAddressReturnWhoBinding).noteInput.setText(data.sendExchange)
                    (binding as DoAddressReturnWhoBinding).postcodeInput.setText(data.txExchange)
                    (binding as DoAddressReturnWhoBinding).cityInput.setText(data.txDestTag)

                    (binding as DoAddressReturnWhoBinding).agreeCheckBox.isChecked = true
                    (binding as DoAddressReturnWhoBinding).sameAsCheckBox.isChecked = true
                    (binding as DoAddressReturnWhoBinding).notSureCheckBox.isChecked = true
                }
                (binding as DoAddressReturnWhoBinding).cityInput.hint = ""
                // All eight file views are reset the same way: the child emptyLayout is removed and the
                // background set to gray.
                resetFileView((binding as DoAddressReturnWhoBinding).choiceCardOne as ItemImageBinding)
                // The cards are reset in the order they are declared, and each reset only touches
                // its own card.
                resetFileView((binding as DoAddressReturnWhoBinding).choiceCardTwo as ItemImageBinding)
                resetFileView((binding as DoAddressReturnWhoBinding).choiceCardThree as ItemImageBinding)
                resetFileView((binding as DoAddressReturnWhoBinding).choiceCardFour as ItemImageBinding)
                resetFileView((binding as DoAddressReturnWhoBinding).choiceCardFive as ItemImageBinding)
                resetFileView((binding as DoAddressReturnWhoBinding).choiceCardSix as ItemImageBinding)
                resetFileView((binding as DoAddressReturnWhoBinding).choiceCardSeven as ItemImageBinding)
                resetFileView((binding as DoAddressReturnWhoBinding).choiceCardEight as ItemImageBinding)
            }
        }
    }

    /**
     * When called with true, shows a dialog that can't be cancelled by back or outside touch, with
     * the refund_completed text; its dismiss goes to a DismissFinishListener built from this
     * activity and 4. A false value does nothing.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            val dialog = MessageDialog(context)
            dialog.setCancelable(false)
            dialog.setOnDismissListener(DismissFinishListener(this, 4))
            dialog.showMessageWithAction(getString(R.string.refund_completed)) { }
        }
    }

    /**
     * The ViewModel class passed here is the type every handler casts viewModel to, and getModel()
     * is the same object the send handler later casts to RefundDeposit.
     */
    override fun initData() {
        initViewModel(R.layout.activity_do_address_return_who, DoAddressReturnWhoViewModel::class.java, getModel())
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // The three agree layouts only flip their checkbox; each tick takes part in
            // updateSubmitEnabled.
            R.id.agree_layout1_ -> {
                (binding as DoAddressReturnWhoBinding).agreeCheckBox.isChecked = !(binding as DoAddressReturnWhoBinding).agreeCheckBox.isChecked
            }
            R.id.agree_layout2_ -> {
                (binding as DoAddressReturnWhoBinding).sameAsCheckBox.isChecked = !(binding as DoAddressReturnWhoBinding).sameAsCheckBox.isChecked
            }
            R.id.agree_layout3_ -> {
                (binding as DoAddressReturnWhoBinding).notSureCheckBox.isChecked = !(binding as DoAddressReturnWhoBinding).notSureCheckBox.isChecked
            }
            R.id.qr_code_ -> {
                // The scanner starts only when permission is granted. Otherwise MessageDialog(context).a() is
                // shown instead.
                (viewModel as DoAddressReturnWhoViewModel).checkQRCodePermission { isAllowed ->
                    if (isAllowed) {
                        // The scan accepts only QR codes; the prompt text is added as an extra for
                        // the scanner screen.
                        val options = ScanOptions()
                        options.setDesiredBarcodeFormats(listOf("QR_CODE"))
                        val prompt = getString(R.string.input_qr_code)
                        if (prompt != null) {
                            options.addExtra("PROMPT_MESSAGE", prompt)
                        }
                        // Uses camera 0, no beep, no saved barcode image, a locked orientation and
                        // FCaptureActivity as the scanner screen.
                        options.addExtra("SCAN_CAMERA_ID", 0)
                        options.addExtra("BEEP_ENABLED", false)
                        options.addExtra("BARCODE_IMAGE_ENABLED", false)
                        options.addExtra("SCAN_ORIENTATION_LOCKED", true)
                        options.setCaptureActivity(FCaptureActivity::class.java)
                        // The result returns through the registered launcher, not through this
                        // method.
                        filePickerLauncher.launch(options)
                    } else {
                        MessageDialog(context).showCameraPermissionDialog()
                    }
                }
            }
            R.id.address_paste_ -> {
                (binding as DoAddressReturnWhoBinding).addressInput.setText(FUtils.getClipboardText(v))
            }
            // Builds a RefundDeposit from the inputs, serializes it to JSON, attaches the files
            // and sends everything in one call.
            R.id.complete_ -> {
                val model = viewModel as DoAddressReturnWhoViewModel
                // Changes the screen's own model object in place, so the fields set here stay on
                // it after the request.
                val deposit = getModel() as RefundDeposit
                deposit.txType = "WU"
                // Fields go back to the same inputs the loaded-deposit observer fills: noteInput
                // to sendExchange, postcodeInput to txExchange, cityInput to txDestTag. A loaded
                // deposit therefore comes back unchanged unless edited.
                deposit.sendExchange = (binding as DoAddressReturnWhoBinding).noteInput.text.toString().trim()
                deposit.txExchange = (binding as DoAddressReturnWhoBinding).postcodeInput.text.toString().trim()
                deposit.txAddress = (binding as DoAddressReturnWhoBinding).addressInput.text.toString().trim()
                deposit.txDestTag = (binding as DoAddressReturnWhoBinding).cityInput.text.toString().trim()
                deposit.agentYn = "N"
                // midx comes from the repository's current user, not from the form.
                deposit.midx = MyRepository.getInstance().myInfo.id
                AppLog.debug(deposit)
                val map = HashMap<String, RequestBody>()
                // The whole deposit travels as a single form-encoded part named refundDeposit,
                // beside the file parts.
                val json = FConstant.gson.toJson(deposit)
                map["refundDeposit"] = json.toRequestBody(MultipartBody.FORM)
                val api = ApiServices.apiV1()
                // Each path string from a card's LiveData becomes a file part named fileDir1 to
                // fileDir6, in card order.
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
                // networkThreadSingle gets the request and a LoadingStateConsumer bound to
                // model.loading and 15, so request progress shows in that loading state; unwrap
                // then turns the server reply into the result subscribed below.
                val single = ServerReplies.unwrap(
                    model.networkThreadSingle(
                        api.sendDeposit(map, part1, part2, part3, part4, part5, part6, part7, part8),
                        LoadingStateConsumer(model.loading, 15)
                    )
                )
                // Success sets model.liveData to true and errors go to errorLiveData. The disposable is
                // handed to the model so it is tracked there.
                val disposable = single.subscribe({ model.liveData.value = true }, model.singleLiveEvent::setValue)
                model.addDisposable(disposable)
            }
            // Downloads a blank request form PDF; the file name has a timestamp so repeated
            // downloads get different names.
            R.id.download_ -> {
                val model = viewModel as DoAddressReturnWhoViewModel
                // Local time with a literal Z appended, in the device locale.
                val date = DateTime().toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                val fileName = model.context.getString(
                    R.string.pdf_extension,
                    FConstant.DownloadType.REQUEST_FORM.value,
                    date
                )
                // The URL template is formatted with an empty string as its only argument.
                val url = String.format(model.context.getString(R.string.request_form_url), "")
                AppLog.debug(url)
                // FilesPicker.onDownload returns a Single; success just logs the result and errors
                // only print their stack trace, so the user sees nothing on failure here.
                val single = FilesPicker.onDownload(this, url, fileName)
                val disposable = single.subscribe({ AppLog.debug(it) }, { error: Throwable -> error.printStackTrace() })
                model.addDisposable(disposable)
            } else -> super.onSingleClick(v)
        }
    }

    /**
     * Computes the submit state and writes it to pending; it is called from all eight file
     * observers and from showTermsError. For example, six files set and both text inputs filled,
     * but one box unticked, gives false.
     */
    fun updateSubmitEnabled() {
        // Submit needs noteInput and postcodeInput filled, loading6 true, the first six files set and all three
        // agreements ticked. addressInput, cityInput and files 7 and 8 are not checked.
        (viewModel as DoAddressReturnWhoViewModel).pending.set(
            (binding as DoAddressReturnWhoBinding).noteInput.text?.isNotEmpty() == true
                    && (binding as DoAddressReturnWhoBinding).postcodeInput.text?.isNotEmpty() == true
                    && (viewModel as DoAddressReturnWhoViewModel).loading6.get()
                    && (viewModel as DoAddressReturnWhoViewModel).detailText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).phoneText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).addressText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).zipText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).bankText.value?.toString().orEmpty().isNotEmpty()
                    && (viewModel as DoAddressReturnWhoViewModel).accountText.value?.toString().orEmpty().isNotEmpty()
                    && (binding as DoAddressReturnWhoBinding).agreeCheckBox.isChecked
                    && (binding as DoAddressReturnWhoBinding).sameAsCheckBox.isChecked
                    && (binding as DoAddressReturnWhoBinding).notSureCheckBox.isChecked
        )
    }

    /** A wrong address (AddressTextWatcher): the same error state. */
    fun showAddressError() = showTermsError()

    /**
     * Clearing loading6 alone makes updateSubmitEnabled return false, so submit stays off until
     * something sets loading6 true again.
     */
    fun showTermsError() {
        (viewModel as DoAddressReturnWhoViewModel).loading6.set(false)
        (binding as DoAddressReturnWhoBinding).titleText.visibility = View.VISIBLE
        (binding as DoAddressReturnWhoBinding).overlayFrame.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        // Recomputes at once, so the submit state drops as soon as the error is shown rather than
        // on the next file change.
        updateSubmitEnabled()
    }

    /**
     * Makes a file card show as filled: no empty placeholder, gray rounded background.
     */
    fun resetFileView(fileView: ItemImageBinding) {
        // ViewGroup.removeView ignores a view that is not a child, so a second call on the same
        // card leaves the layout as it is.
        fileView.squareFrameView.removeView(fileView.emptyLayout)
        // getDrawable with a null theme loads the drawable without theme attributes.
        fileView.squareFrameView.background = applicationContext.resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
