/*
 * Collects workplace details for the identification flow, copies them into the shared identify
 * object and forwards it to a step-4 screen. The address comes from a web search screen launched
 * for a result, and the view model's address supplies the zone code and base address while
 * addressText holds the free-text remainder. updateNextButton folds the typed name, the searched
 * zone code and two flags into the view model's pending value. The complete click reads every
 * field into identify, then picks the next screen by nationality and domestic status.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.callaria.app.R
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.AddressWebActivity
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.IdentifyViewModel5
import com.walletconnect.ActivityIdentificationStep33Binding
import androidx.activity.result.ActivityResultLauncher

class IdentificationStep3_3Activity : IdentificationActivity() {

    /**
     * This flag and agreementAccepted both start true and are only read in this class, so here
     * they never disable the next button on their own.
     */
    private var jobFormValid = true
    private var agreementAccepted = true

    /**
     * The launcher hands the address search result to this activity so that the view model's address can
     * supply the zone code and base address.
     */
    private val addressSearchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 5))

    override fun initView() {
        AppLog.debug(identify)
    }

    override fun initData() {
        // The same identify instance handed to the view model is the one the complete click fills
        // in and passes on.
        initViewModel(R.layout.activity_identification_step3_3, IdentifyViewModel5::class.java, identify)
    }

    /**
     * The next button is enabled only when the job name is non-empty, an address search has set a
     * zone code, both flags are true and cancellable holds.
     */
    fun updateNextButton() {
        (viewModel as IdentifyViewModel5).pending.set(
            (binding as ActivityIdentificationStep33Binding).addressInput.text.toString().isNotEmpty()
                    && (viewModel as IdentifyViewModel5).address.value?.zonecode.orEmpty().isNotEmpty()
                    && jobFormValid
                    && agreementAccepted
                    && cancellable
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.search_address_ -> {
                // Hiding the keyboard is best effort: a RuntimeException from clearing focus or
                // the input method lookup is swallowed so the address search still opens.
                try {
                    v.clearFocus()
                    val imm = v.context.getSystemService("input_method") as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                } catch (e: RuntimeException) {
                }

                val intent = Intent(this, AddressWebActivity::class.java)
                // The search screen gets a WebBase titled with the search_address string under the
                // "_data" key.
                intent.putExtra("_data", WebBase(getString(R.string.search_address)))
                addressSearchLauncher.launch(intent)
            }
            R.id.complete_ -> {
                // The view ids do not match the property names: addressInput becomes jobName,
                // englishAddressInput jobNumber, detailInput deptName and extraInput position, so
                // keep this pairing when the layout changes.
                identify.jobName = ServerReplies.textOf((binding as ActivityIdentificationStep33Binding).addressInput)
                identify.jobNumber = ServerReplies.textOf((binding as ActivityIdentificationStep33Binding).englishAddressInput)
                identify.deptName = ServerReplies.textOf((binding as ActivityIdentificationStep33Binding).detailInput)
                identify.position = ServerReplies.textOf((binding as ActivityIdentificationStep33Binding).extraInput)

                // Both address parts are null when no search result has been stored in the view
                // model.
                identify.jobAddr1 = (viewModel as IdentifyViewModel5).address.value?.zonecode
                identify.jobAddr2 = (viewModel as IdentifyViewModel5).address.value?.getDefaultAddress()
                identify.jobAddr3 = ServerReplies.textOf((binding as ActivityIdentificationStep33Binding).addressText)

                // Routing: s_nationality true goes to IdentificationStep4Activity; otherwise
                // isDomestic() picks IdentificationInForeignerStep4Activity, and every remaining
                // case goes to IdentificationOutForeignerStep4Activity.
                IdentificationActivity.startActivityWithIdentify(
                    this,
                    if (identify.s_nationality) IdentificationStep4Activity::class.java else if (identify.isDomestic()) IdentificationInForeignerStep4Activity::class.java else IdentificationOutForeignerStep4Activity::class.java,
                    identify
                )
            }
            else -> {
                // Any other view id is handled by the base class.
                super.onSingleClick(v)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
