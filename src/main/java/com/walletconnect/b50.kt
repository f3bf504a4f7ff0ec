package com.walletconnect

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity

/**
 * A step of the coin withdrawal wizard: a model screen with a typed binding and view model. The
 * next step is opened through resultLauncher; when it ends the withdrawal (RESULT_OK) this step
 * closes too and passes the result back. C/K/D/d are initView/initData/onLoadingChanged/onRetry
 * for the screens that override those names.
 */
abstract class b50<VDB : ViewDataBinding, VM : BaseViewModel> : ModelActivity() {

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), p40(this, 0))

    /** resultLauncher */
    val I: ActivityResultLauncher<Intent> get() = resultLauncher

    override fun initView() = C()

    open fun C() = super.initView()

    override fun initData() = K()

    open fun K() {}

    override fun onLoadingChanged(isLoading: Boolean) = D(isLoading)

    open fun D(isLoading: Boolean) {}

    override fun onRetry() = d()

    open fun d() {}

    /** initViewModel(layout, view model class, model) */
    fun I(layoutResID: Int, vmClass: Class<out BaseViewModel>, model: Any?) = initViewModel(layoutResID, vmClass, model)

    @Suppress("UNCHECKED_CAST")
    fun x(): VDB = binding as VDB

    @Suppress("UNCHECKED_CAST")
    fun A(): VM = viewModel as VM

    fun N(): Any = getModel()

    fun y(): Context = this

    /** registerForActivityResult with the callback first. */
    fun <I, O> m(callback: (O) -> Unit, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract) { callback(it) }

    fun showCancelledShortToast() = Toast.makeText(this, R.string.cancel, Toast.LENGTH_SHORT).show()

    fun showErrorShortToast() = Toast.makeText(this, R.string.error_content, Toast.LENGTH_SHORT).show()

    /** Starts the screen, with the fade transition when fade is set. */
    fun startActivity(intent: Intent, fade: Boolean) {
        startActivity(intent)
        if (fade) overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
