/*
 * Loads the due-diligence code lists for step 3_2 and keeps four selection flags that the activity
 * sets. Creation either fetches the lists through getDiligence or reuses FPreference.diligence
 * when its business list is not empty. onData localizes every title and then stores the result in
 * diligence, which the activity's dialogs read. updateSubmitEnabled turns pending on only when all
 * four flags are true.
 */
package com.callaria.app.ui.certification

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.data.model.Diligence
import com.callaria.app.data.model.Identify
import com.callaria.app.util.FPreference
import com.callaria.app.util.VerificationUtils
import com.walletconnect.IdentificationBaseViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class IdentificationStep3_2ViewModel(application: Application, data: Identify) : IdentificationBaseViewModel(application, data) {
    /**
     * Set only by onData. On the network path it stays unset until the reply arrives, and on an
     * error, which is only printed, it stays unset.
     */
    lateinit var diligence: Diligence

    @JvmField
    val purposeSelected = ObservableBoolean(false)

    @JvmField
    val sourceSelected = ObservableBoolean(false)

    @JvmField
    val ownerSelected = ObservableBoolean(false)

    @JvmField
    val jobSelected = ObservableBoolean(false)

    init {
        message.set(activity.getString(R.string.identification))
        checking.set(true)
        enabled.set(true)
        // Fetch the due-diligence codes only when none are cached
        if (FPreference.diligence.business.isEmpty()) {
            // The loading state follows the request through LoadingStateConsumer, and the
            // subscription is registered with addDisposable.
            ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getDiligence(), LoadingStateConsumer(loading, 15)))
                .subscribe(KotlinFunctionConsumer(16, this::onData), KotlinFunctionConsumer(17) { (it as Throwable).printStackTrace() })
                .apply { addDisposable(this) }
        } else {
            onData(FPreference.diligence)
        }
    }

    fun onData(data: Diligence) {
        data.run {
            this.data.capi_origin.forEach {
                // A title is replaced by the localized message for its code when one exists, and
                // otherwise kept as it is.
                it.title = VerificationUtils.getErrorMessage(activity, it.code) ?: it.title
                if (it.title.contains(":")) {
                    val infoText = it.title.split(":")
                    // Only the first two colon-separated parts are used, so "A:B:C" becomes
                    // source_temp filled with "A" and "B".
                    it.title = activity.getString(R.string.source_temp, infoText[0], infoText[1])
                }
            }
            this.data.trade_pur.forEach {
                it.title = VerificationUtils.getErrorMessage(activity, it.code) ?: it.title
            }
            this.data.r_owner_yn.forEach {
                it.title = VerificationUtils.getErrorMessage(activity, it.code) ?: it.title
            }
            this.data.job.forEach {
                it.title = VerificationUtils.getErrorMessage(activity, it.code) ?: it.title
                // Groups whose category is null or empty are skipped.
                it.category?.takeIf { it.isNotEmpty() }?.forEach {
                    it.title = VerificationUtils.getErrorMessage(activity, it.code) ?: it.title
                }
            }
        }
        this.diligence = data
    }

    fun updateSubmitEnabled() {
        // Example: with purpose, source and owner chosen but no job, pending stays false.
        pending.set(purposeSelected.get() && sourceSelected.get() && ownerSelected.get() && jobSelected.get())
    }
}
