/*
 * Collects the details of a coin withdrawal and hands them to a second step screen. The view
 * model's errorText LiveData carries the loaded Coin. Its observer builds up to two sub-coin
 * buttons in typeToggle and starts the address fetch, while the termsData and policyAgreed
 * observers turn on radioButton and switch the check button's label. The address and tag come from
 * the QR scanner, the clipboard or the saved address list, and always pass through applyAddress.
 * The destination Vasp is picked from a grouped dialog or fixed to a default for private wallets.
 * Once the view model's policy or travel-price check calls back, startStep2 packs the form into a
 * WithdrawalAddress and launches the step 2 activity.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.ui.main.dw.oldDw.DwOldCoinWithdrawalBase as ModelActivity
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.ext.FCaptureActivity
import com.callaria.app.ui.main.dw.WithdrawalAddressListActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.util.getClipboardText
import com.google.android.material.button.MaterialButton
import com.journeyapps.barcodescanner.CaptureActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.walletconnect.AmountOptionDialog
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.CoinDoWithdrawalBinding
import com.walletconnect.MessageDialog2
import com.walletconnect.nc3
import com.walletconnect.ItemVaspChildBinding
import com.walletconnect.DialogVaspBinding
import com.walletconnect.ItemVaspParentBinding
import com.walletconnect.qj1
import com.walletconnect.AmountFormat
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.u50
import com.walletconnect.WithdrawalLimitDialog
import java.io.Serializable
import java.math.BigDecimal
import com.callaria.app.ui.main.dw.b

/**
 * The class is its own RadioGroup listener for the destination choice. The onCheckedChanged(View)
 * overload is a separate click handler for the sub-coin buttons, and the two share nothing but the
 * name.
 */
class CoinDoWithdrawalActivity : ModelActivity(), RadioGroup.OnCheckedChangeListener {
    // VASP entry that is selected when withdrawing to a private wallet
    private val defaultVasp by lazy {
        (viewModel as CoinDoWithdrawalViewModel).subCoins.first { it.vaspId == "0001" }
    }

    /**
     * Assigned only by builder.show() in the exchange_select_ branch. The child click listeners in
     * that dialog dismiss it, so they rely on this field already holding the dialog that contains
     * them.
     */
    lateinit var dialog: AlertDialog
    /**
     * PrivateWalletListActivity returns a Vasp as JSON in the "_data" extra. If the extra is
     * missing or empty, gson yields null and the callback returns without touching selectedAddress
     * or totalText.
     */
    private val privateAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val vasp = FConstant.gson.fromJson(
                    result.data?.getStringExtra("_data"), Vasp::class.java
                ) ?: return@registerForActivityResult
                (viewModel as CoinDoWithdrawalViewModel).selectedAddress.setValue(vasp)
                // The Vasp kept in totalText's tag is what exchange_select_ later uses to mark the current
                // choice.
                runOnUiThread {
                    (binding as CoinDoWithdrawalBinding).totalText.text = vasp.title
                    (binding as CoinDoWithdrawalBinding).totalText.tag = vasp
                }
            }
        }

    /**
     * WithdrawalAddressListActivity returns a Parcelable WithdrawalAddress. A null address or tag
     * becomes an empty string, and applyAddress gets an empty sub-coin name, so
     * selectedSubCoinName is cleared.
     */
    private val addressListLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val address = result.data?.getParcelableExtra<WithdrawalAddress>("_data")
                    ?: return@registerForActivityResult
                applyAddress("", address.address ?: "", address.tag ?: "")
            }
        }
    /**
     * When step 2 ends with RESULT_OK this form closes too. Any other result leaves the user on
     * this screen with the form as it was.
     */
    private val step2Launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Attaches the observers and focus listeners, sets the wrong-address warning text from the
     * model Coin's code, and only then calls onRetry to request the data.
     */
    override fun initView() {
        (viewModel as CoinDoWithdrawalViewModel).errorText.observe(this, {
            // Despite its name, errorText carries the Coin, and the cast throws if any other type
            // is posted. The model Coin receives the same subCoins list, so later code that reads
            // model sees it too.
            val newText = it as Coin

            newText.run {
                // Buttons are built only when the coin has sub-coins. The address fetch below
                // still runs in either case, through the platform id branch.
                if (subCoins.isNotEmpty()) {
                    (model as Coin).subCoins = subCoins
                    subCoins.forEachIndexed { index, sc ->
                        if (index <= 1) {
                            val button = MaterialButton(
                                ContextThemeWrapper(
                                    this@CoinDoWithdrawalActivity, R.style.groupButton
                                ), null
                            ).apply {
                                text = sc.title
                                id = when (index) {
                                    0 -> R.id.first_
                                    1 -> R.id.second_
                                    else -> R.id.appbar_
                                }
                                // A click does not go through the toggle group's own listener. It
                                // calls onCheckedChanged(View), which uses the button id to choose
                                // sub-coin index 0 or 1.
                                setOnClickListener { clicked ->
                                    this@CoinDoWithdrawalActivity.onCheckedChanged(clicked)
                                }
                            }
                            // A zero width with weight 1 makes the buttons split typeToggle's
                            // width evenly, half each when there are two.
                            val params = LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                weight = 1f
                            }
                            (binding as CoinDoWithdrawalBinding).typeToggle.addView(button, params)
                        }
                    }
                    (binding as CoinDoWithdrawalBinding).typeToggle.b(R.id.first_, true)
                }
                // Logs both ids before the branch below uses them to decide how the address is
                // fetched.
                AppLog.tagged(platformId, authPlatformId)
                // A positive platform id takes priority. The larger of the two is used, e.g. 0 and
                // 7 gives 7. Otherwise the terms flag is cleared and the token of the sub-coin at
                // selectedIndex is used.
                if (platformId > 0 || authPlatformId > 0) {
                    (viewModel as CoinDoWithdrawalViewModel).getAddress(
                        kotlin.math.max(platformId, authPlatformId)
                    )
                } else {
                    (viewModel as CoinDoWithdrawalViewModel).termsData.setValue(false)
                    // selectedIndex must be a valid index into subCoins here, or this throws.
                    if (subCoins.size > 0) {
                        (viewModel as CoinDoWithdrawalViewModel).getAddress(
                            subCoins[(viewModel as CoinDoWithdrawalViewModel).selectedIndex].seToken
                        )
                    }
                }
            }
        })
        (viewModel as CoinDoWithdrawalViewModel).termsData.observe(this, {
            // This only ever enables radioButton. It is disabled in onCheckedChanged(View) before each new
            // address fetch.
            if (it as Boolean) {
                (binding as CoinDoWithdrawalBinding).radioButton.isEnabled = it
            }
        })
        (viewModel as CoinDoWithdrawalViewModel).policyAgreed.observe(this, {
            // When agreed, the button offers a reset and focus moves to amountInput 200 ms later,
            // posted through memoInput's handler. When not agreed, the label asks the user to
            // check the address.
            if (it as Boolean) {
                (binding as CoinDoWithdrawalBinding).feeLabel.setText(R.string.reset_address)
                (binding as CoinDoWithdrawalBinding).memoInput.handler.postDelayed(Runnable { (binding as CoinDoWithdrawalBinding).amountInput.requestFocus() }, 200)
                (binding as CoinDoWithdrawalBinding).container.setBackgroundResource(R.drawable.bg_white_gray500_round2)
            } else {
                (binding as CoinDoWithdrawalBinding).feeLabel.setText(R.string.check_withdrawal_address)
            }
        })
        (binding as CoinDoWithdrawalBinding).amountInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                (binding as CoinDoWithdrawalBinding).container.setBackgroundResource(R.drawable.bg_white_gray500_round2)
            } else {
                (binding as CoinDoWithdrawalBinding).container.setBackgroundResource(R.drawable.bg_edit)
            }
        }
        (binding as CoinDoWithdrawalBinding).memoInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                (binding as CoinDoWithdrawalBinding).footer.setBackgroundResource(R.drawable.bg_white_gray500_round2)
            } else {
                (binding as CoinDoWithdrawalBinding).footer.setBackgroundResource(R.drawable.bg_edit)
            }
        }
        (binding as CoinDoWithdrawalBinding).feeText.text = getString(R.string.wrong_address_coin, (model as Coin).code)
        // Runs after every observer is attached, so the Coin that getData produces reaches the
        // errorText observer. A logged-out user gets no request and the screen closes.
        onRetry()
    }

    /**
     * Creates the view model from the activity_coin_do_withdrawal layout and the screen's model,
     * then registers it with eventHandler for refresh. Every later cast of viewModel to
     * CoinDoWithdrawalViewModel and of binding to CoinDoWithdrawalBinding assumes this setup.
     */
    override fun initData() {
        initViewModel(R.layout.activity_coin_do_withdrawal, CoinDoWithdrawalViewModel::class.java, model)
        // Registers the view model so refresh events reach it through eventHandler.
        registerRefresh(viewModel, eventHandler)
    }

    /**
     * Shows feeText, hides limitText and gives container and footer the strawberry background.
     * isSubCoinSelected copies isAddressRegistered right after that flag is set to false, so both
     * end false.
     */
    fun updateFieldVisibility() {
        (binding as CoinDoWithdrawalBinding).feeText.visibility = View.VISIBLE
        (binding as CoinDoWithdrawalBinding).limitText.visibility = View.GONE
        (binding as CoinDoWithdrawalBinding).container.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        (binding as CoinDoWithdrawalBinding).container.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        (binding as CoinDoWithdrawalBinding).footer.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
        (viewModel as CoinDoWithdrawalViewModel).isAddressRegistered.set(false)
        (viewModel as CoinDoWithdrawalViewModel).isSubCoinSelected.set(
            (viewModel as CoinDoWithdrawalViewModel).isAddressRegistered.get()
        )
    }

    /**
     * Empties the inputs, resets the flags and the policy agreement, and puts memoLabel back to
     * the max text. It then reselects the sub-coin from typeToggle: index 1 when second_ is
     * checked, and 0 for any other id, including no checked button.
     */
    fun clearForm() {
        (viewModel as CoinDoWithdrawalViewModel).isSubCoinSelected.set(false)
        (viewModel as CoinDoWithdrawalViewModel).isAddressRegistered.set(false)
        (viewModel as CoinDoWithdrawalViewModel).policyAgreed.setValue(false)
        (viewModel as CoinDoWithdrawalViewModel).selectedSubCoinName.set("")
        (viewModel as CoinDoWithdrawalViewModel).isChecked.set(false)
        (binding as CoinDoWithdrawalBinding).amountInput.setText("")
        (binding as CoinDoWithdrawalBinding).addressInput.setText("")
        (binding as CoinDoWithdrawalBinding).memoInput.setText("")
        (binding as CoinDoWithdrawalBinding).memoLabel.setText(R.string.max)
        (binding as CoinDoWithdrawalBinding).feeText.visibility = View.GONE
        (binding as CoinDoWithdrawalBinding).container.setBackgroundResource(R.drawable.bg_edit)
        (binding as CoinDoWithdrawalBinding).footer.isSelected = false
        ((viewModel as CoinDoWithdrawalViewModel).errorText.value as Coin?)?.let {
            (viewModel as CoinDoWithdrawalViewModel).selectSubCoin(
                it,
                (if ((binding as CoinDoWithdrawalBinding).typeToggle.checkedButtonId == R.id.second_) 1 else 0)
            )
        }
    }

    /**
     * Any new address drops the earlier policy agreement and empties the amount field memoInput, so the
     * address has to be checked again.
     */
    fun applyAddress(subCode: String, address: String, tag: String) {
        // amountInput receives the address and addressInput the tag, which are the same two fields
        // that startStep2 reads for address and tag.
        AppLog.debugValues(subCode, address, tag)
        (viewModel as CoinDoWithdrawalViewModel).policyAgreed.setValue(false)
        (binding as CoinDoWithdrawalBinding).amountInput.setText(address)
        (binding as CoinDoWithdrawalBinding).addressInput.setText(tag)
        (binding as CoinDoWithdrawalBinding).memoInput.setText("")
        (viewModel as CoinDoWithdrawalViewModel).selectedSubCoinName.set(subCode)
    }

    /**
     * addressText receives the amount despite its name. minAmountText gets amount plus outFee,
     * e.g. 1.5 with a fee of 0.0005 gives 1.5005, passed to AmountFormat.format with decimalPlaces.
     */
    fun setAmount(amount: BigDecimal) {
        (viewModel as CoinDoWithdrawalViewModel).addressText.setValue(amount.toPlainString())
        (viewModel as CoinDoWithdrawalViewModel).minAmountText.setValue(
            AmountFormat.format(
                amount.add((viewModel as CoinDoWithdrawalViewModel).outFee),
                (viewModel as CoinDoWithdrawalViewModel).decimalPlaces
            )
        )
    }

    /**
     * Called from initView and as the retry action. Only a logged-in user triggers getData;
     * otherwise the activity finishes at once.
     */
    override fun onRetry() {
        if (MyRepository.getInstance().myInfo.isLogin) {
            (viewModel as CoinDoWithdrawalViewModel).getData()
        } else {
            finish()
        }
    }

    /**
     * Handles only the scanner's request code. Any other code leaves contents null and the call
     * goes to the superclass unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the QR code scanner
        val contents = if (requestCode == 49374) {
            // On RESULT_OK each scan extra is read with data!!, so a null data intent throws here.
            // Any other result code passes only data to nc3.
            if (resultCode == Activity.RESULT_OK) {
                nc3(
                    run {
                        // The scanned text, read from the scan result extra.
                        data!!.getStringExtra("SCAN_RESULT")
                    },
                    run {
                        data!!.getStringExtra("SCAN_RESULT_FORMAT")
                    },
                    run {
                        data!!.getByteArrayExtra("SCAN_RESULT_BYTES")
                    },
                    run {
                        // Integer.MIN_VALUE is the default used when no orientation extra exists.
                        // It is turned into null, so a real orientation value is never confused
                        // with absence.
                        val intentOrientation =
                            data!!.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE)
                        if (intentOrientation == Integer.MIN_VALUE) null else Integer.valueOf(
                            intentOrientation
                        )
                    },
                    run {
                        data!!.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL")
                    },
                    run {
                        data!!.getStringExtra("SCAN_RESULT_IMAGE_PATH")
                    },
                    data,
                    10
                )
            } else nc3(data)
        } else null
        // Non-null contents means the scanner request was handled here even if the user cancelled.
        // In that case the superclass is skipped, and only a non-null b string is applied.
        if (contents != null) {
            // Applied as the address, with an empty sub-coin name and tag, which drops any earlier
            // policy agreement.
            val scanned = contents.b as String?
            if (scanned != null) {
                applyAddress("", scanned, "")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Click handler for the sub-coin buttons. radioButton stays disabled until the new address fetch sets
     * termsData true.
     */
    fun onCheckedChanged(view: View) {
        AppLog.warn("onCheckedChanged : " + view.id)
        when (view.id) {
            // radioButton is disabled until termsData turns it on again. selectSubCoin runs first,
            // so selectedIndex already reflects the new choice, and the subCoins lookup throws if
            // that index is past the list. Nothing happens while no Coin is loaded.
            R.id.first_ -> {
                (binding as CoinDoWithdrawalBinding).radioButton.isEnabled = false
                ((viewModel as CoinDoWithdrawalViewModel).errorText.value as Coin?)?.let {
                    (viewModel as CoinDoWithdrawalViewModel).selectSubCoin(it, 0)
                    (viewModel as CoinDoWithdrawalViewModel).getAddress(
                        it.subCoins[(viewModel as CoinDoWithdrawalViewModel).selectedIndex].seToken
                    )
                }
            }
            // Same as first_, but selects sub-coin index 1.
            R.id.second_ -> {
                (binding as CoinDoWithdrawalBinding).radioButton.isEnabled = false
                ((viewModel as CoinDoWithdrawalViewModel).errorText.value as Coin?)?.let {
                    (viewModel as CoinDoWithdrawalViewModel).selectSubCoin(it, 1)
                    (viewModel as CoinDoWithdrawalViewModel).getAddress(
                        it.subCoins[(viewModel as CoinDoWithdrawalViewModel).selectedIndex].seToken
                    )
                }
            }
            else -> { }
        }
        (binding as CoinDoWithdrawalBinding).radioGroup.check(R.id.direct_favorite_wallet_)
        // Every click, including ids that matched neither button, resets the destination to
        // direct_favorite_wallet_ and clears the form.
        clearForm()
    }

    override fun onResume() {
        super.onResume()

        // The VASP list is requested on each resume while it is still empty, so an empty result is
        // fetched again when the user comes back to the screen.
        if ((viewModel as CoinDoWithdrawalViewModel).subCoins.isEmpty()) {
            (viewModel as CoinDoWithdrawalViewModel).getTravelVasps()
        }
    }

    /**
     * Dispatches clicks by view id. Ids not listed here go to the superclass.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.qr_code_ -> {
                // Builds the barcode scanner intent with its options as extras and starts it
                val integrator = qj1(this)
                val extras = integrator.b
                // Keeps the scanner screen's orientation fixed and turns the beep off.
                extras.put("SCAN_ORIENTATION_LOCKED", true)
                extras.put("BEEP_ENABLED", false)
                val prompt = getString(R.string.input_qr_code)
                if (prompt != null) {
                    extras.put("PROMPT_MESSAGE", prompt)
                }
                integrator.c = FCaptureActivity::class.java
                if (integrator.c == null) {
                    integrator.c = CaptureActivity::class.java
                }
                val scanIntent = Intent(integrator.a, integrator.c)
                scanIntent.action = "com.google.zxing.client.android.SCAN"
                // CLEAR_TOP brings an existing scanner activity in the task to the top instead of
                // stacking a second one.
                scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                // Each option is copied with the putExtra overload for its runtime type. Boxed
                // numbers and booleans go in as Serializable, and String arrays stay arrays. Any
                // other object array, or any other type, is stored as its toString() text.
                for (entry in extras.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    when (value) {
                        is Int, is Long, is Boolean, is Double, is Float ->
                            scanIntent.putExtra(key, value as Serializable)
                        is Bundle -> scanIntent.putExtra(key, value)
                        is IntArray -> scanIntent.putExtra(key, value)
                        is LongArray -> scanIntent.putExtra(key, value)
                        is BooleanArray -> scanIntent.putExtra(key, value)
                        is DoubleArray -> scanIntent.putExtra(key, value)
                        is FloatArray -> scanIntent.putExtra(key, value)
                        is Array<*> -> {
                            if (value.isArrayOf<String>()) {
                                @Suppress("UNCHECKED_CAST")
                                scanIntent.putExtra(key, value as Array<String>)
                            } else {
                                scanIntent.putExtra(key, value.toString())
                            }
                        }
                        else -> scanIntent.putExtra(key, value.toString())
                    }
                }
                // The scan result comes back through onActivityResult, not through an activity
                // result launcher.
                integrator.a.startActivityForResult(scanIntent, integrator.d)
            }
            // Replaces only the address with the clipboard text and keeps the tag already typed in
            // addressInput. Because it goes through applyAddress, the policy agreement drops and
            // memoInput empties.
            R.id.address_paste_ -> {
                applyAddress(
                    "",
                    getClipboardText(v),
                    (binding as CoinDoWithdrawalBinding).addressInput.text.toString()
                )
            }
            // Replaces only the tag with the clipboard text and keeps the address from
            // amountInput, with the same reset that applyAddress always does.
            R.id.tag_paste_ -> {
                applyAddress(
                    "",
                    (binding as CoinDoWithdrawalBinding).amountInput.text.toString(),
                    getClipboardText(v)
                )
            }
            R.id.complete_ -> {
                val dialog = u50(this, model as Coin, this)
                dialog.show()
            }
            // The current withdrawalLimit value is turned into JSON for the dialog. If the value
            // is null, gson gives the text null.
            R.id.limit_ -> {
                val dialog = WithdrawalLimitDialog(this)
                val limitInfo = FConstant.gson.toJson(
                    (viewModel as CoinDoWithdrawalViewModel).withdrawalLimit.value
                )
                dialog.showLimit(limitInfo)
            }
            R.id.percent_ -> {
                AmountOptionDialog(this, this).show()
            }
            // The button's tag holds a percentage. For example, amountValue 2.0 with tag 25 gives
            // 0.5, passed through AmountFormat.cutDown with decimalPlaces.
            R.id.max_, R.id.quarter_, R.id.half_, R.id.ten_ -> {
                (binding as CoinDoWithdrawalBinding).memoLabel.text = (v as TextView).text
                // The cast throws unless each of these four buttons carries an Int tag.
                val t = v.tag as Int
                AppLog.debug(t)
                // A zero or negative amountValue shows a formatted zero instead of a percentage,
                // so no negative share is ever entered.
                if (BigDecimal.ZERO >= (viewModel as CoinDoWithdrawalViewModel).amountValue) {
                    (binding as CoinDoWithdrawalBinding).memoInput.setText(
                        AmountFormat.format(BigDecimal.ZERO, (viewModel as CoinDoWithdrawalViewModel).decimalPlaces)
                    )
                } else {
                    // Dividing by 100 always ends after a few digits, so BigDecimal.divide without
                    // a rounding mode cannot throw here.
                    val amount =
                        (viewModel as CoinDoWithdrawalViewModel).amountValue.multiply(BigDecimal(t)).divide(BigDecimal(100))
                    (binding as CoinDoWithdrawalBinding).memoInput.setText(
                        AmountFormat.format(
                            AmountFormat.cutDown(amount, (viewModel as CoinDoWithdrawalViewModel).decimalPlaces),
                            -1
                        )
                    )
                }
                (binding as CoinDoWithdrawalBinding).memoInput.setSelection((binding as CoinDoWithdrawalBinding).memoInput.length())
            }

            // Sends authenticationAddress as JSON in "_data". The chosen Vasp comes back through
            // privateAddressLauncher and is shown in totalText.
            R.id.private_address_layout_ -> {
                val vasp = FConstant.gson.toJson(
                    (viewModel as CoinDoWithdrawalViewModel).authenticationAddress
                )
                val myIntent = Intent(this, PrivateWalletListActivity::class.java)
                myIntent.putExtra("_data", vasp)
                privateAddressLauncher.launch(myIntent)
            }
            R.id.address_list_ -> {
                val myIntent = Intent(
                    this, WithdrawalAddressListActivity::class.java
                )
                // Passes the model Coin in "_data". A picked address comes back through
                // addressListLauncher.
                myIntent.putExtra("_data", model)
                addressListLauncher.launch(myIntent)
            }
            // Shows the destination picker. subCoins entries are grouped by vaspType: VASP first,
            // then VERIFY, then ETC. Nothing opens while subCoins is empty.
            R.id.exchange_select_ -> {
                val textView = v as TextView
                val listener = { vasp: Vasp ->
                    (viewModel as CoinDoWithdrawalViewModel).selectedAddress.setValue(vasp)
                }
                if ((viewModel as CoinDoWithdrawalViewModel).subCoins.isEmpty()) return

                // The Vasp stored in the tag by the last pick marks the current entry as checked.
                // Matching is by title, so two entries with the same title would both show as
                // checked.
                val select = textView.tag
                val builder = AlertDialog.Builder(
                    this,
                    R.style.FlyAlertDialog
                )
                builder.setTitle(R.string.exchange_select)

                val vaspDialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.dialog_vasp, null, false
                ) as DialogVaspBinding
                val vasps = (viewModel as CoinDoWithdrawalViewModel).subCoins
                    .filter { it.vaspType == FConstant.VaspType.VASP.value }
                // A group's header is added only before its first entry, so an empty group adds
                // nothing to vaspGrid.
                vasps.forEachIndexed { index, vasp ->
                    if (index == 0) {
                        val parentBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this), R.layout.item_vasp_parent, null, false
                        ) as ItemVaspParentBinding
                        parentBinding.v.setText(R.string.korea_exchange)
                        parentBinding.u.setText(R.string.korea_exchange_description)
                        vaspDialogBinding.vaspGrid.addView(parentBinding.root)
                    }

                    val childBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.item_vasp_child, null, false
                    ) as ItemVaspChildBinding
                    childBinding.u.setText(vasp.title)
                    childBinding.u.tag = vasp
                    // Picking an entry closes the dialog, writes the title and the Vasp onto the
                    // clicked text view, and sets selectedAddress through the listener.
                    childBinding.u.setOnClickListener {
                        dialog.dismiss()
                        textView.text = vasp.title
                        textView.tag = vasp
                        listener(vasp)
                    }
                    if (select != null) {
                        childBinding.u.isChecked = (select as Vasp).title == vasp.title
                    }
                    // Each entry goes into the second child of the most recently added header.
                    // Headers are added in group order, so this is always the header of the
                    // current group.
                    val root = vaspDialogBinding.vaspGrid.getChildAt(vaspDialogBinding.vaspGrid.childCount - 1)
                    ((root as ViewGroup).getChildAt(1) as ViewGroup).addView(childBinding.root)
                }

                val verifys = (viewModel as CoinDoWithdrawalViewModel).subCoins
                    .filter { it.vaspType == FConstant.VaspType.VERIFY.value }
                // Same structure as the VASP group, for VERIFY entries, under the verify-name
                // header.
                verifys.forEachIndexed { index, vasp ->
                    if (index == 0) {
                        val parentBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this), R.layout.item_vasp_parent, null, false
                        ) as ItemVaspParentBinding
                        parentBinding.v.setText(R.string.verify_name_exchange)
                        parentBinding.u.setText(R.string.verify_name_exchange_description)
                        vaspDialogBinding.vaspGrid.addView(parentBinding.root)
                    }

                    val childBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.item_vasp_child, null, false
                    ) as ItemVaspChildBinding
                    childBinding.u.setText(vasp.title)
                    childBinding.u.tag = vasp
                    childBinding.u.setOnClickListener {
                        dialog.dismiss()
                        textView.text = vasp.title
                        textView.tag = vasp
                        listener(vasp)
                    }
                    if (select != null) {
                        childBinding.u.isChecked = (select as Vasp).title == vasp.title
                    }
                    val root = vaspDialogBinding.vaspGrid.getChildAt(vaspDialogBinding.vaspGrid.childCount - 1)
                    ((root as ViewGroup).getChildAt(1) as ViewGroup).addView(childBinding.root)
                }

                val nods = (viewModel as CoinDoWithdrawalViewModel).subCoins
                    .filter { it.vaspType == FConstant.VaspType.ETC.value }
                // Same structure again, for ETC entries, under the other-exchange header.
                nods.forEachIndexed { index, vasp ->
                    if (index == 0) {
                        val parentBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this), R.layout.item_vasp_parent, null, false
                        ) as ItemVaspParentBinding
                        parentBinding.v.setText(R.string.etc_exchange)
                        parentBinding.u.setText(R.string.etc_exchange_description)
                        vaspDialogBinding.vaspGrid.addView(parentBinding.root)
                    }

                    val childBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.item_vasp_child, null, false
                    ) as ItemVaspChildBinding
                    childBinding.u.setText(vasp.title)
                    childBinding.u.tag = vasp
                    childBinding.u.setOnClickListener {
                        dialog.dismiss()
                        textView.text = vasp.title
                        textView.tag = vasp
                        listener(vasp)
                    }
                    if (select != null) {
                        childBinding.u.isChecked = (select as Vasp).title == vasp.title
                    }
                    val root = vaspDialogBinding.vaspGrid.getChildAt(vaspDialogBinding.vaspGrid.childCount - 1)
                    ((root as ViewGroup).getChildAt(1) as ViewGroup).addView(childBinding.root)
                }

                builder.setView(vaspDialogBinding.root)
                builder.setNegativeButton(R.string.close) { dialogInterface, _ -> dialogInterface.dismiss() }
                // Stores the shown dialog in the field that the entry listeners dismiss.
                dialog = builder.show()
            }
            R.id.available_info_ -> {
                MessageDialog2(this).b(
                    R.string.withdrawal_available_title, R.string.withdrawal_available_content,
                    R.string.confirm, null
                )
            }
            // The same button toggles. After an agreement it clears the form and refocuses
            // amountInput after 200 ms; before one it calls checkAddress.
            R.id.check_address_ -> {
                if ((viewModel as CoinDoWithdrawalViewModel).policyAgreed.value == true) {
                    clearForm()
                    (binding as CoinDoWithdrawalBinding).amountInput.handler.postDelayed(Runnable { (binding as CoinDoWithdrawalBinding).amountInput.requestFocus() }, 200)
                } else {
                    (viewModel as CoinDoWithdrawalViewModel).checkAddress()
                }
            }
            // If isChecked is false, step 2 starts only when a destination Vasp is selected and
            // checkTravelPrice calls back. If it is true, any selected Vasp is set to priceLimit Y
            // and authAddress N before checkPolicy, whose callback starts step 2.
            R.id.ok_ -> {
                if (!(viewModel as CoinDoWithdrawalViewModel).isChecked.get()) {
                    if ((viewModel as CoinDoWithdrawalViewModel).selectedAddress.value != null) {
                        (viewModel as CoinDoWithdrawalViewModel).checkTravelPrice {
                            startStep2(this@CoinDoWithdrawalActivity)
                        }
                    }
                } else {
                    ((viewModel as CoinDoWithdrawalViewModel).selectedAddress.value as Vasp?)?.let {
                        it.priceLimit = "Y"
                        it.authAddress = "N"
                    }

                    (viewModel as CoinDoWithdrawalViewModel).checkPolicy {
                        startStep2(this@CoinDoWithdrawalActivity)
                    }
                }
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }

    /**
     * Destination choice. isLoading is set true only for private_wallet_. The keyboard is hidden
     * first, and any RuntimeException from that is ignored so the selection still takes effect.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        (viewModel as CoinDoWithdrawalViewModel).isLoading.set(checkedId == R.id.private_wallet_)
        val v: View = (binding as CoinDoWithdrawalBinding).root
        try {
            v.clearFocus()
            // If the service is missing, !! throws NullPointerException, which is a
            // RuntimeException and so is also caught.
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (e: RuntimeException) {
            // Ignore
        }
        when (checkedId) {
            // A direct transfer clears the chosen Vasp and re-enables totalText so the user can
            // open the picker.
            R.id.direct_favorite_wallet_ -> {
                (viewModel as CoinDoWithdrawalViewModel).selectedAddress.setValue(null)
                (binding as CoinDoWithdrawalBinding).totalText.isSelected = false
                (binding as CoinDoWithdrawalBinding).totalText.text = null
                (binding as CoinDoWithdrawalBinding).totalText.tag = null
                (binding as CoinDoWithdrawalBinding).totalText.isEnabled = true
            }
            // A private wallet fixes the destination to defaultVasp and disables totalText.
            // Reading defaultVasp throws if no subCoins entry has vaspId "0001". The sub-coin is
            // then reselected from the toggle.
            R.id.private_wallet_ -> {
                (viewModel as CoinDoWithdrawalViewModel).selectedAddress.setValue(defaultVasp)
                (binding as CoinDoWithdrawalBinding).totalText.isSelected = true
                (binding as CoinDoWithdrawalBinding).totalText.text = defaultVasp.title
                (binding as CoinDoWithdrawalBinding).totalText.tag = defaultVasp
                (binding as CoinDoWithdrawalBinding).totalText.isEnabled = false
                ((viewModel as CoinDoWithdrawalViewModel).errorText.value as Coin?)?.let {
                    (viewModel as CoinDoWithdrawalViewModel).selectSubCoin(
                        it,
                        (if ((binding as CoinDoWithdrawalBinding).typeToggle.checkedButtonId != R.id.second_) 0 else 1)
                    )
                }
            }
            else -> return
        }
        // Reached only for the two known ids; any other id returned above without clearing.
        clearForm()
    }

    companion object {
        /**
         * Packs the form into a WithdrawalAddress and launches step 2 with it. It is called only
         * from the checkTravelPrice and checkPolicy callbacks in onSingleClick.
         */
        private fun startStep2(activity: CoinDoWithdrawalActivity) {
            val dataModel = WithdrawalAddress()
            dataModel.coinId = (activity.model as Coin).id
            dataModel.code = (activity.model as Coin).code
            dataModel.name = (activity.model as Coin).name
            // The address is read from amountInput, where applyAddress writes it, with surrounding
            // whitespace trimmed.
            dataModel.address = (activity.binding as CoinDoWithdrawalBinding).amountInput.text.toString().trim()
            // The tag is copied only when tagRequired is set; otherwise the field keeps
            // WithdrawalAddress's default.
            if ((activity.viewModel as CoinDoWithdrawalViewModel).tagRequired.get()) {
                dataModel.tag = (activity.binding as CoinDoWithdrawalBinding).addressInput.text.toString().trim()
            }
            dataModel.decimalPoint = (activity.viewModel as CoinDoWithdrawalViewModel).decimalPlaces
            dataModel.fee = (activity.viewModel as CoinDoWithdrawalViewModel).outFee
            // A selectedIndex of -1 means no sub-coin. Any other value needs a Coin in errorText, or !!
            // throws.
            dataModel.seToken = if ((activity.viewModel as CoinDoWithdrawalViewModel).selectedIndex > -1) {
                ((activity.viewModel as CoinDoWithdrawalViewModel).errorText.value as Coin?)!!
                    .subCoins[(activity.viewModel as CoinDoWithdrawalViewModel).selectedIndex].seToken
            } else ""
            // amount is parsed from addressText, which setAmount fills with the plain string. A
            // null text leaves amount null.
            dataModel.amount = ((activity.viewModel as CoinDoWithdrawalViewModel).addressText.value as String?)
                ?.let { AmountFormat.parse(it) }
            // local copies isChecked, the same flag that chose checkPolicy over checkTravelPrice.
            dataModel.local = (activity.viewModel as CoinDoWithdrawalViewModel).isChecked.get()
            ((activity.viewModel as CoinDoWithdrawalViewModel).selectedAddress.value as Vasp?)?.let {
                dataModel.vaspId = it.vaspId
                dataModel.vaspName = it.vaspName
                // Any vaspType other than VASP or VERIFY, including unknown values, is sent as
                // ETC.
                dataModel.vaspType = when (it.vaspType) {
                    FConstant.VaspType.VASP.value -> "VASP"
                    FConstant.VaspType.VERIFY.value -> "VERIFY"
                    else -> "ETC"
                }
                // supportedMode is copied only when it is non-null.
                it.supportedMode?.let { mode ->
                    dataModel.supportedMode = mode
                }
                // A personal wallet is never flagged as over the price limit; for other
                // destinations isOver decides.
                dataModel.priceOver = if (it.isPersonalWallet) false else it.isOver()
            }
            val myIntent = Intent(activity, CoinDoWithdrawalStep2Activity::class.java)
            myIntent.putExtra("_data", dataModel as Parcelable)
            // Uses step2Launcher so that RESULT_OK from step 2 also finishes this screen.
            activity.step2Launcher.launch(myIntent)
        }
    }
}
