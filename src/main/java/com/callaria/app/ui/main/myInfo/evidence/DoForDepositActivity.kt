/*
 * Runs the deposit evidence form: the user fills a text field, ticks three agreement boxes and
 * attaches two images, and Complete posts the model and both files as one multipart request.
 * getModel() supplies a RefundDeposit that also feeds DoForDepositViewModel, whose two file-path
 * LiveData values recompute the view model's pending flag whenever they change. When the view
 * model sets depositLoaded to true, the form is filled from the fetched deposit and both pickers
 * are shown as already filled. Tapping the txId opens a block-explorer page chosen from the
 * model's code, txId and trackUrl.
 */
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
import com.walletconnect.ServerReplies
import com.walletconnect.DoForDepositBinding
import com.walletconnect.DismissFinishListener
import com.walletconnect.ImageGuide
import com.walletconnect.MessageDialog
import com.walletconnect.ApiRequests
import com.callaria.app.BR
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.FResponse
import io.reactivex.Single
import java.io.File
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DoForDepositActivity : ModelActivity() {
    companion object {
        const val ZERO_INDEX = 0
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_do_for_deposit,
            DoForDepositViewModel::class.java,
            getModel()
        )
    }

    override fun initView() {
        // Each file-path change recomputes pending, including the initial empty values delivered
        // once the screen starts, so pending begins false; inputTerm1 and inputTerm2 get picker
        // view models bound to those same paths, while inputTerm3 and inputTerm4 only show a guide
        // image pair with its caption.
        setSupportActionBar((binding as DoForDepositBinding).toolbar)
        (viewModel as DoForDepositViewModel).file1Path.observe(this) { updateCompleteEnabled() }
        (viewModel as DoForDepositViewModel).file2Path.observe(this) { updateCompleteEnabled() }

        (binding as DoForDepositBinding).inputTerm1.setVariable(BR.viewModel, ImageActionViewModel(this, (viewModel as DoForDepositViewModel).file1Path))
        (binding as DoForDepositBinding).inputTerm2.setVariable(BR.viewModel, ImageActionViewModel(this, (viewModel as DoForDepositViewModel).file2Path))

        (binding as DoForDepositBinding).inputTerm3.setVariable(BR.item,
            ImageGuide(
                Pair(R.drawable.evidence_userinfo, R.drawable.evidence_userinfo_big),
                getString(R.string.userinfo)
            )
        )

        (binding as DoForDepositBinding).inputTerm4.setVariable(BR.item,
            ImageGuide(
                Pair(R.drawable.evidence_withdrawalhistory, R.drawable.evidence_withdrawalhistory_big),
                getString(R.string.withdrawal_history)
            )
        )

        (viewModel as DoForDepositViewModel).depositLoaded.observe(this) {
            // Only a true value fills the form: the loaded deposit supplies the notice text (its
            // txId), the title and the input text, and all three boxes are ticked; a null deposit
            // skips the fill but still restyles both pickers.
            if (it) {
                (viewModel as DoForDepositViewModel).depositLiveData.value?.let {
                    (binding as DoForDepositBinding).noticeText.text = it.txId
                    (binding as DoForDepositBinding).titleText.text = it.statusText(context)
                    (binding as DoForDepositBinding).inputField.setText(it.sendExchange)
                    (binding as DoForDepositBinding).cb1.isChecked = true
                    (binding as DoForDepositBinding).cb2.isChecked = true
                    (binding as DoForDepositBinding).cb3.isChecked = true
                }
                // Both image pickers hide their emptyLayout and get a gray background, so the shown
                // files read as fixed.
                (binding as DoForDepositBinding).inputTerm1.emptyLayout.visibility = View.GONE
                (binding as DoForDepositBinding).inputTerm1.squareFrameView.background = applicationContext.resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
                (binding as DoForDepositBinding).inputTerm2.emptyLayout.visibility = View.GONE
                (binding as DoForDepositBinding).inputTerm2.squareFrameView.background = applicationContext.resources.getDrawable(R.drawable.bg_gray_ccccc_round4, null)
            }
        }
    }

    /**
     * When isLoading turns true, a non-cancelable completion message is shown, its dismissal is
     * handled by DismissFinishListener with this activity, and the view model's liveData is reset
     * to false in the same call.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            val dialog = MessageDialog(context)
            dialog.setCancelable(false)
            dialog.showMessageWithAction(
                getString(R.string.for_deposit_completed)
            ) { }
            dialog.setOnDismissListener(DismissFinishListener(this, 5))
            (viewModel as DoForDepositViewModel).liveData.value = false
        }
    }

    /**
     * True only if (binding as DoForDepositBinding).inputField has text, all three boxes are checked and both file paths are
     * non-empty. A null path counts as empty.
     */
    fun updateCompleteEnabled() {
        (viewModel as DoForDepositViewModel).pending.set(
            !(binding as DoForDepositBinding).inputField.text.isNullOrEmpty()
                    && (binding as DoForDepositBinding).cb1.isChecked
                    && (binding as DoForDepositBinding).cb2.isChecked
                    && (binding as DoForDepositBinding).cb3.isChecked
                    && !(viewModel as DoForDepositViewModel).file1Path.value.isNullOrEmpty()
                    && !(viewModel as DoForDepositViewModel).file2Path.value.isNullOrEmpty()
        )
    }

    /**
     * Each agree layout flips its matching checkbox, so a tap anywhere in that row toggles the
     * box.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.agree_layout1_ -> {
                (binding as DoForDepositBinding).cb1.isChecked = !(binding as DoForDepositBinding).cb1.isChecked
            }
            R.id.agree_layout2_ -> {
                (binding as DoForDepositBinding).cb2.isChecked = !(binding as DoForDepositBinding).cb2.isChecked
            }
            R.id.agree_layout3_ -> {
                (binding as DoForDepositBinding).cb3.isChecked = !(binding as DoForDepositBinding).cb3.isChecked
            }
            R.id.txId_ -> {
                // The link opens only when trackUrl matches the platform web-URL pattern as a
                // whole, otherwise an error toast is shown; all values here are read from
                // getModel(), not from depositLiveData.
                if ((getModel() as RefundDeposit).trackUrl.matches(Patterns.WEB_URL.toRegex())) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    if ((getModel() as RefundDeposit).code == "USDT") {
                        // For USDT, a txId of exactly 66 characters opens the etherscan
                        // transaction page, and any other length opens the tronscan page.
                        if ((getModel() as RefundDeposit).txId.length == 66)
                            intent.data =
                                Uri.parse(String.format("https://etherscan.io/tx/%s", (getModel() as RefundDeposit).txId))
                        else
                            intent.data =
                                Uri.parse(String.format("https://tronscan.org/#/transaction/%s", (getModel() as RefundDeposit).txId))
                    } else {
                        // Other codes keep trackUrl up to and including its last slash and append
                        // txId, so "host/tx/abc" with txId "f00" becomes "host/tx/f00".
                        val trackUrl =
                            (getModel() as RefundDeposit).trackUrl.substring(0, (getModel() as RefundDeposit).trackUrl.lastIndexOf("/") + 1)
                        intent.data = Uri.parse(trackUrl + (getModel() as RefundDeposit).txId)
                    }
                    startActivity(intent)
                } else
                    FUtils.showShortToast(this, getString(R.string.error_content))
            }
            // The model is marked with txType "D" and given the trimmed input text before it is
            // serialized, so the JSON sent carries both values.
            R.id.complete_ -> {
                (viewModel as DoForDepositViewModel).let { vm ->
                    (getModel() as RefundDeposit).txType = "D"
                    (getModel() as RefundDeposit).sendExchange = (binding as DoForDepositBinding).inputField.text.toString().trim()
                    val jsonMap = HashMap<String, RequestBody>()
                    val json = FConstant.gson.toJson((getModel() as RefundDeposit))
                    // The whole model travels as one form-typed text part named refundDeposit,
                    // next to the file parts fileDir1 and fileDir2.
                    jsonMap["refundDeposit"] = json.toRequestBody(MultipartBody.FORM)
                    // The request runs through networkThreadSingle with a LoadingStateConsumer on
                    // vm.loading and is unwrapped by ServerReplies; success sets vm.liveData to
                    // true, and any error is passed on through singleLiveEvent. The two files are
                    // built from the current path values at the time of the tap.
                    vm.addDisposable(
                        ServerReplies.unwrap(
                            vm.networkThreadSingle(
                                @Suppress("UNCHECKED_CAST")
                                (ApiRequests.sendDeposit(
                                    ApiServices.apiV1(),
                                    jsonMap,
                                    FUtils.toMultipartPart(File(vm.file1Path.value.toString()), "fileDir1"),
                                    FUtils.toMultipartPart(File(vm.file2Path.value.toString()), "fileDir2"),
                                    null, null, null, 448
                                ) as Single<FResponse<Any>>),
                                LoadingStateConsumer(vm.loading, 18)
                            )
                        )
                            .subscribe(
                                { vm.liveData.value = true },
                                {
                                    vm.singleLiveEvent.value = it
                                }
                            )
                    )
                }
            }
            else -> super.onSingleClick(v)
        }
    }
}
