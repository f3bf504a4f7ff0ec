/*
 * Routes activity results back to the screen that launched the request. One dispatcher instance is
 * built per registration with a target screen and a kind number, and onActivityResult() picks the
 * branch for that kind. Each branch casts the target and the result to the types that branch
 * expects. Most branches run only on RESULT_OK with non-null data: they parse the returned extra,
 * store it in the screen's view model, and then refresh the UI or start a server call. The two
 * scanner branches instead read a ScanIntentResult, and several kinds hand the whole result to a
 * static handler on the target class.
 */
package com.callaria.app.ui.certification

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Address
import com.callaria.app.data.model.AliPass
import com.callaria.app.data.model.NicePhone
import com.callaria.app.data.model.SearchFilter
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.ext.QuestionAddActivity
import com.callaria.app.ui.main.investment.InvestmentViewModel
import com.callaria.app.ui.main.investment.OrderHistoryViewModel
import com.callaria.app.ui.main.myInfo.MyInfoFragment
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMenu1Activity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity
import com.walletconnect.DoAddressReturnWhoBinding
import com.walletconnect.IdentificationStep3Binding
import com.walletconnect.ServerReplies
import com.walletconnect.FragmentConclusionListBinding
import com.walletconnect.DatePickerViewModel
import com.walletconnect.ForeignerStep4ViewModel
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.AppLog
import com.walletconnect.OutForeignerStep4ViewModel
import com.walletconnect.ApiServices
import com.walletconnect.DataExtra
import com.walletconnect.FunctionOrConsumerAdapter
import com.walletconnect.ActivityIdentificationStep2Binding
import androidx.activity.result.ActivityResultCallback
import com.walletconnect.OrderHistoryFragment
import com.walletconnect.FilledOrdersFragment
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.IdentifyViewModel4
import com.walletconnect.IdentityViewModel
import com.walletconnect.ActivityIdentificationStep332Binding
import com.journeyapps.barcodescanner.ScanIntentResult
import com.walletconnect.IdentifyViewModel5
import com.walletconnect.IdentificationViewModel3
import com.walletconnect.DoAddressReturnMineBindingBase
import com.walletconnect.ActivityIdentificationStep33Binding
import com.walletconnect.ActivityIdentificationInforeignerStep3Binding
import com.walletconnect.CancelableFragmentBinding

// kind selects which screen's result handling runs for the given target
class ActivityResultDispatcher<O>(target: Any, kind: Int) : ActivityResultCallback<O> {
    /**
     * Selects which branch of onActivityResult() runs and which type target is cast to.
     */
    public val kind: Int = kind
    /**
     * Held as Any and cast in each branch, so kind and target must be paired correctly when the
     * dispatcher is built; a mismatch throws ClassCastException at the branch's first cast.
     */
    public val target: Any = target

    /**
     * 결과 처리
     *
     * @param o 결과 데이터
     */
    override fun onActivityResult(o: O) {
        // Copied to locals once so that every branch reads the same pair of values.
        val kind = this.kind
        val target = this.target
        // Kinds 0 to 15 have explicit branches. Any other value, including a negative one, falls
        // through to the else branch and is treated as a WaitingRefundListActivity.
        when (kind) {
            0 -> {
                // Address picker result for the foreign-resident third step: store the address,
                // then move the user on to the detail field.
                val activity = target as IdentificationInForeignerStep3Activity
                val result = o as ActivityResult
                // -1 is Activity.RESULT_OK. A cancelled result or any other code leaves the screen
                // unchanged.
                if (-1 == result.resultCode) {
                    val data = result.data
                    // A RESULT_OK reply with no Intent is ignored, so no address is parsed.
                    if (data != null) {
                        (activity.viewModel as DatePickerViewModel).address.setValue(FConstant.gson.fromJson(DataExtra.text(data), Address::class.java))
                        // Runs after the address is stored, so the submit state is computed from
                        // the new value.
                        activity.updateSubmitState()
                        val text: CharSequence? = (activity.binding as ActivityIdentificationInforeignerStep3Binding).fourthInput.text
                        // The field is focused only when it is still empty, so text the user
                        // already typed is not interrupted.
                        if (text == null || text.length == 0) {
                            // focus the detail address field and open the keyboard
                            val v: View = (activity.binding as ActivityIdentificationInforeignerStep3Binding).fourthInput
                            // In touch mode, requestFocus() does not move focus to a view that is
                            // not focusable in touch mode, so this flag must be set first.
                            v.isFocusableInTouchMode = true
                            v.requestFocus()
                            // "input_method" is the InputMethodManager service name; the keyboard
                            // is asked for only after focus has moved to the field.
                            val systemService = v.context.getSystemService("input_method")
                            (systemService as InputMethodManager).showSoftInput(v, 1)
                        }
                    }
                }
            }
            // The returned pass is parsed first. Then setForeignerNewInfo is sent with the view
            // model's identify data, not with the pass. The pass is handed only to the success
            // handler.
            1 -> {
                val activity = target as IdentificationInForeignerStep4Activity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    val data = result.data
                    if (data != null) {
                        val viewModel = activity.viewModel as ForeignerStep4ViewModel
                        // Parsed before the request starts, so the success handler receives the
                        // same AliPass instance that came back from the pass screen.
                        val pass = FConstant.gson.fromJson(DataExtra.text(data), AliPass::class.java) as AliPass
                        val single = ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.apiV1().setForeignerNewInfo(viewModel.identify), LoadingStateConsumer(viewModel.loading, 5)))
                        val onSuccess = SendRequestHandler(viewModel, pass)
                        val onError = SendFailureHandler(viewModel)
                        // Each handler is wrapped in an adapter before subscribing. The disposable
                        // is handed to the view model through addDisposable.
                        val disposable = single.subscribe(FunctionOrConsumerAdapter(25, onSuccess), FunctionOrConsumerAdapter(26, onError))
                        viewModel.addDisposable(disposable)
                    }
                }
            }
            // Same flow as kind 1, for the outside-foreigner step. It uses its own view model and
            // handler types and the KotlinFunctionConsumer wrapper.
            2 -> {
                val activity = target as IdentificationOutForeignerStep4Activity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    val data = result.data
                    if (data != null) {
                        val viewModel = activity.viewModel as OutForeignerStep4ViewModel
                        val pass = FConstant.gson.fromJson(DataExtra.text(data), AliPass::class.java) as AliPass
                        val single = ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.apiV1().setForeignerNewInfo(viewModel.identify), LoadingStateConsumer(viewModel.loading, 11)))
                        val onSuccess = IdentificationOutForeignerStep4ViewModelSend5(viewModel, pass)
                        val onError = IdentificationOutForeignerStep4ViewModelSend6(viewModel)
                        val disposable = single.subscribe(KotlinFunctionConsumer(8, onSuccess), KotlinFunctionConsumer(9, onError))
                        viewModel.addDisposable(disposable)
                    }
                }
            }
            // Phone-certification result from a web screen. The returned WebBase decides between
            // storing the verified phone data and showing the failure.
            3 -> {
                val activity = target as IdentificationStep2Activity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    val data = result.data
                    if (data != null) {
                        // The extra is parsed into a WebBase, whose result flag picks the branch
                        // below.
                        val base = FConstant.gson.fromJson(DataExtra.text(data), WebBase::class.java) as WebBase
                        (activity.viewModel as IdentifyViewModel4).submitted.set(base.result)
                        // submitted already holds base.result, so a failure clears it too.
                        if (base.result) {
                            AppLog.debug(base.json)
                            // base.json is converted twice: to text with toJson, then that text is bound
                            // into NicePhone with fromJson.
                            activity.identify
                                .setNicePhone(
                                    FConstant.gson
                                        .fromJson(FConstant.gson.toJson(base.json), NicePhone::class.java) as NicePhone
                                )
                            (activity.binding as ActivityIdentificationStep2Binding).secondaryText.setText(activity.identify.mobNumber)
                        } else {
                            (activity.binding as ActivityIdentificationStep2Binding).secondaryText.setText(R.string.do_phone_certification)
                            // On failure the label goes back to the certification prompt and
                            // base.data is shown as the message.
                            activity.showMessage(base.data)
                        }
                    }
                }
            }
            // Same address-then-focus flow as kind 0, for the third identity step. It uses
            // IdentityViewModel.addressField and the step's first input.
            4 -> {
                val activity = target as IdentificationStep3Activity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    val data = result.data
                    if (data != null) {
                        (activity.viewModel as IdentityViewModel).addressField.setValue(FConstant.gson.fromJson(DataExtra.text(data), Address::class.java))
                        activity.updateNextButton()
                        val text: CharSequence? = (activity.binding as IdentificationStep3Binding).firstInput.text
                        if (text == null || text.length == 0) {
                            val v: View = (activity.binding as IdentificationStep3Binding).firstInput
                            v.isFocusableInTouchMode = true
                            v.requestFocus()
                            val systemService = v.context.getSystemService("input_method")
                            (systemService as InputMethodManager).showSoftInput(v, 1)
                        }
                    }
                }
            }
            // Same address-then-focus flow for step 3-3; the address text field gets focus when it
            // is empty.
            5 -> {
                val activity = target as IdentificationStep3_3Activity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    val data = result.data
                    if (data != null) {
                        (activity.viewModel as IdentifyViewModel5).address.setValue(FConstant.gson.fromJson(DataExtra.text(data), Address::class.java))
                        activity.updateNextButton()
                        val text: CharSequence? = (activity.binding as ActivityIdentificationStep33Binding).addressText.text
                        if (text == null || text.length == 0) {
                            val y: View = (activity.binding as ActivityIdentificationStep33Binding).addressText
                            y.isFocusableInTouchMode = true
                            y.requestFocus()
                            val systemService = y.context.getSystemService("input_method")
                            (systemService as InputMethodManager).showSoftInput(y, 1)
                        }
                    }
                }
            }
            // Same address-then-focus flow for step 3-3-2, with IdentificationViewModel3.
            6 -> {
                val activity = target as IdentificationStep3_3_2Activity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    val data = result.data
                    if (data != null) {
                        (activity.viewModel as IdentificationViewModel3).address.setValue(FConstant.gson.fromJson(DataExtra.text(data), Address::class.java))
                        activity.updateNextButton()
                        val text: CharSequence? = (activity.binding as ActivityIdentificationStep332Binding).addressText.text
                        if (text == null || text.length == 0) {
                            val z: View = (activity.binding as ActivityIdentificationStep332Binding).addressText
                            z.isFocusableInTouchMode = true
                            z.requestFocus()
                            val systemService = z.context.getSystemService("input_method")
                            (systemService as InputMethodManager).showSoftInput(z, 1)
                        }
                    }
                }
            }
            // All handling for this kind, including any result-code check, is in
            // QuestionAddActivity.handleAliPassResult.
            7 -> QuestionAddActivity.handleAliPassResult(target as QuestionAddActivity, o as ActivityResult)
            // Search-filter result for the filled-orders list. The filter is applied and the list
            // is reloaded.
            8 -> {
                val fragment = target as FilledOrdersFragment
                val result = o as ActivityResult
                // The result code is logged before the check, so cancelled results are logged too.
                AppLog.warn(result.resultCode)
                if (-1 == result.resultCode) {
                    val data = result.data
                    if (data != null) {
                        // The extra is read as a model object through DataExtra.model rather than
                        // parsed from JSON text, and is cast to SearchFilter.
                        val filter = DataExtra.model(data) as SearchFilter
                        val viewModel = fragment.viewModel as InvestmentViewModel
                        // The filter is stored first. The three labels and fragment.onRetry() then work
                        // from the same SearchFilter.
                        viewModel.filter = filter
                        (fragment.binding as FragmentConclusionListBinding).u.setText(filter.name)
                        (fragment.binding as FragmentConclusionListBinding).w.setText(filter.getPeriod(fragment.requireContext()))
                        (fragment.binding as FragmentConclusionListBinding).C.setText(filter.getOrder(fragment.requireContext()))
                        // Called last, after the labels are set, so the reload runs with the
                        // filter stored in the view model.
                        fragment.onRetry()
                    }
                }
            }
            // Same filter flow as kind 8, for the order-history list and its own binding.
            9 -> {
                val fragment = target as OrderHistoryFragment
                val result = o as ActivityResult
                AppLog.warn(result.resultCode)
                if (-1 == result.resultCode) {
                    val data = result.data
                    if (data != null) {
                        val filter = DataExtra.model(data) as SearchFilter
                        val viewModel = fragment.viewModel as OrderHistoryViewModel
                        viewModel.filter = filter
                        (fragment.binding as CancelableFragmentBinding).filterText.setText(filter.name)
                        (fragment.binding as CancelableFragmentBinding).w.setText(filter.getPeriod(fragment.requireContext()))
                        (fragment.binding as CancelableFragmentBinding).C.setText(filter.getOrder(fragment.requireContext()))
                        // Reloads only after the view model holds the new filter.
                        fragment.onRetry()
                    }
                }
            }
            // Handling for MyInfoFragment is done by its static handleActivityResult.
            10 -> MyInfoFragment.handleActivityResult(target as MyInfoFragment, o as ActivityResult)
            // Only the result code matters here. On RESULT_OK the wallet list's onRetry() runs,
            // and the Intent data is not read.
            11 -> {
                val activity = target as PrivateWalletListActivity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    activity.onRetry()
                }
            }
            // QR scan result for the own-address return screen. The scanned text is put into the
            // address input.
            12 -> {
                val activity = target as DoAddressReturnMineActivity
                // Here o is a ScanIntentResult rather than an ActivityResult, and there is no result-code
                // check.
                val scan = o as ScanIntentResult
                // The scanner library reports null contents when the scan is cancelled; in that
                // case the input keeps its current text.
                val text = scan.contents
                if (text != null) {
                    (activity.binding as DoAddressReturnMineBindingBase).addressInput.setText(text)
                }
            }
            // Same scan handling as kind 12, for the other party's address screen.
            13 -> {
                val activity = target as DoAddressReturnWhoActivity
                val scan = o as ScanIntentResult
                val text = scan.contents
                if (text != null) {
                    (activity.binding as DoAddressReturnWhoBinding).addressInput.setText(text)
                }
            }
            // EvidenceCenterMenu1Activity handles the whole result in its static
            // handleActivityResult.
            14 -> EvidenceCenterMenu1Activity.handleActivityResult(target as EvidenceCenterMenu1Activity, o as ActivityResult)
            // On RESULT_OK onRetry() runs; any other code does nothing.
            15 -> {
                val activity = target as WaitingRefundEtcListActivity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    activity.onRetry()
                }
            }
            else -> {
                // Reached for kind 16 and for every unlisted kind. It behaves like kind 15, but
                // for WaitingRefundListActivity.
                val activity = target as WaitingRefundListActivity
                val result = o as ActivityResult
                if (-1 == result.resultCode) {
                    activity.onRetry()
                }
            }
        }
    }
}
