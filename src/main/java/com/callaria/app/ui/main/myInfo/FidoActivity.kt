package com.callaria.app.ui.main.myInfo

import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.FidoAssertionOptionsResponse
import com.callaria.app.data.model.FidoCredential
import com.callaria.app.data.model.FidoOptions
import com.callaria.app.data.model.FidoOptionsResponse
import com.callaria.app.util.FPreference
import com.walletconnect.c0
import com.walletconnect.h2
import com.walletconnect.kt3
import com.walletconnect.mi
import com.walletconnect.q01
import com.walletconnect.r01
import com.walletconnect.ru
import com.walletconnect.sa2
import com.walletconnect.ua
import kotlinx.coroutines.launch

class FidoActivity : BaseActivity() {
    /**
     * Both launchers share FidoResultCallback; its second argument, 1 or 0, tells registration
     * results from authentication results.
     */
    val registerCredentialLauncher = m(FidoResultCallback(this, 1), ua())
    val authenticateLauncher = m(FidoResultCallback(this, 0), ua())

    override fun initView() {
        val viewModel = this.viewModel as r01
        h2.r(FPreference.localCredentialId2)
        // n becomes 1 when a credential id is stored locally, and that id is also copied into m;
        // otherwise n becomes -1.
        viewModel.n.set(
            if (FPreference.localCredentialId2.isNotEmpty()) {
                viewModel.m.set(FPreference.localCredentialId2)
                1
            } else {
                -1
            }
        )
    }

    override fun initData() {
        this.initViewModelWithApplication(r01::class.java, R.layout.activity_fido)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.authenticate_ -> {
                val activity = this@FidoActivity
                val viewModel = this.viewModel as r01
                // Once the server challenge arrives, the platform sign step runs in a coroutine
                // launched through kt3.B.
                val nextStep: (FidoAssertionOptionsResponse) -> Unit = { result: FidoAssertionOptionsResponse -> kt3.B(activity).launch { NextAuthenticationStep(activity, result).execute() } }
                // This challenge is requested with user verification required, for the id held in
                // viewModel.o.
                val challenge = mi.e().getAuthenticationChallenge(
                    FidoOptions(viewModel.o.mId, userVerification = FConstant.UserVerificationRequirement.REQUIRED.value)
                )
                // The subscription goes through addDisposable so that it is owned by the view
                // model.
                c0.g(viewModel.networkThreadSingle(challenge, ru(viewModel.loading, 19)))
                    .subscribe(sa2(11, AuthenticationChallengeStep(nextStep)), sa2(12, AuthenticationChallengeErrorCallback(viewModel.singleLiveEvent)))
                    .also(viewModel::addDisposable)
            }
            R.id.delete_ -> {
                val viewModel = this.viewModel as r01
                // The credential to delete is the one whose id is stored locally.
                val deletion = mi.e().deleteCredentials(FidoCredential(FPreference.localCredentialId2))
                c0.g(viewModel.networkThreadSingle(deletion, ru(viewModel.loading, 20)))
                    .subscribe(q01(viewModel, 0), sa2(13, DeleteLocalCredentialErrorCallback(viewModel.singleLiveEvent)))
                    .also(viewModel::addDisposable)
            }
            R.id.register_ -> {
                val activity = this@FidoActivity
                val viewModel = this.viewModel as r01
                // viewModel.t fetches the registration options; the callback then launches the
                // platform intent from a coroutine.
                viewModel.t { result: FidoOptionsResponse -> kt3.B(activity).launch { NextRegistrationStep(activity, result).execute() } }
            }
            R.id.status_ -> {
                val viewModel = this.viewModel as r01
                val credentials = mi.e().getCredentials(FPreference.localCredentialId2)
                c0.g(viewModel.networkThreadSingle(credentials, ru(viewModel.loading, 21)))
                    .subscribe(q01(viewModel, 1), sa2(14, CredentialsErrorCallback(viewModel.singleLiveEvent)))
                    .also(viewModel::addDisposable)
            }
            else -> super.onSingleClick(v)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
