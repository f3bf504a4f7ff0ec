/*
 * Shows one waiting deposit passed in as extra, lets the user pick an exchange from a grid dialog,
 * and sends the checkVerifyNameDeposit request for it. loadData stores the user info in identify,
 * and onResume fetches the filtered exchange list into vaspList once. The check click combines the
 * selected entry, the deposit's fields and identify into one request. Success sets liveData to
 * true, while errors from the user info fetch and the check go to singleLiveEvent. When the screen
 * becomes visible with an entry selected, the button is disabled and a dialog chosen by
 * supportedMode is shown.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout

import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.VerifyName
import com.callaria.app.util.MessageUtil
import com.walletconnect.ActivityClickListener
import com.walletconnect.ActivityDepositWaitingInfoBinding
import com.walletconnect.ApiClient
import com.walletconnect.BaseActivity
import com.walletconnect.BindingInflater
import com.walletconnect.DepositWaitingViewModel
import com.walletconnect.DialogDismissListener
import com.walletconnect.DialogVaspBinding
import com.walletconnect.ItemVaspSelectBinding
import com.walletconnect.Logger
import com.walletconnect.MessageDialog
import com.walletconnect.RxUtils
import com.walletconnect.VaspSelectClickListener
import com.walletconnect.LoadingStateConsumer

class DepositWaitingInfoActivity : BaseActivity() {

    /**
     * Acts only when visible is true and selectedVasp holds a value; otherwise nothing changes.
     * The button is disabled before either dialog appears, and both dialogs are made
     * non-cancelable.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            (viewModel as DepositWaitingViewModel).selectedVasp.value?.let {
                val views = binding as ActivityDepositWaitingInfoBinding
                views.checkButton.isEnabled = false
                // Only the exact string ASYNC takes this branch; any other mode, null included,
                // takes the sync branch with listener code 1.
                if (it.supportedMode == "ASYNC") {
                    MessageDialog(context).apply {
                        setCancelable(false)
                    }.showMessageWithAction(getString(R.string.string_input2, getString(R.string.verify_name_complete_async1), getString(R.string.verify_name_complete_async2)),
                        ActivityClickListener(this@DepositWaitingInfoActivity, 0))
                    views.checkButton.text = getString(R.string.complete_verify_name_async)
                } else {
                    MessageDialog(context).apply {
                        setCancelable(false)
                    }.showMessageWithAction(getString(R.string.deposit_complete),
                        ActivityClickListener(this@DepositWaitingInfoActivity, 1))
                    views.checkButton.text = getString(R.string.complete_verify_name_sync)
                }
            }
        }
    }

    override fun initLayout() {
        Logger.log(extra)
        // The other methods cast viewModel and binding to DepositWaitingViewModel and
        // ActivityDepositWaitingInfoBinding, so they depend on this call having bound those types.
        initBinding(R.layout.activity_deposit_waiting_info, DepositWaitingViewModel::class.java, extra)
    }

    override fun loadData() {
        (viewModel as DepositWaitingViewModel).apply {
            // The check request later reads engName1 and engName2 from identify, so if this fetch
            // fails or has not finished, both identifiers are sent as null.
            addDisposable(
                RxUtils.ioSingle(networkThreadSingle(ApiClient.getApi().getUserInfo(), LoadingStateConsumer(loading, 27)))
                    .subscribe(
                        { identify.value = it },
                        { singleLiveEvent.postValue(it) }
                    )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (viewModel as DepositWaitingViewModel).apply {
            val list = vaspList
            // Fetches only while the list is empty, the deposit is still waiting and no fetch is
            // running, so repeated resumes never add duplicates. A failed fetch prints the error
            // and leaves the list empty, so the next resume tries again.
            if (list.isEmpty() && verifyName.isWaiting && !vaspFetching) addDisposable(
                RxUtils.ioSingle(
                    networkThreadSingle(ApiClient.getApi().getTravelVasps(), LoadingStateConsumer(loading, 28))
                ).map {
                    Logger.log(it)
                    // Only entries whose vaspType equals the VERIFY code are kept; if none match,
                    // the list stays empty and the next resume fetches again.
                    it.filter { vasp -> vasp.vaspType == FConstant.VaspType.VERIFY.code }
                }.doOnSubscribe { vaspFetching = true }
                    .doFinally { vaspFetching = false }
                    .subscribe({
                        list.addAll(it)
                    }, Throwable::printStackTrace)
            )
        }
    }

    override fun onSingleClick(view: View) {
        Logger.log(extra)
        // Any id not handled here falls through to the base click handler.
        when (view.id) {
            R.id.txId_ -> {
                // extra must be a VerifyName here, or the cast throws ClassCastException.
                val item = extra as VerifyName
                // The whole trackUrl must match the web URL pattern before any link opens, even in
                // the USDT case that builds its link without trackUrl; otherwise an error message
                // is shown.
                if (Patterns.WEB_URL.matcher(item.trackUrl).matches()) {
                    Intent(Intent.ACTION_VIEW).apply {
                        if (item.code == "USDT") {
                            // 66-character hashes go to the Ethereum explorer, others to the Tron explorer
                            if (item.trTxId.length == 66) {
                                data = Uri.parse(String.format("https://etherscan.io/tx/%s", item.trTxId))
                            } else {
                                data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s", item.trTxId))
                            }
                        } else {
                            // Keeps trackUrl up to and including its last slash and appends the
                            // hash, so a/tx/old with hash h becomes a/tx/h; with no slash the
                            // index is -1 and the link is the hash alone.
                            val index = item.trackUrl.lastIndexOf("/")
                            val url = item.trackUrl.substring(0, index + 1)
                            data = Uri.parse(url + item.trTxId)
                        }
                        startActivity(this)
                    }
                } else {
                    MessageUtil.showMessage(this, getString(R.string.error_content))
                }
            }
            R.id.exchange_select_layout_ -> {
                val list = (viewModel as DepositWaitingViewModel).vaspList
                val views = binding as ActivityDepositWaitingInfoBinding
                val textView = views.exchangeSelect
                val listener = ActivityClickListener(this, 2)
                // Nothing opens while vaspList is empty, for example before the onResume fetch
                // completes or after it failed.
                if (list.isNotEmpty()) {
                    val builder = AlertDialog.Builder(context, R.style.FlyAlertDialog)
                    builder.setTitle(R.string.send_exchange_select)
                    val dialogBinding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.dialog_vasp, null, false) as DialogVaspBinding
                    // Hiding infoView leaves only the grid of choices in the dialog.
                    dialogBinding.infoView.visibility = View.GONE
                    val parent = views.exchangeSelectLayout
                    list.forEach { vasp ->
                        val itemBinding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.item_vasp_select, null, false) as ItemVaspSelectBinding
                        itemBinding.title.text = vasp.getKoreanTitle()
                        (Glide.with(context).load(vasp.getUrl())
                            .applyScaleTransform(DownsampleStrategy.FIT_CENTER, FitCenter(), true) as RequestBuilder<Drawable>)
                            .into(itemBinding.icon)
                        // The entry is attached as the item's tag, and every item's click listener
                        // shares the same parent layout, label view and listener.
                        itemBinding.itemLayout.apply {
                            tag = vasp
                            setOnClickListener(VaspSelectClickListener(this@DepositWaitingInfoActivity, parent, textView, listener, 1))
                        }
                        // each item takes an equal share of the grid's row and column space
                        val params = GridLayout.LayoutParams(
                            GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1.0f),
                            GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1.0f)
                        )
                        // A zero width combined with a column weight of 1 makes the grid split its
                        // width evenly instead of sizing cells to their content.
                        params.width = 0
                        itemBinding.root.layoutParams = params
                        dialogBinding.vaspGrid.addView(itemBinding.root)
                    }
                    builder.setView(dialogBinding.root)
                    builder.setNegativeButton(R.string.close, DialogDismissListener(6))
                    // Reading dialog before the first selection dialog is shown throws
                    // UninitializedPropertyAccessException, because the field is lateinit.
                    dialog = builder.show()
                }
            }
            R.id.check_verify_name_ -> {
                val vm = viewModel as DepositWaitingViewModel
                // Does nothing when no exchange has been selected.
                vm.selectedVasp.value?.let {
                    vm.apply {
                        Logger.log(it)
                        addDisposable(
                            RxUtils.ioSingle(
                                networkThreadSingle(ApiClient.getApi().checkVerifyNameDeposit(
                                    it.apply {
                                        ciCode = verifyName.code
                                        amount = verifyName.trVolume.toPlainString()
                                        primaryIdentifier = identify.value?.engName1
                                        secondaryIdentifier = identify.value?.engName2
                                        // With trAddress A, tagYn Y and trDestTag 7, accountNumber
                                        // becomes A:7; any other tagYn sends the address alone.
                                        accountNumber = verifyName.trAddress + if (verifyName.tagYn == "Y") ":" + verifyName.trDestTag else ""
                                        tradIdx = verifyName.tradIdx
                                        txHash = verifyName.trTxId
                                    }
                                ), LoadingStateConsumer(loading, 29))
                            ).subscribe(
                                {
                                    // Set only on success; a failure goes to singleLiveEvent
                                    // instead.
                                    liveData.value = true
                                }
                                , {
                                    singleLiveEvent.value = it
                                }
                            )
                        )
                    }
                }
            }
            else -> super.onSingleClick(view)
        }
    }

    /**
     * Holds the most recent exchange selection dialog shown by the click handler.
     */
    lateinit var dialog: AlertDialog

    /**
     * True from subscribe until the fetch ends or fails, so a resume during a running fetch does
     * not start another.
     */
    private var vaspFetching = false

    companion object {
        const val DEFAULT_CODE = 0
    }
}
