/*
 * Shows three image slots (passport, additional ID and a third slot) and starts a slide check when
 * complete_ is tapped. initView observes each slot's value in OutForeignerStep4ViewModel, so a
 * change to any slot recomputes whether submitting is allowed. It also gives each slot view its
 * own ImageActionViewModel bound to that slot. The slide check's result comes back through
 * resultLauncher. When loading turns true, the activity sets result -2 and finishes.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.ui.ext.ImageActionViewModel
import com.walletconnect.IdentificationStep4BindingBase
import com.walletconnect.OutForeignerStep4ViewModel
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.ImageSlotViewModels
import androidx.activity.result.ActivityResultLauncher

class IdentificationOutForeignerStep4Activity : IdentificationActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    // 알리바바 인증 결과
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 2))

    override fun initView() {
        // A change in any of the three image slots re-runs vm.updateSubmitEnabled().
        (viewModel as OutForeignerStep4ViewModel).let { vm->
            vm.passportImage.observe(this) {
                vm.updateSubmitEnabled() }
            vm.additionalIdImage.observe(this) {
                vm.updateSubmitEnabled() }
            vm.kycImage.observe(this) {
                vm.updateSubmitEnabled() }
            // Each of the three image views is bound to its own image slot.
            (binding as IdentificationStep4BindingBase).firstView.setViewModel(ImageSlotViewModels.of(this, vm.passportImage).create(ImageActionViewModel::class.java))
            (binding as IdentificationStep4BindingBase).secondView.setViewModel(ImageSlotViewModels.of(this, vm.additionalIdImage).create(ImageActionViewModel::class.java))
            (binding as IdentificationStep4BindingBase).thirdView.setViewModel(ImageSlotViewModels.of(this, vm.kycImage).create(ImageActionViewModel::class.java))
        }
    }

    /**
     * Any switch to loading closes this screen with result code -2 instead of showing progress; a
     * false value does nothing.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            setResult(-2)
            finish()
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_outforeigner_step4, OutForeignerStep4ViewModel::class.java, identify)
    }



    override fun onSingleClick(v: View) {
        when(v.id) {
            // The slide check runs in AliSlideActivity, and its result returns through
            // resultLauncher to ActivityResultDispatcher(this, 2).
            R.id.complete_ -> { // 알리바바 인증 로직
                val intent = Intent(this, AliSlideActivity::class.java)
                // The result is not read here; it arrives later in the dispatcher attached to
                // resultLauncher.
                resultLauncher.launch(intent)
            }
            else -> super.onSingleClick(v)
        }
    }


}
