/*
 * Shows the signed-in user's identification details and lets the user start identification again.
 * initView casts viewModel to IdentifyInfoState, so it relies on initData having created that view
 * model first. It then fetches user info on the network schedulers, passing the result to
 * InfoDataHandler and any error to InfoErrorForwarder. A result for request 20013 is passed back
 * to this activity's caller before the activity closes.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View

import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.ApiClient
import com.walletconnect.IdentifyInfoState
import com.walletconnect.AppLog
import com.walletconnect.RxUtils
import com.walletconnect.LoadingStateConsumer

class IdentificationInfoActivity : BaseActivity() {

    override fun initView() {
        (viewModel as IdentifyInfoState).apply {
            // Loading state is reported through LoadingStateConsumer with key 7, and the
            // disposable is added so the view model can cancel the request.
            RxUtils.applySchedulers(networkThreadSingle(ApiClient.api().getUserInfo(), LoadingStateConsumer(loading, 7)))
                .subscribe(InfoDataHandler(this), InfoErrorForwarder(singleLiveEvent))
                .let(this::addDisposable)
        }
    }

    override fun initData() {
        initViewModelWithApplication(IdentifyInfoState::class.java, R.layout.activity_identification_info)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                // The notice screen gets a fresh Identify built from the repository's current user
                // info, not from the fetched data.
                IdentificationActivity.startActivityWithIdentify(
                    this,
                    IdentificationNoticeActivity::class.java,
                    Identify(MyRepository.getInstance().myInfo)
                )
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.debugValues(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode from the identification flow is relayed to this screen's caller, and the
        // screen then finishes so the caller sees the outcome directly.
        if (requestCode == 20013) {
            this.setResult(resultCode)
            finish()
        }
    }

}
