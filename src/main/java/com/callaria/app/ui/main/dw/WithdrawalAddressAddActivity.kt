/*
 * Lets the user enter a name, address and tag for a new withdrawal address, typed, pasted from the
 * clipboard or scanned from a QR code. Submitting sends the trimmed fields to the setAddress API
 * with the coin's id. Success sets the view model's completed flag, and errors go to its error
 * event. When loading is reported as true, the activity builds a WithdrawalAddress from the same
 * trimmed fields, returns it with RESULT_OK, shows a toast and finishes.
 */
package com.callaria.app.ui.main.dw

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.ext.FCaptureActivity
import com.callaria.app.util.FUtils
import com.walletconnect.ActivityResultHandler
import com.walletconnect.ActivityWithdrawalAddressAddBinding
import com.walletconnect.ApiClient
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.FunctionConsumer
import com.walletconnect.WithdrawalAddressViewModel
import com.walletconnect.MessageDialog
import com.walletconnect.RxUtils
import com.walletconnect.ScanOptions
import com.walletconnect.f71
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.toResultIntent
import java.util.Arrays
import com.callaria.app.base.registerRefresh

class WithdrawalAddressAddActivity : ModelActivity() {

    /**
     * model is expected to be a Coin; its code is formatted into the close button's text.
     */
    override fun initView() {
        (binding as ActivityWithdrawalAddressAddBinding).mButtonClose.text =
            getString(R.string.wrong_address_coin, (model as Coin).code)
    }

    /**
     * Only a true value acts. The address is built from the current field values, not from the
     * server response, so the fields must still hold what was sent.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            val address = WithdrawalAddress()
            address.name = (viewModel as WithdrawalAddressViewModel).nameText.value.toString().trim()
            address.address = (viewModel as WithdrawalAddressViewModel).addressText.value.toString().trim()
            address.tag = (viewModel as WithdrawalAddressViewModel).tagText.value.toString().trim()

            setResult(RESULT_OK, toResultIntent(address))
            FUtils.showLongToast(context, R.string.add_address_complete)
            finish()
        }
    }

    /**
     * Binds the layout to a WithdrawalAddressViewModel created with the model and hooks the view
     * model's refresh events to this activity's eventHandler.
     */
    override fun initData() {
        initViewModel(R.layout.activity_withdrawal_address_add, WithdrawalAddressViewModel::class.java, model)
        viewModel.registerRefresh(eventHandler)
    }

    /**
     * Shows the close button and the warning background, disables submit, then asks the view model
     * to validate the address again.
     */
    fun showInvalidAddressState() {
        (binding as ActivityWithdrawalAddressAddBinding).mButtonClose.visibility = View.VISIBLE
        (binding as ActivityWithdrawalAddressAddBinding).mTextViewWarning.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        (viewModel as WithdrawalAddressViewModel).submitEnabled.set(false)
        (viewModel as WithdrawalAddressViewModel).validateAddress()
    }

    /**
     * Retrying only matters when logged out, and in that case the screen closes.
     */
    override fun onRetry() {
        if(!MyRepository.getInstance().myInfo.isLogin) finish()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                val addViewModel = viewModel as WithdrawalAddressViewModel
                // The request wraps setAddress in networkThreadSingle, with a LoadingStateConsumer
                // that drives the view model's loading flag. That flag is what reaches
                // onLoadingChanged. Schedulers are then applied before subscribing.
                val single = RxUtils.applySchedulers(
                    addViewModel.networkThreadSingle(
                        ApiClient.getService().setAddress(
                            addViewModel.coin.id,
                            addViewModel.nameText.value.toString().trim(),
                            addViewModel.addressText.value.toString().trim(),
                            addViewModel.tagText.value.toString().trim()
                        ),
                        LoadingStateConsumer(addViewModel.loading, 1)
                    )
                )
                // The subscription is handed to the view model through addDisposable, so its
                // lifetime follows the view model rather than this click.
                val disposable = single.subscribe(
                    FunctionConsumer(29, WithdrawalAddressSuccessLambda(addViewModel)),
                    KotlinFunctionConsumer(0, WithdrawalAddressErrorRef(addViewModel.error))
                )
                addViewModel.addDisposable(disposable)
            }
            // Each paste button writes the clipboard text into its matching field. The field is
            // trimmed only when it is used.
            R.id.address_paste_ -> {
                (viewModel as WithdrawalAddressViewModel).addressText.value = FUtils.getClipboardText(v)
            }
            R.id.tag_paste_ -> {
                (viewModel as WithdrawalAddressViewModel).tagText.value = FUtils.getClipboardText(v)
            }
            // Scanning starts only once the camera permission is confirmed; otherwise a permission
            // dialog is shown instead.
            R.id.qr_code_ -> {
                (viewModel as WithdrawalAddressViewModel).checkQRCodePermission { hasCameraPermission ->
                    if (hasCameraPermission) {
                        // Scanner setup: QR codes only, back camera, no beep, no barcode image, locked orientation
                        val options = ScanOptions()
                        options.formats = Arrays.asList("QR_CODE")
                        val prompt: String? = getString(R.string.input_qr_code)
                        // The prompt is added only when it is non-null. The other extras are set
                        // on the same map that the options object holds.
                        val extras = options.extras
                        if (prompt != null) {
                            extras["PROMPT_MESSAGE"] = prompt
                        }
                        extras["SCAN_CAMERA_ID"] = 0
                        extras["BEEP_ENABLED"] = false
                        extras["BARCODE_IMAGE_ENABLED"] = false
                        extras["SCAN_ORIENTATION_LOCKED"] = true
                        options.captureActivity = FCaptureActivity::class.java
                        addressLauncher.launch(options)
                    } else {
                        MessageDialog(context).showCameraPermissionDialog()
                    }
                }
            }
            else -> super.onSingleClick(v)
        }
    }

    /**
     * Launchers must be registered before the activity reaches STARTED. Doing it in a property
     * initializer registers it during construction.
     */
    val addressLauncher = registerForActivityResult(f71(1), ActivityResultHandler(this, 3))

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
