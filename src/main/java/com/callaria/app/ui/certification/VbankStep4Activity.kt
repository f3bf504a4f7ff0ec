/*
 * Serves as the last virtual account step. The complete button sends `addVirtualAccount` through
 * the long-timeout API. It passes the bank, transaction and uuidx fields taken from the view
 * model's `identify`. The reply goes to `ActionConsumer4(vm, 1)` on success, and errors go to
 * `VirtualAccountErrorForwarder` through `FunctionOrConsumerAdapter`. `onDone(true)` shows a
 * toast, opens `VbankCompleteActivity`, sets RESULT_OK and finishes. Back sets result 1.
 */
package com.callaria.app.ui.certification

import android.app.Activity
import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.data.api.ApiV1
import com.callaria.app.util.FUtils
import com.walletconnect.ActionConsumer4
import com.walletconnect.IdentifyViewModel2
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.FunctionOrConsumerAdapter
import io.reactivex.disposables.Disposable

/** Fourth step of virtual bank certification: completes the virtual account registration process. */
class VbankStep4Activity : CertificationActivity(){

        override fun initView() {
        }

        override fun initData() {
            // Hands this activity's `identify` to `initViewModel`, together with the layout and
            // the view model class.
            initViewModel(R.layout.activity_vbank_step4, IdentifyViewModel2::class.java, identify)
        }

        override fun onDone(done : Boolean){
            // A false value does nothing, so the screen stays open.
            if (done) {
                FUtils.showShortToastRes(context, R.string.vbank_deposit_ok)
                startActivity(
                    Intent(
                        this@VbankStep4Activity,
                        VbankCompleteActivity::class.java
                    ),
                    null
                )
                // The result is set after the next screen starts and before `finish`, so the
                // caller receives RESULT_OK (-1).
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ ->{
                val vm = viewModel as IdentifyViewModel2
                // This one call uses the long-timeout client instead of `apiV1`.
                val api: ApiV1 = ApiServices.longTimeoutApiV1()
                val identify = vm.identify
                val single = ServerReplies.unwrap(
                    vm.networkThreadSingle(
                        api.addVirtualAccount(
                            identify.bankCode,
                            identify.bankAccount,
                            identify.bankCode,
                            identify.trdNo,
                            identify.mchtTrdNo,
                            identify.orgTrdDt,
                            identify.uuidx
                        ),
                        LoadingStateConsumer(vm.loading, 28)
                    )
                )
                // The first argument handles the unwrapped success value, and the second handles
                // any error from the request.
                val disposable: Disposable = single.subscribe(
                    ActionConsumer4(vm, 1),
                    FunctionOrConsumerAdapter(18, VirtualAccountErrorForwarder(vm.singleLiveEvent))
                )
                // The subscription is kept by the view model rather than by this activity.
                vm.addDisposable(disposable)
            } else -> super.onSingleClick(v)
        }
    }

    override fun onBackPressed() {
        // Sets 1, the value of Activity.RESULT_FIRST_USER, before the superclass handles back, so
        // the caller gets that code.
        setResult(1)
        super.onBackPressed()
    }
}
