package com.callaria.app.ui.ext

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.launchActivity
import com.walletconnect.MessageDialog
import com.walletconnect.SettingClickListener
import com.walletconnect.ActivitySettingBinding

/**
 * Settings: the e-mail, SMS and marketing push consents (sent to the server), the app push of this
 * device, trade alarms, the app version with the way to the store, and logout.
 */
class SettingActivity : BaseActivity() {

    override fun initData() {
        initViewModelWithApplication(SettingViewModel::class.java, R.layout.activity_setting)
    }

    override fun initView() {
        val binding = binding as ActivitySettingBinding
        val viewModel = viewModel as SettingViewModel
        // The switches follow the view model's values; a change the server refused goes back.
        viewModel.emailEnabled.addOnPropertyChangedCallback(SwitchFollower(binding.v, viewModel.emailEnabled))
        viewModel.smsEnabled.addOnPropertyChangedCallback(SwitchFollower(binding.G, viewModel.smsEnabled))
        viewModel.servicePushEnabled.addOnPropertyChangedCallback(SwitchFollower(binding.B, viewModel.servicePushEnabled))
        viewModel.marketingPushEnabled.addOnPropertyChangedCallback(SwitchFollower(binding.D, viewModel.marketingPushEnabled))
        binding.v.isChecked = viewModel.emailEnabled.get()
        binding.G.isChecked = viewModel.smsEnabled.get()
        binding.B.isChecked = viewModel.servicePushEnabled.get()
        binding.D.isChecked = viewModel.marketingPushEnabled.get()
        binding.I.isChecked = FPreference.tradeOn
    }

    override fun onSingleClick(v: View) {
        val binding = binding as ActivitySettingBinding
        val viewModel = viewModel as SettingViewModel
        when (v.id) {
            R.id.email_ -> viewModel.onUpdateEmail(!binding.v.isChecked) { if (it >= 0) viewModel.emailEnabled.set(it == 1) }
            R.id.sms_ -> viewModel.onUpdateSms(!binding.G.isChecked) { if (it >= 0) viewModel.smsEnabled.set(it == 1) }
            R.id.push_marketing_ ->
                if (binding.B.isChecked) {
                    // Withdrawing the consent is confirmed first (SettingClickListener 1: any button
                    // but the right one withdraws).
                    val dialog = MessageDialog(context)
                    dialog.onConfirmListener = SettingClickListener(this, 1)
                    dialog.showTwoButtonDialog(getString(R.string.marketing_agree_dialog), getString(R.string.agree_not), getString(R.string.cancel))
                } else {
                    viewModel.onUpdateMarketingPush(true) { if (it >= 0) viewModel.servicePushEnabled.set(it == 1) }
                }
            R.id.push_ -> viewModel.onPush(!binding.D.isChecked) { if (it >= 0) viewModel.marketingPushEnabled.set(it == 1) }
            R.id.trade_alarm_ -> binding.I.toggle()
            R.id.version_ -> {
                // Shown only while a newer version exists (the row is clickable then).
                val dialog = MessageDialog(context)
                dialog.onConfirmListener = SettingClickListener(this, 0)
                dialog.showTwoButtonDialog(getString(R.string.need_update), getString(R.string.next_update), getString(R.string.move_market))
            }
            R.id.see_marketing_ -> FPreference.remote.marketing?.let {
                launchActivity<WebActivity>(WebBase(it.getTitle(), FUtils.buildHelpUrl(it.value)))
            }
            R.id.logout_ -> {
                viewModel.logout()
                finish()
            }
            else -> super.onSingleClick(v)
        }
    }

    /** The trade alarm switch: kept on this device only. */
    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        FPreference.tradeOn = isChecked
        (viewModel as SettingViewModel).pushAllowed.set(isChecked)
    }

    /** The store page of the app. */
    fun openMarket(context: Context) = moveToMarket(context)

    /** Keeps a switch on the value of an ObservableBoolean. */
    private class SwitchFollower(private val switch: SwitchCompat, private val value: androidx.databinding.ObservableBoolean) :
        androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            switch.isChecked = value.get()
        }
    }
}
