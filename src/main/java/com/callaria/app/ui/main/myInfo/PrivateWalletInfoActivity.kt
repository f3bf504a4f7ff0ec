/*
 * Screen for modifying or deleting one saved wallet address; the mode comes from the
 * AuthenticationAddress model it was opened with. initData builds the WalletInfoViewModel.
 * initView then observes its addressHolder and loads the address detail from the server into that
 * holder, which fills the form. The complete button either saves the trimmed nickname or opens a
 * delete confirmation dialog. Once onLoadingChanged reports completion, the screen shows a toast,
 * returns RESULT_OK and closes.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Activity
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.util.FUtils
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.WalletDeleteDialog
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.PrivateWalletInfoBinding

class PrivateWalletInfoActivity : ModelActivity()
{
    /**
     * Counter text for the nickname field; for example, a 7-character name shows as 7/15.
     */
    val countFormat = "%d/15"

    companion object
    {
        const val DEFAULT_ID = 0
    }

    override fun initView() {
        AppLog.debug(getModel())
        (binding as PrivateWalletInfoBinding).subtitleText.setText( if ((getModel() as AuthenticationAddress).mode == FConstant.OperationMode.MODIFY) R.string.btn_modify else R.string.btn_delete)

        // Each address the holder emits refills the name field, refreshes the length counter and
        // reruns checkInputValid. infoLayout is enabled only in MODIFY mode.
        val addressHolder = (viewModel as WalletInfoViewModel).addressHolder
        addressHolder.observe(this) { address : AuthenticationAddress ->
            (binding as PrivateWalletInfoBinding).nameInput.setText(address.nick)
            (binding as PrivateWalletInfoBinding).infoLayout.isEnabled = (getModel() as AuthenticationAddress).mode == FConstant.OperationMode.MODIFY
            (binding as PrivateWalletInfoBinding).descriptionText.setText(String.format(countFormat, (binding as PrivateWalletInfoBinding).nameInput.length()))
            (viewModel as WalletInfoViewModel).checkInputValid()
        }

        val v = (viewModel as WalletInfoViewModel)
        // Requests the detail for v.address.acaidx, passing v.loading to the LoadingStateConsumer.
        val single = ServerReplies.unwrap(v.networkThreadSingle(ApiServices.apiV1().getAuthAddressDetail(v.address.acaidx), LoadingStateConsumer(v.loading, 3)))
        // The fetched detail gets ciCode and ciName from v.address before it is stored in
        // addressHolder, which triggers the observer above; a failure goes to singleLiveEvent
        // instead.
        val disposable = single.map(AddressCiCopier(v)::invoke).subscribe(ObservableAddressSetter(v.addressHolder)::invoke, ErrorSetter(v.singleLiveEvent)::invoke)
        v.addDisposable(disposable)
    }

    override fun onLoadingChanged(isComplete: Boolean) {
        // Only a completed load ends the screen; the toast text matches the mode.
        if (isComplete) {
            FUtils.showShortToast(this, getString(if ((getModel() as AuthenticationAddress).mode == FConstant.OperationMode.MODIFY) R.string.modify_end else R.string.delete_end))
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_private_wallet_info, WalletInfoViewModel::class.java, getModel())
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                // MODIFY saves the nickname with surrounding whitespace trimmed; every other mode
                // is handled as a delete.
                if ((getModel() as AuthenticationAddress).mode == FConstant.OperationMode.MODIFY) {
                    AppLog.debug((binding as PrivateWalletInfoBinding).nameInput.text.toString().trim())
                    (viewModel as WalletInfoViewModel).saveAddress((binding as PrivateWalletInfoBinding).nameInput.text.toString().trim())
                }
                //delete address
                else {
                    val holder = (viewModel as WalletInfoViewModel).addressHolder
                    val address = holder.value
                    // If the detail has not loaded yet, the holder is empty and the click does
                    // nothing.
                    if (address != null) {
                        val dialog = WalletDeleteDialog(context, ViewClickDispatcher(this, 16))
                        dialog.enabled.set(false)

                        val titleText = getString(R.string.wallet_dialog_delete)
                        val channelText = address.getChannelText(context)
                        val nicknameText = address.nick
                        val addressText = address.address
                        val leftText = getString(R.string.no)
                        val rightText = getString(R.string.yes)

                        // The dialog is shown first, and its text fields are filled afterwards.
                        dialog.show()
                        dialog.title.set(titleText)
                        // The nickname line is the channel text inside the square_bracket string,
                        // then a space, then the nickname.
                        dialog.nickname.set(dialog.context.getString(R.string.square_bracket, channelText) + " " + nicknameText)
                        dialog.address.set(addressText)
                        dialog.leftText.set(if (leftText.isNotEmpty()) leftText else dialog.context.getString(R.string.no))
                        dialog.rightText.set(if (rightText.isNotEmpty()) rightText else dialog.context.getString(R.string.yes))
                    }
                }
            }

            else -> super.onSingleClick(v)
        }

    }
}
