/*
 * Collects a foreign applicant's second identification step: two English names, a six-character
 * inputThree, a country, and a phone checked by SMS. initView loads the country list into the view
 * model's options, which the nation_ picker then shows in a single-choice dialog. send_ requests
 * an SMS using inputFour and labelTwo, and complete_ submits those values with inputThree for
 * verification. updateSubmitEnabled and updateSmsEnabled recompute observable flags from the
 * inputs and the view model state. When onLoadingChanged reports true, the names are copied into
 * identify and step 3 is started.
 */
package com.callaria.app.ui.certification

import android.view.View
import android.widget.TextView

import com.callaria.app.R
import com.callaria.app.data.model.Identify
import com.walletconnect.ApiClient
import com.walletconnect.LoadingStateConsumer
import androidx.appcompat.app.AlertDialog
import com.walletconnect.CountryPickListener
import com.walletconnect.CountrySpinnerAdapter
import com.walletconnect.DialogDismissListener
import com.walletconnect.IdentificationStep2Binding
import com.walletconnect.IdentifyViewModel3
import com.walletconnect.RxUtils
import com.walletconnect.ViewClickDispatcher

class IdentificationOutForeignerStep2Activity : IdentificationActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun initView() {
        (viewModel as IdentifyViewModel3).apply {
            // Options is emptied before the request, so entries from an earlier load do not remain
            // alongside the new country list.
            options.clear()
            RxUtils.applySchedulers(networkThreadSingle(ApiClient.api().getCountry(), LoadingStateConsumer(loading, 8)))
                .subscribe(CountryListHandler(options), CountryErrorHandler)
                .let(this::addDisposable)
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        // Only a true value advances the flow: both trimmed English names are written into the
        // shared identify, which is then passed to step 3. A false value does nothing.
        if (loading) {
            identify.engName1 = RxUtils.textOf((binding as IdentificationStep2Binding).inputOne)
            identify.engName2 = RxUtils.textOf((binding as IdentificationStep2Binding).inputTwo)
            startActivityWithIdentify(this, IdentificationOutForeignerStep3Activity::class.java, identify)
        }
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_identification_outforeigner_step2,
            IdentifyViewModel3::class.java, identify
        )
    }

    /**
     * Submit is enabled only if both names have at least 2 trimmed characters, inputThree has
     * exactly 6, loading8 and submitted are false, and verified is true. For example, "Li", "Wei"
     * and "123456" still give false until verified is set. The result is stored in pending.
     */
    fun updateSubmitEnabled() {
        (viewModel as IdentifyViewModel3).pending.set(
            (binding as IdentificationStep2Binding).inputOne.text.toString().trim().length >= 2
                && (binding as IdentificationStep2Binding).inputTwo.text.toString().trim().length >= 2
                && (binding as IdentificationStep2Binding).inputThree.text.toString().trim().length == 6
                && !(viewModel as IdentifyViewModel3).loading8.get()
                && !(viewModel as IdentifyViewModel3).submitted.get()
                && (viewModel as IdentifyViewModel3).verified.get()
        )
    }

    /**
     * codeSent becomes true only when labelTwo has text and the trimmed inputFour has 7 or more
     * characters. A 6-character phone keeps it false.
     */
    fun updateSmsEnabled() {
        val codeSent = (viewModel as IdentifyViewModel3).codeSent
        val text: CharSequence? = (binding as IdentificationStep2Binding).labelTwo.text
        codeSent.set(
            text != null && text.isNotEmpty()
                && (binding as IdentificationStep2Binding).inputFour.text.toString().trim().length >= 7
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                (viewModel as IdentifyViewModel3).apply {
                    val phone = RxUtils.textOf((binding as IdentificationStep2Binding).inputFour)
                    val code = (binding as IdentificationStep2Binding).labelTwo.text.toString()
                    val number = (binding as IdentificationStep2Binding).inputThree.text.toString()
                    // The verify call uses loading key 10. Its result goes to
                    // ForeignerVerifyHandler, and errors go to ForeignerVerifyErrorHandler through
                    // singleLiveEvent.
                    RxUtils.applySchedulers(
                        networkThreadSingle(
                            ApiClient.api().getForeignerSmsVerify(Identify(phone, code, number)),
                            LoadingStateConsumer(loading, 10)
                        )
                    ).subscribe(ForeignerVerifyHandler(this), ForeignerVerifyErrorHandler(singleLiveEvent))
                        .let(this::addDisposable)
                }
            }
            R.id.nation_ -> {
                val options = CountrySpinnerAdapter(
                    this, (viewModel as IdentifyViewModel3).options
                )
                val v2 = v as TextView
                val dispatcher = ViewClickDispatcher(
                    this@IdentificationOutForeignerStep2Activity, 1
                )
                // The dialog's checked row comes from the TextView's tag. With no tag the value is
                // -1, which leaves no row checked in setSingleChoiceItems.
                val selection = if (v2.tag == null) -1 else v2.tag as Int
                AlertDialog.Builder(this, R.style.FlyAlertDialog).apply {
                    setTitle(getString(R.string.select_country))
                    setSingleChoiceItems(options, selection, CountryPickListener(
                        options, v2, this@IdentificationOutForeignerStep2Activity, dispatcher, 0
                    ))
                    // The close button only dismisses the dialog through DialogDismissListener; no
                    // selection is applied there.
                    setNegativeButton(R.string.close, DialogDismissListener(3))
                }.show()
            }
            R.id.send_ -> {
                (viewModel as IdentifyViewModel3).apply {
                    // The SMS request sends the phone and labelTwo's text with a null third field,
                    // uses loading key 9, and routes its result to ForeignerSmsHandler.
                    networkThreadSingle(
                        ApiClient.api().getForeignerSms(
                            Identify(
                                RxUtils.textOf((binding as IdentificationStep2Binding).inputFour),
                                (binding as IdentificationStep2Binding).labelTwo.text.toString(),
                                null
                            )
                        ), LoadingStateConsumer(loading, 9)
                    ).subscribe(ForeignerSmsHandler(this), ForeignerSmsErrorHandler(singleLiveEvent))
                        .let(this::addDisposable)
                }
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }
}
