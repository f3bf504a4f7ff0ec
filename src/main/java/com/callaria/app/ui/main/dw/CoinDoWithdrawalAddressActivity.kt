/*
 * Collects the destination for a coin withdrawal and sends the filled `model` to the next
 * withdrawal screen. The address and memo come from typing, the clipboard, a QR scan, a
 * saved-address list, or a private wallet. Every filled-in source ends in `selectAddress`, and
 * every mode switch ends in `resetInputs`. `viewModel.authMode` switches between general and
 * private-wallet mode, and `viewModel.selection` holds the chosen Vasp, mirrored in
 * `selectLayout.tag` and `noticeText`. On completion, `checkAddress` runs a block that copies the
 * inputs and the selection into `model`, then picks the next activity from `local`, `authMode`,
 * `priceOver` and the Vasp type.
 */
package com.callaria.app.ui.main.dw

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.ui.ext.FCaptureActivity
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep1Activity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.util.FUtils
import com.walletconnect.WithdrawalStepActivity
import androidx.core.content.ContextCompat
import com.walletconnect.f71
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.MessageDialog
import androidx.core.widget.AutoSizeableTextView
import com.walletconnect.MessageDialog2
import androidx.core.widget.TextViewCompat
import com.walletconnect.DialogVaspBinding
import com.walletconnect.ItemVaspSelectBinding
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.WithdrawalAddressDivider
import com.walletconnect.vs2
import com.walletconnect.AddressLoadCallback
import androidx.appcompat.app.AlertDialog
import com.walletconnect.ActivityCoinDoWithdrawalAddressBinding
import java.util.Arrays

/**
 * Uses `model`, `resultLauncher`, `context` and `startActivity(intent, true)` from
 * `WithdrawalStepActivity`, so the next screen's result is handled by the base class.
 */
class CoinDoWithdrawalAddressActivity : WithdrawalStepActivity<ActivityCoinDoWithdrawalAddressBinding, CoinDoWithdrawalAddressViewModel>() {
    /**
     * Assigned only when the exchange-selection dialog is shown, and read by the item clicks that
     * `addVaspItems` installs; reading it before that dialog has been shown throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var dialog: AlertDialog

    /**
     * Built locally instead of being looked up in `addressItems`. It is lazy, so `getString` runs
     * on first use (in the `loading5` observer), after the activity has its resources rather than
     * during construction.
     */
    private val callariaVasp by lazy {
        Vasp(getString(R.string.callaria), "0000", vaspType = 1).apply {
            symbol = getString(R.string.callaria_upperCase)
            vaspNameKr = getString(R.string.callaria)
        }
    }

    /**
     * `first` throws `NoSuchElementException` if no item has vaspId "0001", so this must be read
     * only once `addressItems` holds that entry. `apply` changes the list's own element, and the
     * value is cached on first access, so a later refresh of `addressItems` does not replace it.
     */
    private val privateWalletVasp by lazy {
        viewModel.addressItems.first { item ->
            item.vaspId == "0001"
        }.apply {
            vaspNameKr = this.vaspName
        }
    }

    /**
     * Same lookup pattern as `privateWalletVasp`, but for vaspId "0000"; read from the `emptyFlag`
     * observer and the direct-wallet click, and it throws if that entry is missing at that moment.
     */
    private val generalVasp by lazy {
        viewModel.addressItems.first { item ->
            item.vaspId == "0000"
        }.apply {
            vaspNameKr = this.vaspName
        }
    }

    /**
     * A scanned result replaces the address and passes an empty label and tag to `selectAddress`,
     * so any memo typed earlier is cleared.
     */
    private val qrScanLauncher = m({ result ->
        if (result.isCanceled) {
            showCancelledShortToast()
        } else {
            val content = result.contents
            binding.addressEdit.setText(content)

            selectAddress("", content, "")
        }
    }, f71(1))

    /**
     * Shared by the private-wallet add and list screens. The returned `request_type` is compared
     * with `PrivateViaAuth` ordinals; a missing extra reads as 0 and matches whichever constant
     * has ordinal 0.
     */
    private val privateWalletLauncher = m({ result ->
        if (result.resultCode == FConstant.CODE_OK) {
            val data = result.data
            if (data != null) {
                val type = data.getIntExtra("request_type", 0)
                AppLog.debug(type)
                when (type) {
                    FConstant.PrivateViaAuth.ADD.ordinal -> {
                        val `object` = data.getSerializableExtra("_data") as WithdrawalAddress
                        AppLog.debug(`object`)
                        selectAddress(`object`.name, `object`.address, `object`.tag)
                    }
                    FConstant.PrivateViaAuth.DELETE.ordinal -> {
                        val `object` = data.getStringExtra("_data")
                        // The deleted address is compared case-insensitively with the current
                        // address field, and the inputs are cleared only when they match. The list
                        // is refreshed in every DELETE case.
                        if (`object`.equals(binding.addressEdit.text.toString(), ignoreCase = true)) {
                            resetInputs()
                        }
                        viewModel.refresh()
                    }
                    FConstant.PrivateViaAuth.SEND.ordinal -> {
                        val `object` = data.getSerializableExtra("_data") as Coin
                        AppLog.debug(`object`)
                        // The SEND result leaves this flow and opens `CoinDoWithdrawalActivity`
                        // with the returned Coin rather than continuing to the check screen.
                        val intent = Intent(context, CoinDoWithdrawalActivity::class.java)
                        intent.putExtra("_data", `object`)
                        startActivity(intent, true)
                    }
                    FConstant.PrivateViaAuth.FINISH.ordinal -> finish()
                    else -> {}
                }
            }
        } else if (result.resultCode == FConstant.CODE_CANCEL) {
            showCancelledShortToast()
        }
    }, ActivityResultContracts.StartActivityForResult())

    /**
     * Receives a chosen or newly added `WithdrawalAddress` from both the add and list screens in
     * general mode. On success its name, address and tag fill the form through `selectAddress`.
     */
    private val addAddressLauncher = m({ result ->
        if (result.resultCode == FConstant.CODE_OK) {
            val data = result.data
            if (data != null) {
                val `object` = data.getParcelableExtra<WithdrawalAddress>("_data") as WithdrawalAddress
                selectAddress(`object`.name, `object`.address, `object`.tag)
            }
        } else if (result.resultCode == FConstant.CODE_CANCEL) {
            showCancelledShortToast()
        } else if (result.resultCode == FConstant.CODE_ERROR) {
            showErrorShortToast()
        }
    }, ActivityResultContracts.StartActivityForResult())

    companion object {
        const val direct = 0
    }

    /**
     * Observers are registered before `refresh()` and `getTravelVasps()` are called.
     */
    override fun initView() {
        binding.addressTypeGroup.b(R.id.direct_favorite_wallet_, true)

        viewModel.errorFlag.observe(this) { error ->
            AppLog.debug(error)
            // A true flag enables `privateButton` and gives it the `mini_button` stroke. A false
            // flag only switches the stroke to `gray_500` and leaves `isEnabled` as it was.
            if (error) {
                binding.privateButton.isEnabled = error
                binding.privateButton.strokeColor = ContextCompat.getColorStateList(context, R.color.mini_button)
            } else {
                binding.privateButton.strokeColor = ContextCompat.getColorStateList(context, R.color.gray_500)
            }
        }
        // Once loading5 is true, callariaVasp is forced as the selection and the selector is
        // disabled so it cannot be changed.
        viewModel.loading5.observe(this) { loading ->
            if (loading) {
                viewModel.selection.setValue(callariaVasp)
                binding.selectLayout.isSelected = true
                binding.noticeText.text = callariaVasp.getKoreanTitle()
                binding.selectLayout.tag = callariaVasp

                binding.selectLayout.isEnabled = false
            }
        }

        // With `emptyFlag` true, `generalVasp` becomes the selection and `privateLayout` is
        // hidden; `private_wallet_` makes that layout visible again.
        viewModel.emptyFlag.observe(this) { empty ->
            if (empty) {
                viewModel.selection.setValue(generalVasp)
                binding.privateLayout.visibility = View.GONE
            }
        }

        binding.exchangeActionText.text = getString(R.string.wrong_address_coin, model.code)

        viewModel.refresh()
        viewModel.getTravelVasps()

        binding.addressList.addItemDecoration(WithdrawalAddressDivider(this))
    }

    /**
     * Hands the layout, the ViewModel class and the incoming `model` to the base class, which
     * builds `binding` and `viewModel` from them.
     */
    override fun initData() = initViewModel(R.layout.activity_coin_do_withdrawal_address, CoinDoWithdrawalAddressViewModel::class.java, model)

    /**
     * An extension on DialogVaspBinding, so this.vaspGrid is the dialog layout's container. Item clicks call
     * dialog.dismiss(); dialog is lateinit and is assigned when the dialog is built, before any
     * item can be tapped.
     */
    fun DialogVaspBinding.addVaspItems(list: List<Vasp>, parent: LinearLayout, textView: TextView,
                         listener: View.OnClickListener) {
        for (item in list) {
            // Inflated with no parent, so the layout params are set by hand below before the view
            // is added to the grid.
            val op1 = DataBindingUtil.inflate<ItemVaspSelectBinding>(LayoutInflater.from(context),
                R.layout.item_vasp_select, null, false)
            op1.title.text = item.getKoreanTitle()
            com.bumptech.glide.Glide.with(context).load(item.getUrl())
                .fitCenter()
                .into(op1.icon)
            // The Vasp is stored on the row so the click handler can read it back from the clicked
            // view.
            op1.itemLayout.tag = item
            op1.itemLayout.setOnClickListener { clicked ->
                val selected = clicked.tag as Vasp
                parent.isSelected = true
                parent.tag = selected
                textView.text = selected.getKoreanTitle()
                // `listener` receives `parent`, whose tag now holds the picked Vasp, so the
                // caller's listener reads the selection from that tag.
                listener.onClick(parent)
                dialog.dismiss()
            }
            // Both specs use weight 1, and width is forced to 0, so each cell takes an equal share
            // of the grid width instead of sizing to its content.
            val param = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)).apply {
                width = 0
            }
            op1.root.layoutParams = param
            this.vaspGrid.addView(op1.root)
        }
    }

    /**
     * Shows the wrong-address text, switches the address and memo boxes to the
     * `bg_strawberry_white_round2` background, and marks the address unverified.
     * `refreshVerified()` runs after `verified` is cleared so it sees the new value.
     */
    fun showInvalidAddress() {
        binding.exchangeActionText.visibility = View.VISIBLE
        binding.exchangeLayout.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        binding.memoLayout.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        viewModel.verified.set(false)
        viewModel.refreshVerified()
    }

    /**
     * Reverts everything `selectAddress` and `showInvalidAddress` change, clears the label,
     * address and memo, and sets `pending` to false.
     */
    fun resetInputs() {
        val view = binding.root
        // A `RuntimeException` from clearing focus or hiding the keyboard is swallowed so the
        // field reset below still runs.
        try {
            view.clearFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: RuntimeException) {
            // ignored
        }

        viewModel.verified.set(false)
        binding.exchangeActionText.visibility = View.GONE

        viewModel.label.set("")
        binding.addressEdit.setText("")
        binding.memoEdit.setText("")
        binding.exchangeLayout.setBackgroundResource(R.drawable.bg_edit)
        binding.memoLayout.setBackgroundResource(R.drawable.bg_silver_f7f8fa_round2)
        binding.memoLayout.isSelected = false
        viewModel.pending.set(false)
    }

    /**
     * `label` and `tag` may be empty: the paste and QR paths pass "" as the label, and
     * `setText(null)` on a `TextView` shows empty text.
     */
    fun selectAddress(label: String?, address: String?, tag: String?) {
        binding.memoLayout.setBackgroundResource(R.drawable.btn_green_select)
        binding.memoLayout.isSelected = true
        // From O_MR1 TextViewCompat is used. Below it, sizing is set only when binding.privateWalletText is an AutoSizeableTextView, and
        // other views keep a fixed size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Uniform auto-size from 10 to 14 in steps of 1; the last argument is the unit, and 1
            // is `TypedValue.COMPLEX_UNIT_DIP`.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.privateWalletText, 10, 14, 1, 1)
        } else {
            if (binding.privateWalletText is AutoSizeableTextView) {
                binding.privateWalletText.setAutoSizeTextTypeUniformWithConfiguration(
                    10, 14, 1, 1)
            }
        }

        AppLog.debugValues(label, address, tag)
        binding.addressEdit.setText(address)
        binding.memoEdit.setText(tag)
        // The label is set after both fields, so a cleared label ("" from the paste and QR paths)
        // replaces any earlier name.
        viewModel.label.set(label)
    }

    /**
     * Signals a retry through the ViewModel and resets `addressList`.
     */
    override fun onRetry() {
        viewModel.retry.setValue(true)

        binding.addressList.reset()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.qr_code_ -> {
                // Without permission the MessageDialog prompt is shown and no scan starts. Only QR_CODE is
                // scanned, with camera 0, no beep, no saved image and locked orientation.
                viewModel.checkQRCodePermission { flag ->
                    if (flag) {
                        // The scan runs only inside the permission callback, so `qrScanLauncher`
                        // is launched only when `flag` is true.
                        val options = vs2()
                        options.b = Arrays.asList("QR_CODE")
                        val prompt = getString(R.string.input_qr_code)
                        val extras = options.a
                        if (prompt != null) {
                            extras.put("PROMPT_MESSAGE", prompt)
                        }
                        extras.put("SCAN_CAMERA_ID", 0)
                        extras.put("BEEP_ENABLED", false)
                        extras.put("BARCODE_IMAGE_ENABLED", false)
                        extras.put("SCAN_ORIENTATION_LOCKED", true)
                        options.c = FCaptureActivity::class.java

                        qrScanLauncher.launch(options)
                    } else {
                        MessageDialog(context).showCameraPermissionDialog()
                    }
                }
            }
            // Pasting an address keeps the memo already typed, and pasting a tag keeps the address
            // already typed. Either way the label is cleared.
            R.id.address_paste_ -> {
                val copiedText = FUtils.getClipboardText(v)
                val tag = binding.memoEdit.text.toString()
                selectAddress("", copiedText, tag)
            }
            R.id.tag_paste_ -> {
                val address = binding.addressEdit.text.toString()
                val copiedText = FUtils.getClipboardText(v)
                selectAddress("", address, copiedText)
            }
            R.id.complete_ -> {
                val view = binding.root
                try {
                    view.clearFocus()
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                } catch (e: RuntimeException) {
                    // ignored
                }

                // The address written to `model` comes from `viewModel.memo`, not from
                // `addressEdit`. The tag is copied only when `tagRequired` is set, so otherwise
                // `model.tag` keeps its earlier value.
                viewModel.checkAddress {
                    model.address = viewModel.memo.value.toString().trim()
                    if (viewModel.tagRequired.get()) {
                        model.tag = binding.memoEdit.text.toString().trim()
                    }
                    val vasp = viewModel.selection.value
                    // With no selection, the Vasp fields of `model`, including `vaspType`, keep
                    // whatever they held before.
                    vasp?.let {
                        model.vaspId = vasp.vaspId
                        model.vaspName = vasp.vaspName
                        model.vaspNameKr = vasp.vaspNameKr
                        // Maps the numeric type to the string checked below. For example, a Vasp
                        // whose `vaspType` equals `VaspType.VERIFY.value` gives "VERIFY", and any
                        // unmatched value gives "".
                        model.vaspType = when (vasp.vaspType) {
                            FConstant.VaspType.VASP.value -> "VASP"
                            FConstant.VaspType.VERIFY.value -> "VERIFY"
                            else -> ""
                        }

                        // `supportedMode` is overwritten only when the Vasp carries one.
                        vasp.supportedMode?.let { mode ->
                            model.supportedMode = mode
                        }
                    }

                    // In local mode, `loading5 == false` shows a guide dialog and goes nowhere. A
                    // true or null value continues as an INNER withdrawal to the check screen.
                    if (model.local) {
                        if (viewModel.loading5.value == false) {
                            MessageDialog2(context).b(R.string.guide, R.string.done_check_inner_address, R.string.confirm, null)
                        } else {
                            model.withdrawalType = FConstant.Withdrawal.INNER.value
                            val intent = Intent(this@CoinDoWithdrawalAddressActivity, CoinDoWithdrawalCheckActivity::class.java)
                            intent.putExtra("_data", model)
                            resultLauncher.launch(intent)
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                    } else {
                        // Private-wallet mode always goes to the check screen as PRIVATE, whatever
                        // `priceOver` or the Vasp type is.
                        if (viewModel.authMode.get()) {
                            model.withdrawalType = FConstant.Withdrawal.PRIVATE.value
                            val intent = Intent(this@CoinDoWithdrawalAddressActivity, CoinDoWithdrawalCheckActivity::class.java)
                            intent.putExtra("_data", model)
                            resultLauncher.launch(intent)
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        } else {
                            // With `priceOver`, only "VASP" goes to the Vasp screen; "VERIFY" and
                            // "" both go to the verify screen. For example, local false,
                            // `authMode` false, `priceOver` true and a VERIFY Vasp end at
                            // `CoinDoWithdrawalVerifyActivity` with `withdrawalType` VERIFY.
                            if (model.priceOver) {
                                if (model.vaspType == "VASP") {
                                    model.withdrawalType = FConstant.Withdrawal.VASP.value
                                    val intent = Intent(this@CoinDoWithdrawalAddressActivity, CoinDoWithdrawalVaspActivity::class.java)
                                    intent.putExtra("_data", model)
                                    resultLauncher.launch(intent)
                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                                } else {
                                    model.withdrawalType = FConstant.Withdrawal.VERIFY.value
                                    val intent = Intent(this@CoinDoWithdrawalAddressActivity, CoinDoWithdrawalVerifyActivity::class.java)
                                    intent.putExtra("_data", model)
                                    resultLauncher.launch(intent)
                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                                }
                            } else {
                                model.withdrawalType = FConstant.Withdrawal.GENERAL.value
                                val intent = Intent(this@CoinDoWithdrawalAddressActivity, CoinDoWithdrawalCheckActivity::class.java)
                                intent.putExtra("_data", model)
                                resultLauncher.launch(intent)
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            }
                        }
                    }

                    AppLog.debug(model)
                }
            }

            // Acts only in private-wallet mode. It clears and re-enables the Vasp selector, and
            // reapplies `generalVasp` when `emptyFlag` is set. `authMode` is changed before
            // `refresh()`, so the refresh runs in the new mode.
            R.id.direct_favorite_wallet_ -> {
                if (viewModel.authMode.get()) {
                    viewModel.selection.setValue(null)

                    binding.selectLayout.isSelected = false
                    binding.noticeText.text = null
                    binding.selectLayout.tag = null

                    binding.selectLayout.isEnabled = true

                    if (viewModel.emptyFlag.value == true) {
                        viewModel.selection.setValue(generalVasp)
                        binding.privateLayout.visibility = View.GONE
                    }

                    resetInputs()
                    viewModel.authMode.set(false)
                    viewModel.refresh()
                }
            }
            // In private-wallet mode the `authAddress` JSON goes to the add screen, and the result
            // comes back through `privateWalletLauncher`. Otherwise `model2` is required: a null
            // value shows an error toast and opens nothing.
            R.id.add_favorite_wallet -> {
                if (viewModel.authMode.get()) {
                    val authAddress = viewModel.authAddress
                    val json = FConstant.gson.toJson(authAddress)
                    val intent = Intent(this@CoinDoWithdrawalAddressActivity, PrivateWalletAddStep1Activity::class.java)
                    intent.putExtra("_data", json)
                    privateWalletLauncher.launch(intent)
                } else {
                    viewModel.model2?.let { coin ->
                        val intent = Intent(this@CoinDoWithdrawalAddressActivity, WithdrawalAddressAddActivity::class.java)
                        intent.putExtra("_data", coin)
                        addAddressLauncher.launch(intent)
                    } ?: FUtils.showShortToastRes(context, R.string.error_content)
                }
            }
            // Entering private-wallet mode forces `privateWalletVasp` and locks the selector. This
            // reads `privateWalletVasp`, so `addressItems` must already contain vaspId "0001".
            // `privateLayout`, hidden by the `emptyFlag` observer, is shown again.
            R.id.private_wallet_ -> {
                if (!viewModel.authMode.get()) {
                    viewModel.selection.setValue(privateWalletVasp)

                    binding.selectLayout.isSelected = true
                    binding.noticeText.text = privateWalletVasp.title
                    binding.selectLayout.tag = privateWalletVasp

                    binding.selectLayout.isEnabled = false

                    if (viewModel.emptyFlag.value == true) {
                        binding.privateLayout.visibility = View.VISIBLE
                    }

                    resetInputs()
                    viewModel.authMode.set(true)
                    viewModel.refresh()
                }
            }
            // Same split as `add_favorite_wallet`, but it opens the list screens. In general mode
            // the list result also goes through `addAddressLauncher`, so it must return a
            // `WithdrawalAddress` parcel.
            R.id.withdrawal_address_list_setting -> {
                if (viewModel.authMode.get()) {
                    AppLog.debug(FConstant.gson.toJson(viewModel.authAddress))
                    val authAddress = viewModel.authAddress
                    val json = FConstant.gson.toJson(authAddress)
                    val intent = Intent(this@CoinDoWithdrawalAddressActivity, PrivateWalletListActivity::class.java)
                    intent.putExtra("_data", json)
                    privateWalletLauncher.launch(intent)
                } else {
                    viewModel.model2?.let { coin ->
                        val intent = Intent(this@CoinDoWithdrawalAddressActivity, WithdrawalAddressListActivity::class.java)
                        intent.putExtra("_data", coin)
                        addAddressLauncher.launch(intent)
                    } ?: FUtils.showShortToastRes(context, R.string.error_content)
                }
            }
            R.id.exchange_select_layout2_ -> {
                val addressItems = viewModel.addressItems
                val exchange_select_layout2_ = binding.selectLayout
                val selected_vasp1 = binding.noticeText
                // Called by `addVaspItems` with `selectLayout`, whose tag holds the Vasp picked in
                // the dialog.
                val listener = View.OnClickListener { selected ->
                    viewModel.selection.setValue(selected.tag as Vasp?)
                }

                AppLog.debug(addressItems)

                // With no address items the dialog is not built, so `dialog` stays unassigned.
                if (addressItems.isNotEmpty()) {
                    val builder = AlertDialog.Builder(context,
                        R.style.FlyAlertDialog).apply {
                        setTitle(R.string.exchange_select)
                        val op = DataBindingUtil.inflate<DialogVaspBinding>(LayoutInflater.from(context),
                            R.layout.dialog_vasp, null, false)
                        val koreaExchangeList = mutableListOf<Vasp>()
                        val notKoreaExchangeList = mutableListOf<Vasp>()

                        // Items are split by `vaspType` into the VASP tab and the VERIFY tab; an
                        // item with any other type appears in neither tab.
                        val list = addressItems.filter { item ->
                            item.vaspType == FConstant.VaspType.VASP.value
                        }
                        koreaExchangeList.addAll(list.ifEmpty {
                            emptyList()
                        })
                        // The tab id is the `VaspType` value, so the tab can be matched back to
                        // its Vasp type.
                        val vasp = op.tabLayout.newTab().apply {
                            id = FConstant.VaspType.VASP.value
                            view?.id = id
                            setText(getString(R.string.korea_exchange))
                        }
                        vasp.let { tab ->
                            op.tabLayout.addTab(tab)
                        }

                        val list2 = addressItems.filter { item ->
                            item.vaspType == FConstant.VaspType.VERIFY.value
                        }

                        notKoreaExchangeList.addAll(list2.ifEmpty {
                            emptyList()
                        })
                        val verify = op.tabLayout.newTab().apply {
                            id = FConstant.VaspType.VERIFY.value
                            view?.id = id
                            setText(getString(R.string.not_korea_exchange))
                        }
                        verify.let { tab ->
                            op.tabLayout.addTab(tab)
                        }

                        // Both lists and the same target views go to the tab listener, so
                        // switching tabs can refill the grid with the other list.
                        op.tabLayout.addOnTabSelectedListener(AddressLoadCallback(op, this@CoinDoWithdrawalAddressActivity,
                            koreaExchangeList, exchange_select_layout2_,
                            selected_vasp1, listener,
                            notKoreaExchangeList))

                        // The grid starts with the VASP list, matching the first tab added.
                        op.addVaspItems(koreaExchangeList, exchange_select_layout2_, selected_vasp1, listener)

                        setView(op.root)

                        setNegativeButton(R.string.close) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                    }

                    // `show()` runs before any item can be tapped, so `dialog` is assigned before
                    // `addVaspItems` clicks read it. `window` is non-null once the dialog is
                    // shown, and it is stretched to fill the screen.
                    dialog = builder.show().apply {
                        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun onItemClick(v: View) {
        // The cast runs before the id check, so any view passed here must carry a
        // `WithdrawalAddress` tag.
        val tag = v.tag as WithdrawalAddress
        val id = v.id
        when (id) {
            R.id.parent_ -> {
                // A row click fills the form the same way as a saved address returned from another
                // screen.
                selectAddress(tag.name, tag.address, tag.tag)
            }
            else -> super.onItemClick(v)
        }
    }
}
