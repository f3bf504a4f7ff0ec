package com.callaria.app.ui.main.myInfo

import android.app.Activity
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.util.FUtils
import com.walletconnect.ag1
import com.walletconnect.c0
import com.walletconnect.fo3
import com.walletconnect.h2
import com.walletconnect.mi
import com.walletconnect.ru
import com.walletconnect.y9

class PrivateWalletInfoActivity : ModelActivity()
{
    /**
     * Character counter for the nickname field; a 7-character nickname shows "7/15".
     */
    val countFormat = "%d/15"

    companion object
    {
        const val DEFAULT_ID = 0
    }

    override fun initView() {
        h2.r(model)
        (binding as y9).v.setText( if ((model as AuthenticationAddress).mode == FConstant.OperationMode.MODIFY) R.string.btn_modify else R.string.btn_delete)

        val addressHolder = (viewModel as PrivateWalletInfoViewModel).getAddressHolder()
        // Runs each time the holder's address changes. It refreshes the nickname, counter and
        // validity, and enables the field only in MODIFY mode.
        addressHolder.e(this) { address : AuthenticationAddress ->
            (binding as y9).x.setText(address.nick)
            (binding as y9).z.isEnabled = (model as AuthenticationAddress).mode == FConstant.OperationMode.MODIFY
            (binding as y9).y.setText(String.format(countFormat, (binding as y9).x.length()))
            (viewModel as PrivateWalletInfoViewModel).checkInputValid()
        }

        val v = (viewModel as PrivateWalletInfoViewModel)
        // Loads the address detail and copies ciCode and ciName over from the current address
        // before publishing it to the holder.
        val single = c0.g(v.networkThreadSingle(mi.b().getAuthAddressDetail(v.getAddress().acaidx), ru(v.loading, 3)))
        val disposable = single.map(AddressCiCopier(v)).subscribe(ObservableAddressSetter(v.getAddressHolder()), ErrorSetter(v.singleLiveEvent))
        v.addDisposable(disposable)
    }

    override fun onLoadingChanged(isComplete: Boolean) {
        // The toast text follows the mode. RESULT_OK reports success to the caller before the
        // screen closes.
        if (isComplete) {
            FUtils.showShortToast(this, getString(if ((model as AuthenticationAddress).mode == FConstant.OperationMode.MODIFY) R.string.modify_end else R.string.delete_end))
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_private_wallet_info, PrivateWalletInfoViewModel::class.java, model)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                // MODIFY saves the trimmed nickname; any other mode is handled as a delete.
                if ((model as AuthenticationAddress).mode == FConstant.OperationMode.MODIFY) {
                    h2.r((binding as y9).x.text.toString().trim())
                    (viewModel as PrivateWalletInfoViewModel).saveAddress((binding as y9).x.text.toString().trim())
                }
                //delete address
                else {
                    val holder = (viewModel as PrivateWalletInfoViewModel).getAddressHolder()
                    // While the holder has no address yet, a click shows no dialog.
                    val address = holder.d() as AuthenticationAddress?
                    if (address != null) {
                        val dialog = fo3(context, ag1(this, 16))
                        dialog.g.set(false)

                        val titleText = getString(R.string.wallet_dialog_delete)
                        val channelText = address.getChannelText(context)
                        val nicknameText = address.nick
                        val addressText = address.address
                        val leftText = getString(R.string.no)
                        val rightText = getString(R.string.yes)

                        // The texts are set after show(); an empty label falls back to the no/yes
                        // string resources.
                        dialog.show()
                        dialog.b.set(titleText)
                        dialog.c.set(dialog.context.getString(R.string.square_bracket, channelText) + " " + nicknameText)
                        dialog.d.set(addressText)
                        dialog.e.set(if (leftText.isNotEmpty()) leftText else dialog.context.getString(R.string.no))
                        dialog.f.set(if (rightText.isNotEmpty()) rightText else dialog.context.getString(R.string.yes))
                    }
                }
            }

            else -> super.onSingleClick(v)
        }

    }
}
