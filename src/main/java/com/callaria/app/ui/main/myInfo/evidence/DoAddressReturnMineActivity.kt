/*
 * Runs a refund request form for a deposit. The form gathers two exchange names, a destination
 * address, an optional tag, three agreement checkboxes and up to five images, and offers the
 * coin's sub-coins as radio buttons. The view model's LiveData drives the screen: image-path and
 * coin changes rebuild the UI and recompute `pending`. When the view model's `modifyMode` is true,
 * the fields are filled from its existing `refundDeposit` and locked into place. Clicks go through
 * `onSingleClick`, whose submit branch edits the `RefundDeposit` from `getModel()` and uploads it
 * as multipart form data. `onLoadingChanged` then shows a completion dialog that finishes the
 * activity.
 */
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
import com.walletconnect.ServerReplies
import com.walletconnect.DoAddressReturnMineBindingBase
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.callaria.app.BR
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.FResponse
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.walletconnect.ApiRequests
import com.walletconnect.ImageGuide
import com.walletconnect.MessageDialog
import java.io.File
import com.walletconnect.ItemImageBinding
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Arrays
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every access to `binding` and `viewModel` is cast to `DoAddressReturnMineBindingBase` and
 * `DoAddressReturnMineViewModel`. This relies on `initData` having set them up with those types.
 */
class DoAddressReturnMineActivity : ModelActivity() {
    companion object {
        /**
         * Picks the view id for the sub-coin radio buttons: index 0 gets `R.id.first_`, and the
         * other shown index gets `R.id.second_`.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Registered as a field initializer because Android requires `registerForActivityResult` to be
     * called before the activity reaches STARTED. The QR branch of `onSingleClick` launches it
     * with `ScanOptions`, and the scan result goes to `ActivityResultDispatcher` with this
     * activity and 12.
     */
    val filePickerLauncher = registerForActivityResult(ScanContract(), ActivityResultDispatcher(this, 12))

    /**
     * Called only from the `modifyMode` observer, once for each of the five image items.
     */
    fun resetFileItem(filePickableViewModelHolder: ItemImageBinding) {
        with(filePickableViewModelHolder) {
            emptyLayout.visibility = View.GONE

            squareFrameView.background =
                applicationContext.resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
        }
    }

    /**
     * Only `filePath1` to `filePath3` get observers that recompute `pending`, matching the three
     * required images in `updateSubmitEnabled`. `filePath4` and `filePath5` still get an
     * `ImageActionViewModel` each, but changing them does not affect the submit state. Each zoom
     * item gets an `ImageGuide` of a small and large drawable plus a caption; `zoomItem5` and
     * `zoomItem6` use the same drawables and string.
     */
    override fun initView() {
        setSupportActionBar((binding as DoAddressReturnMineBindingBase).toolbar)

        (viewModel as DoAddressReturnMineViewModel).filePath1.observe(this) { _: String? ->
            updateSubmitEnabled()
        }
        (viewModel as DoAddressReturnMineViewModel).filePath2.observe(this) { _: String? ->
            updateSubmitEnabled()
        }
        (viewModel as DoAddressReturnMineViewModel).filePath3.observe(this) { _: String? ->
            updateSubmitEnabled()
        }

        (binding as DoAddressReturnMineBindingBase).imageItem1.setVariable(BR.viewModel, ImageActionViewModel(this, (viewModel as DoAddressReturnMineViewModel).filePath1))
        (binding as DoAddressReturnMineBindingBase).imageItem2.setVariable(BR.viewModel, ImageActionViewModel(this, (viewModel as DoAddressReturnMineViewModel).filePath2))
        (binding as DoAddressReturnMineBindingBase).imageItem3.setVariable(BR.viewModel, ImageActionViewModel(this, (viewModel as DoAddressReturnMineViewModel).filePath3))
        (binding as DoAddressReturnMineBindingBase).imageItem4.setVariable(BR.viewModel, ImageActionViewModel(this, (viewModel as DoAddressReturnMineViewModel).filePath4))
        (binding as DoAddressReturnMineBindingBase).imageItem5.setVariable(BR.viewModel, ImageActionViewModel(this, (viewModel as DoAddressReturnMineViewModel).filePath5))

        (binding as DoAddressReturnMineBindingBase).zoomItem1.setVariable(BR.item, ImageGuide(
                Pair(
                    R.drawable.evidence_userinfo,
                    R.drawable.evidence_userinfo_big
                ),
                getString(R.string.userinfo)
            )
        )
        (binding as DoAddressReturnMineBindingBase).zoomItem2.setVariable(BR.item, ImageGuide(
                Pair(
                    R.drawable.evidence_withdrawalhistory,
                    R.drawable.evidence_withdrawalhistory_big
                ),
                getString(R.string.withdrawal_history)
            )
        )
        (binding as DoAddressReturnMineBindingBase).zoomItem3.setVariable(BR.item, ImageGuide(
                Pair(
                    R.drawable.evidence_userinfo_address,
                    R.drawable.evidence_userinfo_address_big
                ),
                getString(R.string.type_exchange)
            )
        )
        (binding as DoAddressReturnMineBindingBase).zoomItem4.setVariable(BR.item, ImageGuide(
                Pair(
                    R.drawable.evidence_userinfo_wallet,
                    R.drawable.evidence_userinfo_wallet_big
                ),
                getString(R.string.type_wallet)
            )
        )
        (binding as DoAddressReturnMineBindingBase).zoomItem5.setVariable(BR.item, ImageGuide(
                Pair(
                    R.drawable.evidence_document,
                    R.drawable.evidence_document_big
                ),
                getString(R.string.evidence_document)
            )
        )
        (binding as DoAddressReturnMineBindingBase).zoomItem6.setVariable(BR.item, ImageGuide(
                Pair(
                    R.drawable.evidence_document,
                    R.drawable.evidence_document_big
                ),
                getString(R.string.evidence_document)
            )
        )



        (viewModel as DoAddressReturnMineViewModel).coin.observe(this) { coin: Coin ->
            with ((binding as DoAddressReturnMineBindingBase).genderGroup) {
                // The group is cleared and emptied on every coin emission, so the buttons are
                // rebuilt from scratch and no stale checked id survives.
                clearCheck()
                removeAllViews()
            }

            (viewModel as DoAddressReturnMineViewModel).tagVisible.set(!coin.tagYn.isNullOrEmpty() && (coin.tagYn == "Y" || coin.tagYn == "true"))

            // At most two buttons are created. For a list of five sub-coins, indices 0 and 1
            // become buttons and indices 2 to 4 are skipped.
            if (coin.subCoins.isNotEmpty()) {
                coin.subCoins.forEachIndexed { index, code ->
                    if (index > 1) {
                        // Returns from the lambda for this element only, so iteration continues,
                        // acting like `continue` rather than `break`.
                        return@forEachIndexed
                    }
                    // Each button gets fresh wrap-content params, and only the second button's
                    // params get a start margin.
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                    val radioButton =
                        RadioButton(context).apply {
                            text = code.title
                            // With at most two buttons, index 0 and index 1 always get distinct
                            // ids.
                            id = if (index == DEFAULT_INDEX) R.id.first_ else R.id.second_

                            setTextColor(ContextCompat.getColor(context, R.color.black_700))
                        }

                    // The second button is pushed right by its current left margin (0 if it has
                    // none) plus MiscHelpers.dpToPx(12).
                    if (index > 0) {
                        // A `RadioButton` that was just constructed and not yet added has no
                        // layout params, so the `is` check fails here and the start margin becomes
                        // 0 plus 12dp in pixels. For example, at a display density of 2.0 the
                        // margin is 24px.
                        val margins = radioButton.layoutParams
                        layoutParams.setMargins(
                            (if (margins is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(margins) else 0) +
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                            0,
                            0,
                            0
                        )
                    }
                    (binding as DoAddressReturnMineBindingBase).genderGroup.addView(radioButton, layoutParams)

                    // Logs the saved deposit's `seToken` ("" when there is no deposit) and then
                    // this sub-coin's `seToken`, the two values compared just below.
                    AppLog.debug((viewModel as DoAddressReturnMineViewModel).refundDeposit.value?.seToken ?: "")
                    AppLog.debug(coin.subCoins[index].seToken)
                    // Checks only the sub-coin whose `seToken` equals the saved deposit's. Every
                    // other button is disabled, so the user can never change the selection. With
                    // no deposit the comparison is against "", so only a sub-coin with an empty
                    // `seToken` would match.
                    if (((viewModel as DoAddressReturnMineViewModel).refundDeposit.value?.seToken ?: "") == coin.subCoins[index].seToken) {
                        radioButton.isChecked = true

                        // `== true` treats a null `modifyMode` as false. In modify mode even the
                        // matching button is disabled, so the whole group is read-only.
                        if ((viewModel as DoAddressReturnMineViewModel).modifyMode.value == true) {
                            radioButton.isEnabled = false
                        }
                    } else {
                        radioButton.isEnabled = false
                    }
                }
            }
        }

        (viewModel as DoAddressReturnMineViewModel).modifyMode.observe(this) { modifyMode: Boolean ->
            if (modifyMode) {
                (viewModel as DoAddressReturnMineViewModel).refundDeposit.value?.let { refundDeposit ->
                    (binding as DoAddressReturnMineBindingBase).txIdText.text = refundDeposit.txId
                    (binding as DoAddressReturnMineBindingBase).statusText.text = refundDeposit.statusText(context)
                    (binding as DoAddressReturnMineBindingBase).firstFieldInput.setText(refundDeposit.sendExchange)
                    (binding as DoAddressReturnMineBindingBase).secondFieldInput.setText(refundDeposit.txExchange)
                    (binding as DoAddressReturnMineBindingBase).extraInput.setText(refundDeposit.txDestTag)
                    (binding as DoAddressReturnMineBindingBase).refundTermCheck.isChecked = true
                    (binding as DoAddressReturnMineBindingBase).personalInfoTermCheck.isChecked = true
                    (binding as DoAddressReturnMineBindingBase).noticeTermCheck.isChecked = true
                }
                (binding as DoAddressReturnMineBindingBase).extraInput.hint = ""

                // Hides each file item's emptyLayout and sets a gray background on squareFrameView.
                resetFileItem((binding as DoAddressReturnMineBindingBase).imageItem1)
                // In modify mode all five image slots get this treatment, including the optional
                // fourth and fifth.
                resetFileItem((binding as DoAddressReturnMineBindingBase).imageItem2)
                resetFileItem((binding as DoAddressReturnMineBindingBase).imageItem3)
                resetFileItem((binding as DoAddressReturnMineBindingBase).imageItem4)
                resetFileItem((binding as DoAddressReturnMineBindingBase).imageItem5)
            }
        }
    }

    /**
     * Reacts only to `isComplete == true`. It shows a non-cancelable dialog whose action lambda is
     * empty, so the activity closes only through the dismiss listener. It then sets `liveData`
     * back to false; the success handler in the submit branch sets that same field to true.
     */
    override fun onLoadingChanged(isComplete: Boolean) {
        if (isComplete) {
            MessageDialog(context)
                .apply {
                    // With cancel disabled, back presses and outside touches cannot close the
                    // dialog, so `finish()` runs only after a deliberate dismissal.
                    setCancelable(false)
                    showMessageWithAction(getString(R.string.refund_completed)) {
                    }
                    setOnDismissListener {
                        finish()
                    }
                }
            (viewModel as DoAddressReturnMineViewModel).liveData.value = false
        }
    }

    /**
     * Binds the layout to a `DoAddressReturnMineViewModel` built from `getModel()`. Elsewhere this
     * activity casts `getModel()` to `RefundDeposit`.
     */
    override fun initData() {
        initViewModel(
            R.layout.activity_do_address_return_mine,
            DoAddressReturnMineViewModel::class.java,
            getModel()
        )
    }

    /**
     * Sets `pending` to the AND of all required conditions: both exchange fields non-empty,
     * `addressValid`, the three agreement checkboxes, and image paths 1 to 3. The `!!` and `length
     * >= 1` checks are reached only after `isNullOrEmpty` has returned false, thanks to
     * short-circuiting. Toggling a checkbox in `onSingleClick` does not call this method, so it
     * reruns only from the path observers and `showCheckedState`.
     */
    fun updateSubmitEnabled() {
        (viewModel as DoAddressReturnMineViewModel).pending.set(
            !(binding as DoAddressReturnMineBindingBase).firstFieldInput.text.isNullOrEmpty()
                    && (binding as DoAddressReturnMineBindingBase).firstFieldInput.text!!.length >= 1
                    && !(binding as DoAddressReturnMineBindingBase).secondFieldInput.text.isNullOrEmpty()
                    && (binding as DoAddressReturnMineBindingBase).secondFieldInput.text!!.length >= 1
                    && (viewModel as DoAddressReturnMineViewModel).addressValid.get()
                    && (binding as DoAddressReturnMineBindingBase).refundTermCheck.isChecked
                    && (binding as DoAddressReturnMineBindingBase).personalInfoTermCheck.isChecked
                    && (binding as DoAddressReturnMineBindingBase).noticeTermCheck.isChecked
                    && !(viewModel as DoAddressReturnMineViewModel).filePath1.value.isNullOrEmpty()
                    && !(viewModel as DoAddressReturnMineViewModel).filePath2.value.isNullOrEmpty()
                    && !(viewModel as DoAddressReturnMineViewModel).filePath3.value.isNullOrEmpty()
        )
    }

    /**
     * Marks the address invalid, shows the warning text and switches the input frame to the error
     * background. Because `addressValid` is now false, the recompute below always leaves `pending`
     * false.
     */
    fun showCheckedState() {
        (viewModel as DoAddressReturnMineViewModel).addressValid.set(false)
        (binding as DoAddressReturnMineBindingBase).wrongAddressText.visibility = View.VISIBLE
        (binding as DoAddressReturnMineBindingBase).addressInputFrame.setBackgroundResource(R.drawable.bg_strawberry_white_round2)

        updateSubmitEnabled()
    }

    /**
     * Dispatches on view id; any id not handled here falls through to `super.onSingleClick`.
     */
    override fun onSingleClick(view: View) {
        when (view.id) {
            // Replaces the address input with whatever `FUtils.getClipboardText` returns for this
            // view.
            R.id.address_paste_ -> {
                (binding as DoAddressReturnMineBindingBase).addressInput.setText(FUtils.getClipboardText(view))
            }
            R.id.qr_code_ -> {
                (viewModel as DoAddressReturnMineViewModel).checkQRCodePermission {
                    // The permission callback's Boolean decides the branch: true opens the
                    // scanner, and false shows the camera-permission dialog instead.
                    if (it) {
                        // QR scanner options
                        filePickerLauncher.launch(ScanOptions().run {
                            // Restricts decoding to QR codes only.
                            setDesiredBarcodeFormats(Arrays.asList("QR_CODE"))

                            val promptMessage = getString(R.string.input_qr_code)
                            if (promptMessage != null) {
                                addExtra("PROMPT_MESSAGE", promptMessage)
                            }
                            // These extras pick camera 0, turn off the beep and the saved barcode
                            // image, and lock the orientation for the scan.
                            addExtra("SCAN_CAMERA_ID", 0)
                            addExtra("BEEP_ENABLED", false)
                            addExtra("BARCODE_IMAGE_ENABLED", false)
                            addExtra("SCAN_ORIENTATION_LOCKED", true)

                            // Replaces the library's default capture screen with
                            // `FCaptureActivity`.
                            setCaptureActivity(FCaptureActivity::class.java)

                            // `run` returns its last expression, so the configured `ScanOptions`
                            // itself is what gets launched.
                            this
                        })
                    } else {
                        MessageDialog(context).showCameraPermissionDialog()
                    }
                }
            }
            // Each agreement row flips its own checkbox, so taps on the whole row act like taps on
            // the box.
            R.id.agree_layout1_ -> {
                (binding as DoAddressReturnMineBindingBase).refundTermCheck.isChecked = !(binding as DoAddressReturnMineBindingBase).refundTermCheck.isChecked
            }
            R.id.agree_layout2_ -> {
                (binding as DoAddressReturnMineBindingBase).personalInfoTermCheck.isChecked = !(binding as DoAddressReturnMineBindingBase).personalInfoTermCheck.isChecked
            }
            R.id.agree_layout3_ -> {
                (binding as DoAddressReturnMineBindingBase).noticeTermCheck.isChecked = !(binding as DoAddressReturnMineBindingBase).noticeTermCheck.isChecked
            }
            // Submit. This branch edits the `RefundDeposit` from `getModel()` in place, serializes
            // it, attaches the images and sends the request through the view model's network
            // wrapper.
            R.id.complete_ -> {
                val model = viewModel as DoAddressReturnMineViewModel
                // `run` returns `this`, so `deposit` is the same object as `getModel()`, and the
                // trimmed input values stay on the model after submission.
                val deposit = (getModel() as RefundDeposit).run {
                    txType = "WW"
                    sendExchange = (binding as DoAddressReturnMineBindingBase).firstFieldInput.text.toString().trim()
                    txExchange = (binding as DoAddressReturnMineBindingBase).secondFieldInput.text.toString().trim()
                    txAddress = (binding as DoAddressReturnMineBindingBase).addressInput.text.toString().trim()
                    txDestTag = (binding as DoAddressReturnMineBindingBase).extraInput.text.toString().trim()

                    this
                }

                val map = HashMap<String, RequestBody>()
                // The whole deposit travels as one JSON form part named "refundDeposit", alongside
                // the file parts.
                map["refundDeposit"] = FConstant.gson.toJson(deposit).toRequestBody(MultipartBody.FORM)
                val api: ApiV1 = ApiServices.apiV1()
                // Images 1 to 3 are always attached, as "fileDir1" to "fileDir3";
                // `updateSubmitEnabled` requires their paths to be non-empty.
                val part = FUtils.toMultipartPart(File(model.filePath1.value.toString()), "fileDir1")
                val part1 = FUtils.toMultipartPart(File(model.filePath2.value.toString()), "fileDir2")
                val part2 = FUtils.toMultipartPart(File(model.filePath3.value.toString()), "fileDir3")
                // Files 4 and 5 are optional
                val part3 = if (!model.filePath4.value.isNullOrEmpty())
                    FUtils.toMultipartPart(File(model.filePath4.value.toString()), "fileDir4") else null
                val part4 = if (!model.filePath5.value.isNullOrEmpty())
                    FUtils.toMultipartPart(File(model.filePath5.value.toString()), "fileDir5") else null
                // The cast of `sendDeposit`'s result to `Single<FResponse<Any>>` is unchecked, so
                // the warning is suppressed here.
                @Suppress("UNCHECKED_CAST")
                val single: Single<*> = ServerReplies.unwrap(
                    model.networkThreadSingle(
                        ApiRequests.sendDeposit(api, map, part, part1, part2, part3, part4, 448) as Single<FResponse<Any>>,
                        LoadingStateConsumer(model.loading, 8)
                    )
                )
                // Success sets model.liveData and any error goes to singleLiveEvent; the subscription is
                // tied to the view model so it is disposed with it.
                val disposable: Disposable = single.subscribe(
                    { model.liveData.value = true },
                    { throwable: Throwable -> model.singleLiveEvent.value = throwable }
                )
                // Registering the disposable with the view model ties the subscription to the view
                // model's lifetime rather than to this click.
                model.addDisposable(disposable)
            }
            // Opens the deposit's transaction in a browser, but only when `trackUrl` matches
            // `Patterns.WEB_URL`; otherwise it shows an error toast.
            R.id.txId_ -> {
                if (Patterns.WEB_URL.matcher((getModel() as RefundDeposit).trackUrl).matches()) {
                    Intent(Intent.ACTION_VIEW).also {
                        // For USDT the host depends on the txId length: exactly 66 characters
                        // opens etherscan, and any other length opens tronscan. For USDT,
                        // `trackUrl` only gates the branch and is not used in the link.
                        if ((getModel() as RefundDeposit).code == "USDT") {
                            if ((getModel() as RefundDeposit).txId.length == 66) {
                                it.data =
                                    Uri.parse(
                                        "https://etherscan.io/tx/%s".format(
                                            (getModel() as RefundDeposit).txId
                                        )
                                    )
                            } else {
                                it.data =
                                    Uri.parse(
                                        "https://tronscan.org/#/transaction/%s".format(
                                            (getModel() as RefundDeposit).txId
                                        )
                                    )
                            }
                        } else {
                            // For other coins, `trackUrl` is cut after its last "/" and the txId
                            // is appended, so ".../tx/old" becomes ".../tx/<txId>". If `trackUrl`
                            // has no "/", `lastIndexOf` gives -1, the prefix is empty and the URI
                            // is just the txId.
                            val url = (getModel() as RefundDeposit).trackUrl.substring(
                                0,
                                (getModel() as RefundDeposit).trackUrl.lastIndexOf("/") + 1
                            )
                            it.data =
                                Uri.parse("$url${(getModel() as RefundDeposit).txId}")
                        }
                        // Sent as an implicit `ACTION_VIEW` intent, so the system chooses which
                        // app opens the URI.
                        startActivity(it)
                    }
                } else {
                    // Reached when `trackUrl` fails the web-URL match; no intent is started in
                    // this case.
                    FUtils.showShortToast(
                        this,
                        getString(R.string.error_content)
                    )
                }
            }
            else -> {
                // Ids not handled above, such as any shared toolbar actions, are passed to
                // `ModelActivity`.
                super.onSingleClick(view)
            }
        }
    }
}
