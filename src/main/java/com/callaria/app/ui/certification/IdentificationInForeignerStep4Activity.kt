package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.ui.ext.ImageActionViewModel
import com.walletconnect.b7
import com.walletconnect.fg1
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.wz0
import com.callaria.app.ui.main.dw.a

class IdentificationInForeignerStep4Activity : BaseCertificationActivity() {
    /**
     * The slide screen's pass goes to ActivityResultDispatcher kind 1, which submits the foreigner
     * info and the two ID images; the step then closes with -2 (onLoadingChanged).
     */
    val slideLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 1))

    /**
     * A change in either n or o calls s().
     */
    override fun initView() {
        (viewModel as fg1).n.e(this) {
            (viewModel as fg1).s()
        }
        (viewModel as fg1).o.e(this) {
            (viewModel as fg1).s()
        }

        (binding as b7).v.R(
            wz0.R(this, (viewModel as fg1).n).b(ImageActionViewModel::class.java)
        )
        (binding as b7).w.R(
            wz0.R(this, (viewModel as fg1).o).b(ImageActionViewModel::class.java)
        )
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            // A loading signal ends this step with result code -2 instead of a slide result.
            setResult(-2)
            finish()
        }
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_identification_inforeigner_step4,
            fg1::class.java,
            identify
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> slideLauncher.a(Intent(this, AliSlideActivity::class.java))
            else -> super.onSingleClick(v)
        }
    }
}
