/*
 * Collects front and back images of the foreigner ID and submits them after a slide check. Each
 * image slot gets an ImageActionViewModel built from its LiveData, and the view model's submit
 * flag is refreshed on every image change. complete_ opens AliSlideActivity, and its result goes
 * to ActivityResultDispatcher.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.ui.ext.ImageActionViewModel
import com.walletconnect.IdentificationInForeignerStep4Binding
import com.walletconnect.ForeignerStep4ViewModel
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.ImageSlotViewModels

class IdentificationInForeignerStep4Activity : IdentificationActivity() {
    /**
     * The slide screen's pass goes to ActivityResultDispatcher kind 1, which submits the foreigner
     * info and the two ID images; the step then closes with -2 (onLoadingChanged).
     */
    val slideLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 1))

    /**
     * A change in either foreignerIdFront or foreignerIdBack calls updateSubmitEnabled().
     */
    override fun initView() {
        (viewModel as ForeignerStep4ViewModel).foreignerIdFront.observe(this) {
            (viewModel as ForeignerStep4ViewModel).updateSubmitEnabled()
        }
        (viewModel as ForeignerStep4ViewModel).foreignerIdBack.observe(this) {
            (viewModel as ForeignerStep4ViewModel).updateSubmitEnabled()
        }

        (binding as IdentificationInForeignerStep4Binding).leftButton.setViewModel(
            ImageSlotViewModels.of(this, (viewModel as ForeignerStep4ViewModel).foreignerIdFront).create(ImageActionViewModel::class.java)
        )
        (binding as IdentificationInForeignerStep4Binding).rightButton.setViewModel(
            ImageSlotViewModels.of(this, (viewModel as ForeignerStep4ViewModel).foreignerIdBack).create(ImageActionViewModel::class.java)
        )
    }

    /**
     * Only a true loading signal acts: the result is set to -2 before finish, so the caller
     * receives it.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            setResult(-2)
            finish()
        }
    }

    /**
     * Binds the step-4 layout to ForeignerStep4ViewModel with the carried identify; the observers
     * in initView need this view model.
     */
    override fun initData() {
        initViewModel(
            R.layout.activity_identification_inforeigner_step4,
            ForeignerStep4ViewModel::class.java,
            identify
        )
    }

    /**
     * Other ids go to the base click handling.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> slideLauncher.launch(Intent(this, AliSlideActivity::class.java))
            else -> super.onSingleClick(v)
        }
    }
}
