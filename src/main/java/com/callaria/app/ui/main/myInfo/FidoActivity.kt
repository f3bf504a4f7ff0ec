/*
 * Screen for the FIDO credential whose id is kept in FPreference.localCredentialId: it shows the
 * id, registers a credential, authenticates with it, checks its status and deletes it.
 * Registration goes through the view model's startBioRegistration and then NextRegistrationStep.
 * Authentication first fetches a challenge, and AuthenticationChallengeStep then hands the reply
 * to NextAuthenticationStep. Delete and status each run one server call through
 * networkThreadSingle and ServerReplies.unwrap. Each call sends its errors to singleLiveEvent and
 * gives its subscription to addDisposable.
 */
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
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.walletconnect.ErrorHandlerConsumer
import com.walletconnect.FidoViewModel
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import kotlinx.coroutines.launch

class FidoActivity : BaseActivity() {
    /**
     * Both launchers are registered as fields while the activity is constructed, because
     * registerForActivityResult must be called before the activity is started. FidoResultCallback
     * gets 1 here for registration and 0 below for authentication.
     */
    val registerCredentialLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), FidoResultCallback(this, 1))
    val authenticateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), FidoResultCallback(this, 0))

    override fun initView() {
        val viewModel = this.viewModel as FidoViewModel
        AppLog.debug(FPreference.localCredentialId)
        // count becomes 1 when a credential id is stored locally, and that id is also copied into
        // subtitle; otherwise count becomes -1.
        viewModel.count.set(
            if (FPreference.localCredentialId.isNotEmpty()) {
                viewModel.subtitle.set(FPreference.localCredentialId)
                1
            } else {
                -1
            }
        )
    }

    override fun initData() {
        this.initViewModelWithApplication(FidoViewModel::class.java, R.layout.activity_fido)
    }

    /**
     * Each of the four button ids starts its own request, and any other id goes to BaseActivity.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.authenticate_ -> {
                val activity = this@FidoActivity
                val viewModel = this.viewModel as FidoViewModel
                // The step runs in lifecycleScope, so its coroutine is cancelled if the activity
                // is destroyed while the platform call is still pending.
                val nextStep: (FidoAssertionOptionsResponse) -> Unit = { result: FidoAssertionOptionsResponse -> activity.lifecycleScope.launch { NextAuthenticationStep(activity, result).execute() } }
                // This challenge is requested with user verification required, for the id held in
                // viewModel.myInfo.
                val challenge = ApiServices.fidoApi().getAuthenticationChallenge(
                    FidoOptions(viewModel.myInfo.mId, userVerification = FConstant.UserVerificationRequirement.REQUIRED.value)
                )
                // Loading is tracked through LoadingStateConsumer with 19. A successful reply goes
                // to AuthenticationChallengeStep and a failure goes to singleLiveEvent.
                ServerReplies.unwrap(viewModel.networkThreadSingle(challenge, LoadingStateConsumer(viewModel.loading, 19)))
                    .subscribe(AuthenticationChallengeStep(nextStep)::invoke, AuthenticationChallengeErrorCallback(viewModel.singleLiveEvent)::invoke)
                    .also(viewModel::addDisposable)
            }
            R.id.delete_ -> {
                val viewModel = this.viewModel as FidoViewModel
                // This deletes the credential with the locally stored id on the server. Nothing
                // here clears FPreference.localCredentialId afterwards.
                val deletion = ApiServices.fidoApi().deleteCredentials(FidoCredential(FPreference.localCredentialId))
                // On success the reply goes to ErrorHandlerConsumer with 0, while the status
                // branch below uses the same class with 1.
                ServerReplies.unwrap(viewModel.networkThreadSingle(deletion, LoadingStateConsumer(viewModel.loading, 20)))
                    .subscribe(ErrorHandlerConsumer(viewModel, 0), DeleteLocalCredentialErrorCallback(viewModel.singleLiveEvent)::invoke)
                    .also(viewModel::addDisposable)
            }
            R.id.register_ -> {
                val activity = this@FidoActivity
                val viewModel = this.viewModel as FidoViewModel
                // startBioRegistration fetches the registration options; the callback then launches
                // the platform intent from a coroutine.
                viewModel.startBioRegistration { result: FidoOptionsResponse -> activity.lifecycleScope.launch { NextRegistrationStep(activity, result).execute() } }
            }
            R.id.status_ -> {
                val viewModel = this.viewModel as FidoViewModel
                // The status lookup uses the same stored id that the delete request sends.
                val credentials = ApiServices.fidoApi().getCredentials(FPreference.localCredentialId)
                ServerReplies.unwrap(viewModel.networkThreadSingle(credentials, LoadingStateConsumer(viewModel.loading, 21)))
                    .subscribe(ErrorHandlerConsumer(viewModel, 1), CredentialsErrorCallback(viewModel.singleLiveEvent)::invoke)
                    .also(viewModel::addDisposable)
            }
            else -> super.onSingleClick(v)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
