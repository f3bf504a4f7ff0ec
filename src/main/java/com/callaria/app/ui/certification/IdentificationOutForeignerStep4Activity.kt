package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.ui.ext.ImageActionViewModel
import com.walletconnect.l7
import com.walletconnect.mg1
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.wz0
import com.walletconnect.xa
import com.callaria.app.ui.main.dw.a

class IdentificationOutForeignerStep4Activity : BaseCertificationActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    // 알리바바 인증 결과
    val resultLauncher: xa = m(CertificationResultCallback(this, 2), ActivityResultContracts.StartActivityForResult())

    override fun initView() {
        // A change in any of the image slots n, o or p re-runs vm.s().
        viewModel<mg1>().let { vm->
            vm.n.e(this) {
                vm.s() }
            vm.o.e(this) {
                vm.s() }
            vm.p.e(this) {
                vm.s() }
            // Each of the three image views is bound to its own slot n, o or p.
            binding<l7>().v.R(wz0.R(this, vm.n).b(ImageActionViewModel::class.java))
            binding<l7>().w.R(wz0.R(this, vm.o).b(ImageActionViewModel::class.java))
            binding<l7>().x.R(wz0.R(this, vm.p).b(ImageActionViewModel::class.java))
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            setResult(-2)
            finish()
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_outforeigner_step4, mg1::class.java, identify)
    }



    override fun onSingleClick(v: View) {
        when(v.id) {
            // The slide check runs in AliSlideActivity, and its result returns through
            // resultLauncher to CertificationResultCallback(this, 2).
            R.id.complete_ -> { // 알리바바 인증 로직
                val intent = Intent(this, AliSlideActivity::class.java)
                resultLauncher.a(intent)
            }
            else -> super.onSingleClick(v)
        }
    }


}
