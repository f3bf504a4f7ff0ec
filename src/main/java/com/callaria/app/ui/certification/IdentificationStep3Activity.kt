/*
 * Collects the third identification screen's input (two name fields, an id-number field, a
 * detail-address field) and an address chosen through a web address search. updateNextButton
 * recomputes the view model's pending flag from the field contents and the view model's loading,
 * error and english-only flags. The address search returns through resultLauncher. The complete
 * button copies all of it into the shared identify object and passes that object on to
 * IdentificationStep3_2Activity.
 */
package com.callaria.app.ui.certification

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.callaria.app.R
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.AddressWebActivity
import com.walletconnect.IdentificationStep3Binding
import com.walletconnect.ServerReplies
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.IdentityViewModel

class IdentificationStep3Activity : IdentificationActivity() {
    /**
     * Registered in a field initializer so it exists before the activity starts, as the result API
     * requires. Each returned result goes to ActivityResultDispatcher with this activity and the
     * value 4.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this@IdentificationStep3Activity, 4)
    )

    override fun initView() {}

    override fun initData() {
        // Binds the step-3 layout to an IdentityViewModel built with identify. The binding and
        // viewModel casts in updateNextButton and onSingleClick depend on these types.
        initViewModel(R.layout.activity_identification_step3, IdentityViewModel::class.java, identify)
    }

    /**
     * Both names are trimmed before the two-character check, so " K " becomes "K" and fails. The
     * id text is checked untrimmed against seven characters.
     */
    fun updateNextButton() {
        val binding = binding as IdentificationStep3Binding
        val viewModel = viewModel as IdentityViewModel
        // Enabled only when both names, the id number and an address with a zone code are filled in
        val pending = binding.secondInput.text.toString().trim().length >= 2
                && binding.thirdInput.text.toString().trim().length >= 2
                && !viewModel.showLoading.get() && !viewModel.showError.get()
                && binding.passportNameText.text.toString().length >= 7 && !viewModel.englishOnly.get()
                && (viewModel.addressField.value?.zonecode ?: "").isNotEmpty()
        viewModel.pending.set(pending)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.search_address_ -> {
                // Hiding the keyboard is best effort: a RuntimeException is swallowed so that the
                // address search still launches.
                try {
                    v.clearFocus()
                    val view = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    view.hideSoftInputFromWindow(v.windowToken, 0)
                } catch (e: RuntimeException) {
                }
                // The address search opens through resultLauncher; the button stays disabled until
                // addressField holds a non-empty zone code.
                resultLauncher.launch(
                    Intent(this@IdentificationStep3Activity, AddressWebActivity::class.java)
                        .putExtra("_data", WebBase(getString(R.string.search_address)))
                )
            }

            R.id.complete_ -> {
                val binding = binding as IdentificationStep3Binding
                identify.engName1 = ServerReplies.textOf(binding.secondInput)
                identify.engName2 = ServerReplies.textOf(binding.thirdInput)
                // The id number is privateBirth followed by the trimmed entry, e.g. "ABC" and "
                // 1234567" give "ABC1234567".
                identify.inIdNum = identify.privateBirth + binding.passportNameText.text.toString().trim()
                // Both address parts come from addressField and are null while no address has been
                // returned.
                identify.addr1 = (viewModel as IdentityViewModel).addressField.value?.zonecode
                identify.addr2 = (viewModel as IdentityViewModel).addressField.value?.getDefaultAddress()
                identify.addr3 = ServerReplies.textOf(binding.firstInput)
                startActivityWithIdentify(this@IdentificationStep3Activity, IdentificationStep3_2Activity::class.java, identify)
            }

            else -> super.onSingleClick(v)
        }
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 0x00
    }
}
