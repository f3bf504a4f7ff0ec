/*
 * Runs the biometric registration screen. Close and cancel finish it. Register asks the view model
 * to start registration, then turns the response it passes back into an intent sender and launches
 * it through credentialLauncher. The launch result goes to ActivityResultHandler with this
 * activity and 0. If building the intent fails, the view model's loading flag is cleared and the
 * exception goes to its error event.
 */
package com.callaria.app.ui.login

import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.ui.login.BioAuthViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class BioAuthRegisterActivity : BaseActivity() {
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    val credentialLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(this, 0))

    override fun initData() {
        initViewModelWithApplication(
            BioAuthViewModel::class.java,
            R.layout.activity_bio_auth_register
        )
    }

    override fun initView() {
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.close_,
            R.id.cancel_ -> finish()
            R.id.register_ -> {
                (viewModel as BioAuthViewModel).startBioRegistration { response ->
                    // Ask the view model for the FIDO registration intent and hand it to the system
                    lifecycleScope.launch {
                        try {
                            val pendingIntent = (viewModel as BioAuthViewModel).buildRegistrationIntent(response)
                            // A null intent launches nothing and reports no error.
                            if (pendingIntent != null) {
                                credentialLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            (viewModel as BioAuthViewModel).loading.set(false)
                            viewModel.errorEvent.value = e
                        }
                    }
                }
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so every exit, including close and cancel, uses a fade instead
        // of the default close animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
